// Stand-in for the JPush SDK (not served by any registry): told the outcome of setting an alias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * code 0 means the alias (and tags) were set.
     */
    void gotResult(int code, String alias, Set<String> tags);
}

// Stand-in for the Umeng share SDK (not served by any registry): the activity the Weibo app
// returns to after a share.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the Weibo app's answer to a share. The stand-in shares through no Weibo app, so no
 * answer comes: the activity closes at once.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * View contract that renders proposals as a list of untyped objects.
 */
package com.melnotia.chixia.life.mvp.views;

import java.util.List;

public interface ProposeHistoryView extends LoadDataView {
    void render(List<Object> proposes);
}

/*
 * View contract that displays one VisitorResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.VisitorResponse;

public interface VisitorView extends LoadDataView {
    void render(VisitorResponse visitor);
}

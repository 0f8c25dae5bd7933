/*
 * View contract that displays one PayResultResponse passed in whole.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.PayResultResponse;

public interface PayResultView extends LoadDataView {
    void render(PayResultResponse result);
}

/*
 * Renders either a URL string or a PayParamResponse, and exposes the Activity that hosts the view.
 */
package com.melnotia.chixia.life.mvp.views;

import android.app.Activity;

import com.melnotia.chixia.life.data.entities.PayParamResponse;

public interface PayMoneyDetailView extends LoadDataView {
    void render(String url);
    void render(PayParamResponse res);
    Activity getActivity();
}

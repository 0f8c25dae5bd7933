/*
 * Receives an order number string or a PayParamResponse, and exposes the Activity that hosts the
 * view.
 */
package com.melnotia.chixia.life.mvp.views;

import android.app.Activity;

import com.melnotia.chixia.life.data.entities.PayParamResponse;

public interface  ShopStorePayView extends LoadDataView {

    void getOrderNo(String orderNo);
    void render(PayParamResponse data);
    void render(String orderNo);

    Activity getActivity();
}

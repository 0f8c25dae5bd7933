/*
 * Renders PropertyPayment entries and receives an endDate string through a separate notice
 * callback.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;

import java.util.List;

public interface PayMoneyView extends LoadDataView {
    void render(List<PropertyPaymentResponse.PropertyPayment> data);
    void notice(String endDate);
}

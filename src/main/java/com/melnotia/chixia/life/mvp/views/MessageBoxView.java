/*
 * Adds one render callback taking a MessageNumResponse to LoadDataView.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.MessageNumResponse;

public interface MessageBoxView extends LoadDataView {
    void render(MessageNumResponse messageNumResponse);
}

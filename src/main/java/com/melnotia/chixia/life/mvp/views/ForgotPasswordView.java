/*
 * Adds SMS-sent and success callbacks plus progress show and hide.
 */
package com.melnotia.chixia.life.mvp.views;

public interface ForgotPasswordView extends LoadDataView {
    void onSendSmsSuccess();

    void onSuccess();

    void showProgress();

    void hideProgress();
}

/*
 * Registration view callbacks: progress show and hide, a sent SMS, and success that carries a
 * UserResponse.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.UserResponse;

public interface RegisterView  extends LoadDataView {

    void showProgress();
    void onRegisterSuccess(UserResponse user);
    void onSendSmsSuccess();
    void hideProgress();
}

/*
 * Password-change view callbacks: progress show and hide, plus an argument-free success signal.
 */
package com.melnotia.chixia.life.mvp.views;

public interface ModifyPasswordView extends LoadDataView {
    void showProgress();
    void onSuccess();
    void hideProgress();
}

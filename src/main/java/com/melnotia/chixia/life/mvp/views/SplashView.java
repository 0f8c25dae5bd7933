package com.melnotia.chixia.life.mvp.views;

/**
 * Interface to represent a View in the splash view
 *
 */
public interface SplashView extends InterfaceView {
    /**
     * 自动登录完成
     */
    void loginSuccess();

    /**
     * 自动登录失败
     * @param message 错误信息
     */
    void loginFail(String message);
}

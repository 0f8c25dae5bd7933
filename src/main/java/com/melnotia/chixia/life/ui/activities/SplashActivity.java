/*
 * Shows a full-screen splash, then routes the user to the intro, the login screen or the main
 * screen. onStart picks the route once: first use goes to the intro, a stored profile goes to the
 * presenter's auto-login, and otherwise the user goes to login. Routes that wait keep the splash
 * up for at least two seconds counted from start, sleeping on a new thread before navigating and
 * finishing. The presenter reports back through loginSuccess or loginFail and follows the
 * activity's resume, pause and destroy.
 */
package com.melnotia.chixia.life.ui.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.common.UserProfile;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.SplashPresenter;
import com.melnotia.chixia.life.mvp.views.SplashView;
import com.melnotia.chixia.life.ui.base.BaseActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {
    private static final String TAG = SplashActivity.class.getSimpleName();
    @Inject
    SplashPresenter mPresenter;

    /**
     * Minimum splash time in milliseconds.
     */
    private static final int sleepTime = 2000;
    private UserProfile userProfile;
    private long start;
    /**
     * Keeps a later onStart, such as after returning from the background, from starting a second
     * route.
     */
    private boolean routeStarted;

    private void initializeDependencyInjector() {
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build().inject(this);
    }

    /**
     * Sleeps only for what is left of the two seconds: if 500 ms have passed since start it waits
     * 1500 ms, and if 2500 ms have passed the wait is negative and it returns at once.
     */
    private void sleep(long start) {
        long costTime = System.currentTimeMillis() - start;
        long waitTime = sleepTime - costTime;
        if (waitTime > 0) {
            try {
                Thread.sleep(waitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void jumpToLoginAfterSleep() {
        Thread thread = new Thread(() -> {
            sleep(start);
            getNavigator().navigateToLoginActivity(getContext(), "");
            finish();
        });
        thread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before setContentView, as Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection has to run before attachView, because mPresenter stays null until then.
        initializeDependencyInjector();
        mPresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (routeStarted) {
            return;
        }
        routeStarted = true;
        // Set when the route starts, so its wait counts from that start.
        start = System.currentTimeMillis();
        GlobalSharedPreference sharedPreference = GlobalSharedPreference.getInstance(getContext());
        UserSharedPreference userPreference = UserSharedPreference.getInstance(getContext());
        boolean isFirstUse = sharedPreference.isFirstUse();
        if (isFirstUse) {
            Thread thread = new Thread(() -> {
                sleep(start);
                getNavigator().navigateToIntro(getContext());
                finish();
            });
            thread.start();
        } else {
            userProfile = userPreference.getUserProfile();
            if (userProfile != null) {
                mPresenter.autoLogin(userProfile);
            } else {
                jumpToLoginAfterSleep();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void loginSuccess() {
        Thread thread = new Thread(() -> {
            sleep(start);
            getNavigator().navigateToMain(getContext());
            finish();
        });
        thread.start();
    }

    @Override
    public void loginFail(String message) {
        // Unlike the other routes this one goes at once, with no wait, passing the stored phone,
        // or null when no profile was loaded.
        String phone = null;
        if (userProfile != null) {
            phone = userProfile.getPhone();
        }
        getNavigator().navigateToLoginActivity(getContext(), phone);
        finish();
    }

}

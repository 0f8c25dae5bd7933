package com.melnotia.chixia.life.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.injections.components.GlobalComponent;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.navigation.Navigator;

/**
 * Base of every screen: gives the screen the app-wide graph and a module for its own feature
 * component, and the app's navigator.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGlobalComponent().inject(this);
    }

    /**
     * The application's graph, which feature components depend on.
     */
    protected GlobalComponent getGlobalComponent() {
        return ((LifeApplication) getApplication()).getGlobalComponent();
    }

    /**
     * A new module bound to this activity, for building a feature component.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public Navigator getNavigator() {
        return getGlobalComponent().navigator();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Adds fragment into the container containerViewId of this screen's layout.
     */
    protected void addFragment(Fragment fragment, @IdRes int containerViewId) {
        getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment)
                .commit();
    }

    /**
     * Shows a fragment of this screen that was hidden.
     */
    protected void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commit();
    }
}

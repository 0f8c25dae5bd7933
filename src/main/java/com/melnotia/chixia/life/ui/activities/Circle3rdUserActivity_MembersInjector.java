/*
 * Fills the activity's presenter field from a Provider: the constructor stores the provider, and
 * injectMembers takes a value from it for each activity passed in. A null activity makes
 * injectMembers throw NullPointerException, while the static injectCircle3rdUserPresenter makes
 * the same assignment without that check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.Circle3rdUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Circle3rdUserActivity_MembersInjector implements MembersInjector<Circle3rdUserActivity> {
    private final Provider<Circle3rdUserPresenter> circle3rdUserPresenterProvider;

    public Circle3rdUserActivity_MembersInjector(Provider<Circle3rdUserPresenter> circle3rdUserPresenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert circle3rdUserPresenterProvider != null;
        this.circle3rdUserPresenterProvider = circle3rdUserPresenterProvider;
    }

    public static MembersInjector<Circle3rdUserActivity> create(Provider<Circle3rdUserPresenter> circle3rdUserPresenterProvider) {
        return new Circle3rdUserActivity_MembersInjector(circle3rdUserPresenterProvider);
    }

    @Override
    public void injectMembers(Circle3rdUserActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.circle3rdUserPresenter = circle3rdUserPresenterProvider.get();
        }
    }

    public static void injectCircle3rdUserPresenter(Circle3rdUserActivity instance, Provider<Circle3rdUserPresenter> circle3rdUserPresenterProvider) {
        instance.circle3rdUserPresenter = circle3rdUserPresenterProvider.get();
    }
}

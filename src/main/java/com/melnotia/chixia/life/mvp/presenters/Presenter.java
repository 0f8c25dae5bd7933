/*
 * Lifecycle callbacks and view binding that the screen presenters here implement.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.mvp.views.InterfaceView;

public interface Presenter {

    void onResume();

    void onPause();

    void onDestroy();

    void attachView(InterfaceView v);

}

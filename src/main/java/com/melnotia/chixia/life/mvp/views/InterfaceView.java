/*
 * Root view contract whose only member supplies an Android Context.
 */
package com.melnotia.chixia.life.mvp.views;

import android.content.Context;

public interface InterfaceView {
    Context getContext();
}

/*
 * Shared view states: empty and error views that take an optional ErrorView config and retry
 * listener, loading start and completion, and a message-based error. The presenters here pass null
 * for the config.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.library.component.widgets.ErrorView;

public interface LoadDataView extends InterfaceView {

    void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener);

    void showErrorView(Throwable e, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener);

    void showLoadingView();

    void onLoadingComplete();

    void showError(String message);
}

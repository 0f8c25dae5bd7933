package com.melnotia.chixia.life.ui.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.library.component.widgets.ErrorView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Fills an ErrorView for the two states a screen can end in instead of its content: nothing to
 * show, or a failed load. A caller's config, when given, overrides the defaults set here; the
 * retry listener (null for none) is attached either way.
 */
public final class ErrorViewFactory {

    private ErrorViewFactory() {
    }

    /**
     * The empty state: "no data" with a button to load again.
     */
    public static void buildEmptyErrorView(@NonNull ErrorView errorView, @Nullable ErrorView.Config config,
                                           @Nullable ErrorView.OnRetryListener onRetryListener) {
        errorView.setImage(R.mipmap.empty_image);
        errorView.setTitle("暂无数据");
        errorView.setSubtitle("");
        errorView.setRetryButtonText("刷新页面");
        apply(errorView, config, onRetryListener);
    }

    /**
     * The failed state, worded from the throwable: network failures ask the user to check the
     * connection, anything else shows the server image, both titled with ErrorHandler's message.
     */
    public static void buildAuto(@NonNull Throwable throwable, @NonNull ErrorView errorView,
                                 @Nullable ErrorView.Config config,
                                 @Nullable ErrorView.OnRetryListener onRetryListener) {
        boolean network = throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException;
        errorView.setImage(network ? R.mipmap.ic_network_unavailable : R.mipmap.error_image_server);
        errorView.setTitle(ErrorHandler.getErrorMsgFromException(throwable));
        errorView.setSubtitle(network ? "请检查您的手机是否联网" : "");
        errorView.setRetryButtonText("重新加载");
        apply(errorView, config, onRetryListener);
    }

    private static void apply(ErrorView errorView, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        if (config != null) {
            errorView.setConfig(config);
        }
        errorView.setOnRetryListener(onRetryListener);
    }
}

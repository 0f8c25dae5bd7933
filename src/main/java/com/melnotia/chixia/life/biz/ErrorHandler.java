/*
 * Turns a throwable from a network or business call into a user-facing message: business
 * exceptions keep their own message, while known network and server failures map to fixed strings
 * from resources. The strings are read once, when the class is first loaded, through
 * LifeApplication.getInstance(), so that application must already have run onCreate.
 */
package com.melnotia.chixia.life.biz;

import android.content.Context;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public final class ErrorHandler {
    /**
     * Read before LifeApplication.onCreate, this is null and the constant initialisers below
     * throw, leaving the class unusable.
     */
    private static Context appContext = LifeApplication.getInstance();
    private static final String HTTP_CONNECT_AUTH_FAILURE_ERROR_MSG = appContext.getString(R.string.http_connect_auth_failure_error_msg);
    private static final String HTTP_CONNECT_NETWORK_ERROR_MSG = appContext.getString(R.string.http_connect_network_error_msg);
    private static final String HTTP_CONNECT_NO_CONNECTION_ERROR_MSG = appContext.getString(R.string.http_connect_no_connection_error_msg);
    private static final String HTTP_CONNECT_UNKNOWN_HOST_ERROR_MSG = appContext.getString(R.string.http_connect_unknown_host_error_msg);
    private static final String HTTP_CONNECT_SERVER_ERROR_MSG = appContext.getString(R.string.http_connect_server_error_msg);
    private static final String HTTP_CONNECT_TIMEOUT_ERROR_MSG = appContext.getString(R.string.http_connect_timeout_error_msg);
    private static final String HTTP_CONNECT_UNKNOWN_ERROR_MSG = appContext.getString(R.string.http_connect_unknown_error_msg);

    public static String getErrorMsgFromException(Throwable e) {
        String er;
        // Checks run top to bottom and the first matching type wins; a null throwable matches none
        // and gets the unknown-error message, as does any unlisted type. Example: a
        // SocketTimeoutException yields the timeout string, a plain IOException the unknown one.
        if (e != null && e instanceof BizException) {
            BizException bizError = (BizException) e;
            er = bizError.message();
        } else if (e != null && e instanceof UnknownHostException) {
            er = HTTP_CONNECT_UNKNOWN_HOST_ERROR_MSG;
        } else if (e != null && e instanceof ConnectException) {
            er = HTTP_CONNECT_NO_CONNECTION_ERROR_MSG;
        } else if (e != null && e instanceof SocketTimeoutException) {
            er = HTTP_CONNECT_TIMEOUT_ERROR_MSG;
        } else if (e != null && e instanceof HttpException) {
            er = HTTP_CONNECT_NETWORK_ERROR_MSG;
        } else if (e != null && e instanceof ServerError) {
            er = HTTP_CONNECT_SERVER_ERROR_MSG;
        } else {
            er = HTTP_CONNECT_UNKNOWN_ERROR_MSG;
        }
        return er;
    }
}

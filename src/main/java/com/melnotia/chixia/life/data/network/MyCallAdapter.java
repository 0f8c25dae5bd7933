/*
 * Wraps Retrofit's RxJava adapter factory so that each call returning an Observable also checks
 * the server's answer. get asks the wrapped factory first, then puts an Observable adapter inside
 * CheckingCallAdapter. Each emitted body goes through check, and any error, whether from the call
 * or from check, goes through translate.
 */
package com.melnotia.chixia.life.data.network;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;

import java.io.EOFException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * RxJava call adapters that also read the server's verdict. Observables come from
 * {@link RxJavaCallAdapterFactory}; on top of that:
 * <ul>
 * <li>a {@link BaseResp} body whose code is not "0" becomes an error {@link BizException} with
 * the server's msg;</li>
 * <li>an empty or unreadable body becomes a {@link ServerError};</li>
 * <li>everything else (HttpException, UnknownHostException, ConnectException,
 * SocketTimeoutException, ...) passes through unchanged.</li>
 * </ul>
 */
public final class MyCallAdapter extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory rxFactory = RxJavaCallAdapterFactory.create();

    private MyCallAdapter() {
    }

    public static MyCallAdapter create() {
        return new MyCallAdapter();
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?> adapter = rxFactory.get(returnType, annotations, retrofit);
        // A null means the wrapped factory cannot handle this type, so Retrofit tries the next
        // factory. Single and other non-Observable types come back unwrapped and get no checks.
        if (adapter == null || getRawType(returnType) != Observable.class) {
            return adapter;
        }
        @SuppressWarnings("unchecked")
        CallAdapter<Observable<?>> observableAdapter = (CallAdapter<Observable<?>>) adapter;
        return new CheckingCallAdapter(observableAdapter);
    }

    private static final class CheckingCallAdapter implements CallAdapter<Observable<?>> {

        private final CallAdapter<Observable<?>> delegate;

        CheckingCallAdapter(CallAdapter<Observable<?>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public <R> Observable<?> adapt(Call<R> call) {
            // flatMap turns a refused answer into an error event. onErrorResumeNext then receives
            // that BizException or ServerError too, and translate returns both unchanged because
            // neither is a parse error.
            return delegate.adapt(call)
                    .flatMap(MyCallAdapter::check)
                    .onErrorResumeNext(e -> Observable.error(translate(e)));
        }
    }

    /**
     * Only a BaseResp body is checked, so an Observable of Response or Result wrappers, or of any
     * type not extending BaseResp, emits with no code check. Example: a body with code "1001" and
     * msg "expired" ends as BizException("1001", "expired").
     */
    private static Observable<Object> check(Object body) {
        if (body == null) {
            return Observable.error(new ServerError("the server sent an empty answer"));
        }
        if (body instanceof BaseResp && !((BaseResp) body).isSuccess()) {
            BaseResp resp = (BaseResp) body;
            return Observable.error(new BizException(resp.getCode(), resp.getMsg()));
        }
        return Observable.just(body);
    }

    /**
     * A body that fails to parse or ends early arrives as one of these three types and becomes a
     * ServerError that keeps it as the cause; network and HTTP errors are returned as they are.
     */
    private static Throwable translate(Throwable e) {
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof EOFException) {
            return new ServerError("the server sent an unreadable answer", e);
        }
        return e;
    }
}

package com.melnotia.commons;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: an event posted from any thread reaches every current subscriber of its
 * type. Subscribers get only events posted after they subscribe, on the posting thread.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * @return the events posted from now on that are instances of {@code eventType}
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}

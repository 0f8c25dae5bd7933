/*
 * Base class for the use cases: subclasses describe their request in buildObservable, and execute
 * runs it off the main thread, delivers results on the Android main thread, and keeps the
 * subscription so unSubscribe can cancel it.
 */
package com.melnotia.chixia.life.domain;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * 一个用例
 */
public abstract  class UseCase<T> {
    /**
     * Starts as an empty subscription, so unSubscribe called before any execute has an object to
     * check.
     */
    protected Subscription subscription= Subscriptions.empty();


    public void execute(Subscriber<T> subscriber){
        // Each execute replaces the stored subscription, so unSubscribe cancels only the most
        // recent run.
        subscription = this.buildObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    protected abstract Observable<T> buildObservable();


    public  void unSubscribe(){
        // Skips the call when the subscription has already ended, so repeated calls do nothing.
        if(!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}

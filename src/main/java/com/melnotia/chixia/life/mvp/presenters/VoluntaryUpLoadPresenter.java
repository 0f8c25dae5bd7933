/*
 * Collects five string fields, hands them to an injected use case and reports the outcome to an
 * attached view. attachView must run before upLoad, because upLoad uses the view at once.
 * onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.domain.VoluntaryUpLoadUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.VoluntaryUpLoadView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class VoluntaryUpLoadPresenter implements Presenter {

    private VoluntaryUpLoadView view;

    private VoluntaryUpLoadUseCase voluntaryUpLoadUseCase;

    @Inject
    public VoluntaryUpLoadPresenter(VoluntaryUpLoadUseCase voluntaryUpLoadUseCase) {
        this.voluntaryUpLoadUseCase = voluntaryUpLoadUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        voluntaryUpLoadUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // Casts the view, so any InterfaceView that is not a VoluntaryUpLoadView throws
        // ClassCastException here.
        this.view = (VoluntaryUpLoadView) v;
    }

    /**
     * Shows progress, then sets every field on the use case before execute. Both onError and
     * onNext hide progress first. onNext calls render with no data, and onCompleted does nothing.
     */
    public void upLoad(String estateid, String typeid, String name, String phone, String content) {
        view.showProgress();
        voluntaryUpLoadUseCase.setEstateid(estateid);
        voluntaryUpLoadUseCase.setTypeid(typeid);
        voluntaryUpLoadUseCase.setName(name);
        voluntaryUpLoadUseCase.setPhone(phone);
        voluntaryUpLoadUseCase.setContent(content);
        voluntaryUpLoadUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                VoluntaryUpLoadPresenter.this.view.showErrorView(e, null, null);
            }

            @Override
            public void onNext(Empty empty) {
                view.hideProgress();
                VoluntaryUpLoadPresenter.this.view.render();
            }
        });
    }

}

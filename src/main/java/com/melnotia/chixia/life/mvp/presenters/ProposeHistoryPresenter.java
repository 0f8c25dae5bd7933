/*
 * Presenter for the propose history list. obtainData shows the loading view and records a first
 * load, onRefresh records a refresh, and onLoadMore records a load-more. Each sets the mode before
 * handing off to execute or executeOffect, so later code can tell which mode produced the result.
 * The view is bound through attachView, and onDestroy unsubscribes the history use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.domain.GetProposeHistoryUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.ProposeHistoryView;
import com.melnotia.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProposeHistoryPresenter implements Presenter {

    private GetProposeHistoryUseCase getProposeHistoryUseCase;
    private ProposeHistoryView view;
    // 16 = initial load, 17 = refresh, 18 = load more
    private int loadState = SysParams.LOAD_FIRST;

    @Inject
    public ProposeHistoryPresenter(GetProposeHistoryUseCase getProposeHistoryUseCase) {
        this.getProposeHistoryUseCase = getProposeHistoryUseCase;
    }

    public void obtainData() {
        showLoadingView();
        // Set after showing the loading view but before execute, so execute sees the first-load
        // mode.
        loadState = SysParams.LOAD_FIRST;
        execute();
    }

    public void onRefresh() {
        loadState = SysParams.REFRESH;
        execute();
    }

    public void onLoadMore(int lastIndex, int paddingTop) {
        loadState = SysParams.LOAD_MORE;
        executeOffect();
    }

    private void execute() {
    }

    private void executeOffect() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getProposeHistoryUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (ProposeHistoryView) v;
    }

    private void showErrorView(Throwable e) {
        // The retry action calls loadButlerGradeData, whose only step is showing the loading view.
        view.showErrorView(e, null, () -> loadButlerGradeData());
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(List<Object> list) {
        view.render(list);
    }

    final void loadButlerGradeData() {
        showLoadingView();
    }
}

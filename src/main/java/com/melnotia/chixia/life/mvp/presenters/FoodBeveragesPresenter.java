/*
 * Presenter for a food and beverages list screen, built the same way as the express presenter.
 * obtainData shows loading and sets loadState to LOAD_FIRST, onRefresh sets REFRESH, and
 * onLoadMore sets LOAD_MORE before calling execute or executeOffect. Loading, completion,
 * rendering and errors go to the attached FoodBeveragesView, so attachView must come first. An
 * error-view retry calls loadButlerGradeData to show loading again, and onDestroy unsubscribes
 * GetFoodBeveragesUseCase.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.domain.GetFoodBeveragesUseCase;
import com.melnotia.chixia.life.mvp.views.FoodBeveragesView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.injections.ActivityScope;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FoodBeveragesPresenter implements Presenter {

    private GetFoodBeveragesUseCase getFoodBeverages;
    private FoodBeveragesView view;
    /**
     * Holds the kind of the most recent request and is written before each execute or
     * executeOffect call.
     */
    private int loadState = SysParams.LOAD_FIRST;

    @Inject
    public FoodBeveragesPresenter(GetFoodBeveragesUseCase getFoodBeverages) {
        this.getFoodBeverages = getFoodBeverages;
    }

    public void obtainData() {
        showLoadingView();
        loadState = SysParams.LOAD_FIRST;
        execute();
    }

    public void onRefresh() {
        loadState = SysParams.REFRESH;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = SysParams.LOAD_MORE;
        executeOffect();
    }


    private void execute() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    private void executeOffect() {

    }


    @Override
    public void onDestroy() {
        getFoodBeverages.unSubscribe();
    }


    @Override
    public void attachView(InterfaceView v) {
        view = (FoodBeveragesView) v;
    }

    private void showErrorView(Throwable e) {
        // The second argument is null and the third is a listener whose onRetry calls back into
        // this presenter.
        view.showErrorView(e, null, new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadButlerGradeData();
            }
        });
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(List<Object> getFoodBeveragesData) {
        view.render(getFoodBeveragesData);
    }

    final void loadButlerGradeData() {
        showLoadingView();
    }

}

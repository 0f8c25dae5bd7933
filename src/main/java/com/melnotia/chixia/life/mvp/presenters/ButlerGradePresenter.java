/*
 * Drives a butler rating screen: it pages through comments for one butler and posts a new rating
 * with text and a star mark. Loads go through one use case under three actions (initial load, pull
 * refresh and load more). The action is kept in loadState and read when a response or error
 * arrives, to pick the view callback. currentOffset is the page sent to the use case. A refresh
 * saves it so that a failed refresh can restore it, and isError keeps load more from skipping a
 * page after a failure. Posting uses a second use case and its own subscriber.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.domain.GetButGradePostUseCase;
import com.melnotia.chixia.life.domain.GetButGradeUseCase;
import com.melnotia.chixia.life.mvp.views.ButlerGradeView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class ButlerGradePresenter implements Presenter {

    private static final int ACTION_OBTAIN_DATA = 0x10;//初始加载动作
    private static final int ACTION_REFRESH_DATA = 0x11;//刷新动作
    private static final int ACTION_LOAD_MORE_DATA = 0x12;//上拉加载更多动作

    private GetButGradeUseCase getButlerGrade;
    private GetButGradePostUseCase getButGradePostUseCase;
    /**
     * Read at callback time, so starting a new action before an earlier one answers changes how
     * that earlier result is handled.
     */
    private int loadState = ACTION_OBTAIN_DATA;
    private int currentOffset = 0;//当前偏移量
    private int offsetBeforeRefresh = 0;
    /**
     * Set when a load more fails and cleared by the next successful refresh or load more; while it
     * is set, executeOffset asks for the same page again.
     */
    private boolean isError = false;

    private ButlerGradeView view;

    @Inject
    public ButlerGradePresenter(GetButGradeUseCase getButlerGrade, GetButGradePostUseCase getButGradePostUseCase) {
        this.getButlerGrade = getButlerGrade;
        this.getButGradePostUseCase = getButGradePostUseCase;
    }

    /**
     * Also overwrites rid, which the next execute sends to the list use case.
     */
    public void postMsg(String _id, String mUser, String mContent, String mMark) {
        showLoadingView();
        this.rid = _id;
        this.userid = mUser;
        this.content = mContent;
        this.mark = mMark;
        post();
    }

    private String rid;//管家id
    private String userid;//用户id
    private String content;//内容
    private String mark;//星级评分

    private void post() {
        getButGradePostUseCase.setRid(rid);//设置参数
        getButGradePostUseCase.setUserid(userid);
        getButGradePostUseCase.setContent(content);
        getButGradePostUseCase.setMark(mark);
        getButGradePostUseCase.execute(new ButGradePostSubscriber());
    }

    /**
     * Stores the butler id and shows the loading view; the page is reset to 1 here and again in
     * execute.
     */
    public void obtainData(String rid) {
        showLoadingView();
        this.rid = rid;
        loadState = ACTION_OBTAIN_DATA;
        currentOffset = 1;
        execute();
    }

    public void onRefresh() {
        loadState = ACTION_REFRESH_DATA;
        // Saved so onErrorHandle can restore it: on page 4, a failed refresh puts 4 back and the
        // next load more asks for 5.
        offsetBeforeRefresh = currentOffset;
        currentOffset = 1;
        execute();
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
        loadState = ACTION_LOAD_MORE_DATA;
        executeOffset();
    }

    /**
     * Always requests page 1 for rid. It is also the error view's retry action, and at that point
     * loadState is still the initial load.
     */
    final void execute() {
        currentOffset = 1;
        getButlerGrade.setCurrentOffset(currentOffset);
        getButlerGrade.setRid(rid);
        getButlerGrade.execute(new ButlerGradeSubscriber());
    }

    /**
     * Sets only the page; rid stays whatever execute last set on the use case.
     */
    private void executeOffset() {
        // On page 2 a load more asks for 3; if that fails, isError stays set and the next load
        // more asks for 3 again instead of 4.
        if (!isError) {
            currentOffset++;
        }

        getButlerGrade.setCurrentOffset(currentOffset);
        getButlerGrade.execute(new ButlerGradeSubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getButlerGrade.unSubscribe();
        getButGradePostUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        view = (ButlerGradeView) v;
    }

    /**
     * Only the initial load swaps in the error view; refresh and load more keep the current list
     * and show a message.
     */
    private void onErrorHandle(Throwable e) {
        switch (loadState) {
            case ACTION_OBTAIN_DATA:
                showErrorView(e);
                break;
            case ACTION_REFRESH_DATA:
                currentOffset = offsetBeforeRefresh;
                onRefreshError(e);
                break;
            case ACTION_LOAD_MORE_DATA:
                isError = true;
                onLoadMoreError(e);
                break;
        }
    }

    private void onLoadMoreError(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onLoadMoreError();
    }

    private void onRefreshError(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onRefreshError();
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> execute());
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CommentResponse commentResponse) {
        view.onLoadingComplete();
        view.render(commentResponse);
    }

    private void addMsg() {
        view.addMsg();
    }

    private void onRefreshComplete(CommentResponse commentResponse) {
        view.onRefreshComplete(commentResponse.getList());
    }

    private void onLoadMoreComplete(CommentResponse commentResponse) {
        view.onLoadMoreComplete(commentResponse.getList());
    }

    /**
     * Handles a post result: loading is cleared either way. A non-null id lets the view add the
     * message, and null shows a fixed error text.
     */
    private class ButGradePostSubscriber extends Subscriber<Id> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.onLoadingComplete();
            showErrorMessage(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Id id) {
            view.onLoadingComplete();
            if (id != null) {
                addMsg();
            } else {
                showErrorMessage("返回为空");
            }
        }
    }

    /**
     * Handles list pages: an error clears loading and goes to onErrorHandle; data goes to render,
     * refresh completion or load-more completion according to loadState.
     */
    @RxLogSubscriber
    private class ButlerGradeSubscriber extends Subscriber<CommentResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            view.onLoadingComplete();
            ButlerGradePresenter.this.onErrorHandle(e);
        }

        @Override
        public void onNext(CommentResponse commentResponse) {
            switch (loadState) {
                case ACTION_OBTAIN_DATA:
                    ButlerGradePresenter.this.render(commentResponse);
                    break;
                case ACTION_REFRESH_DATA:
                    isError = false;
                    ButlerGradePresenter.this.onRefreshComplete(commentResponse);
                    break;
                case ACTION_LOAD_MORE_DATA:
                    isError = false;
                    ButlerGradePresenter.this.onLoadMoreComplete(commentResponse);
                    break;
            }
        }
    }

}

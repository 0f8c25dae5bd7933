/*
 * Loads one comment's detail for a given rid and orderid through GetCommentDetailUseCase, and
 * moves a CommentDetailView through its loading, success and error states. attachView must run
 * before getData, because getData touches the view right away and both callbacks write back to it.
 * onDestroy cancels the use case's subscription.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.CommentDetailResponse;
import com.melnotia.chixia.life.domain.GetCommentDetailUseCase;
import com.melnotia.chixia.life.mvp.views.CommentDetailView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * @描述 评论明细
 */
public class CommentDetailPresenter implements Presenter {

    private GetCommentDetailUseCase getCommentDetailUseCase;
    private CommentDetailView view;

    @Inject
    public CommentDetailPresenter(GetCommentDetailUseCase getCommentDetailUseCase) {
        this.getCommentDetailUseCase = getCommentDetailUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getCommentDetailUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        // The cast throws ClassCastException if the attached view is not a CommentDetailView.
        this.view = (CommentDetailView) view;
    }


    /**
     * Both ids are set on the use case before execute so that this request carries them. The
     * loading view is shown before the call and cleared in either onNext or onError.
     */
    public void getData(String rid,String orderid){
        getCommentDetailUseCase.setRid(rid);
        getCommentDetailUseCase.setOrderid(orderid);
        view.showLoadingView();
        getCommentDetailUseCase.execute(new Subscriber<CommentDetailResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showErrorView(e, null, null);
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(CommentDetailResponse commentDetailResponse) {
                view.onLoadingComplete();
                view.render(commentDetailResponse);
            }
        });
    }
}

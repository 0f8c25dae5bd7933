/*
 * Submits a comment (rid, orderid, mark, content and a photo list) through CommentSubmitUseCase
 * and reports the outcome to a CommentSubmitView. submit shows progress, fills the use case and
 * executes it. A result renders the view, and an error hides progress and turns the exception into
 * a message. attachView must come before submit, and onDestroy cancels the subscription.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;
import com.melnotia.chixia.life.domain.CommentSubmitUseCase;
import com.melnotia.chixia.life.mvp.views.CommentSubmitView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * @描述 评论提交
 */
public class CommentSubmitPresenter implements Presenter {
    private CommentSubmitUseCase commentSubmitUseCase;
    private CommentSubmitView view;

    @Inject
    public CommentSubmitPresenter(CommentSubmitUseCase commentSubmitUseCase) {
        this.commentSubmitUseCase = commentSubmitUseCase;
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        commentSubmitUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView view) {
        this.view = (CommentSubmitView) view;
    }


    /**
     * All five values are stored on the shared use case before execute, so each submit overwrites
     * the values from the previous one.
     */
    public void submit(String rid,String orderid,String mark,String content,List<String> photos) {
        view.showProgress();
        commentSubmitUseCase.setRid(rid);
        commentSubmitUseCase.setOrderid(orderid);
        commentSubmitUseCase.setMark(mark);
        commentSubmitUseCase.setContent(content);
        commentSubmitUseCase.setPhotos(photos);
        commentSubmitUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                showErrorMessage(e);
            }

            @Override
            public void onNext(Empty empty) {
                view.render();
            }
        });

    }

    /**
     * Picks a message by exception type in this order: BizException and HttpException supply their
     * own message, while UnknownHostException and ServerError get fixed texts. A null exception or
     * any other type shows nothing.
     */
    private void showErrorMessage(Throwable e) {
        if (e != null && e instanceof BizException) {
            view.showError(((BizException) e).message());
        } else if(e!=null && e instanceof UnknownHostException) {
            view.showError("网络连接异常!!!");
        }else if(e!=null && e instanceof HttpException) {
            view.showError(((HttpException) e).message());
        }else if(e!=null && e instanceof ServerError) {
            view.showError("服务端异常!!!");
        }
    }
}

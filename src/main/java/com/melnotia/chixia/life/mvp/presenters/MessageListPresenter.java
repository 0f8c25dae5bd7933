package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.MessageResponse;
import com.melnotia.chixia.life.domain.ClearUnreadMessageUseCase;
import com.melnotia.chixia.life.domain.GetMessageListUseCase;
import com.melnotia.chixia.life.events.MessageChangedEvent;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.MessageListView;
import com.melnotia.commons.RxBus;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class MessageListPresenter implements Presenter {
    private static final String TAG = MessageListPresenter.class.getSimpleName();
    private GetMessageListUseCase getMessageListUseCase;
    private ClearUnreadMessageUseCase clearUnreadMessageUseCase;
    private MessageListView view;
    private String type;
    private static final int LOAD_STATE_ON_INITIALIZE = 0x10;
    private static final int LOAD_STATE_ON_REFRESH = 0x11;
    private static final int LOAD_STATE_ON_LOADING_MORE = 0x12;
    private int loadState = LOAD_STATE_ON_INITIALIZE;
    @Inject
    public MessageListPresenter(GetMessageListUseCase getMessageListUseCase, ClearUnreadMessageUseCase clearUnreadMessageUseCase) {
        this.getMessageListUseCase = getMessageListUseCase;
        this.clearUnreadMessageUseCase = clearUnreadMessageUseCase;
        Timber.tag(TAG);
    }

    public void obtainData(String type){
        showLoadingView();
        loadState = LOAD_STATE_ON_INITIALIZE;
        this.type = type;
        getMessageListUseCase.resetOffset();
        execute(this.type);
    }

    public void clearUnreadMessage(String type){
        clearUnreadMessageUseCase.setType(type);
        clearUnreadMessageUseCase.execute(new ClearUnreadMessageSubscriber());
    }

    public void onRefresh(){
        loadState = LOAD_STATE_ON_REFRESH;
        getMessageListUseCase.resetOffset();
        execute(this.type);
    }

    public void onLoadMore(int itemsCount, int maxLastVisiblePosition){
        if(loadState != LOAD_STATE_ON_LOADING_MORE){
            getMessageListUseCase.resetOffset();
        }
        loadState = LOAD_STATE_ON_LOADING_MORE;
        executeOffset(this.type);
    }

    private void execute(String type){
        getMessageListUseCase.setType(type);
        getMessageListUseCase.execute(new MessageBoxSubscriber());
    }

    private void executeOffset(String type){
        getMessageListUseCase.setType(type);
        getMessageListUseCase.executeInOffset(new MessageBoxSubscriber());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> obtainData(type));
    }

    @DebugLog
    private void onErrorHandle(Throwable e){
        switch (loadState){
            case LOAD_STATE_ON_INITIALIZE:
                showErrorView(e);
                break;
            case LOAD_STATE_ON_REFRESH:
                view.onRefreshError();
                break;
            case LOAD_STATE_ON_LOADING_MORE:
                view.onLoadMoreError();
                break;
        }

        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onNextHandle(MessageResponse response){
        switch (loadState){
            case LOAD_STATE_ON_INITIALIZE:
                if(response.getMessages() == null || response.getMessages().size() <= 0){
                    view.showEmptyView(null, null);
                }else{
                    view.render(response);
                    view.onLoadingComplete();
                }
                break;
            case LOAD_STATE_ON_REFRESH:
                if(response.getMessages() == null || response.getMessages().size() <= 0){
                    view.showEmptyView(null, null);
                }else{
                    view.onRefreshComplete(response);
                }
                break;
            case LOAD_STATE_ON_LOADING_MORE:
                view.onLoadMoreComplete(response);
                break;
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMessageListUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (MessageListView)v;
    }

    @RxLogSubscriber
    class ClearUnreadMessageSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
        }

        @Override
        public void onNext(Empty empty) {
            //消息已读
            RxBus.getDefault().post(new MessageChangedEvent(type));
        }
    }

    @RxLogSubscriber
    class MessageBoxSubscriber extends Subscriber<MessageResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            onErrorHandle(e);
        }

        @Override
        public void onNext(MessageResponse messageResponse) {
            Timber.d("message response: %s", messageResponse);
            onNextHandle(messageResponse);

        }
    }
}

/*
 * Runs the community-binding screen. It loads community data and binds the user either by an owner
 * verification code or by uploaded house-certificate and ID-card photos. Each action sets
 * parameters on its use case, then executes it with a Subscriber whose callbacks drive the
 * attached BindCommunityView. The two binding actions show progress first and clear it on success
 * or error; the community load shows none. attachView must be called before any action, and
 * onDestroy unsubscribes all three use cases.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.Result;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.domain.BindCommunityByCodeUseCase;
import com.melnotia.chixia.life.domain.BindCommunityByCretUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.mvp.views.BindCommunityView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.adapters.AlbumUploadAdapter;

import hugo.weaving.DebugLog;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class BindCommunityPresenter implements Presenter {

    private static final String TAG = BindCommunityPresenter.class.getSimpleName();

    private BindCommunityByCretUseCase bindCommunityByCretUseCase;
    private BindCommunityByCodeUseCase bindCommunityByCodeUseCase;
    private GetCommunityUseCase getCommunityUseCase;

    private BindCommunityView view;

    @Inject
    public BindCommunityPresenter(BindCommunityByCretUseCase bindCommunityByCretUseCase, BindCommunityByCodeUseCase bindCommunityByCodeUseCase, GetCommunityUseCase getCommunityUseCase) {
        this.bindCommunityByCretUseCase = bindCommunityByCretUseCase;
        this.bindCommunityByCodeUseCase = bindCommunityByCodeUseCase;
        this.getCommunityUseCase = getCommunityUseCase;
        // Timber.tag sets a tag only for the next log call on the current thread, not for later
        // callback logging.
        Timber.tag(TAG);
    }


    /**
     * The response goes straight to renderCommunity; a failure is only logged, so the view gets no
     * error message or retry from this path.
     */
    public void loadCommunity() {
        getCommunityUseCase.execute(new Subscriber<CommunityResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error message :%s", e.getMessage());
            }

            @Override
            public void onNext(CommunityResponse communityResponse) {
                view.renderCommunity(communityResponse);
            }
        });
    }

    /**
     * 业主验证码进行绑定
     *
     * @param code
     */
    public void acceptBindByCode(String code) {
        showProgress();
        // Parameters live on the injected use case instance, so they are set before execute, and a
        // later call replaces them.
        bindCommunityByCodeUseCase.setHousevcode(code);
        bindCommunityByCodeUseCase.execute(new Subscriber<UserResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error message :%s", e.getMessage());
                onErrorHandle(e);
            }

            @Override
            public void onNext(UserResponse userResponse) {
                render(userResponse);
            }
        });
    }

    /**
     * 通过证件绑定认证
     *
     * @param communityid
     * @param housecerphotos
     * @param idcardphotos
     */
    public void acceptBindByCret(String communityid, List<AlbumUploadAdapter.ImageItem> housecerphotos, List<AlbumUploadAdapter.ImageItem> idcardphotos) {
        showProgress();
        // Same set-then-execute order as the code binding, with three parameters instead of one.
        bindCommunityByCretUseCase.setCommunityid(communityid);
        bindCommunityByCretUseCase.setHousecerphotos(housecerphotos);
        bindCommunityByCretUseCase.setIdcardphotos(idcardphotos);
        bindCommunityByCretUseCase.execute(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error message :%s", e.getMessage());
                onErrorHandle(e);
            }

            @Override
            public void onNext(Result userResponse) {
                // Success yields a Result rather than user data, so it goes to onResult instead of
                // render.
                onResult(userResponse);
            }
        });
    }

    /**
     * Shared error path for both binding actions: it clears the progress shown at the start and
     * shows a message that ErrorHandler builds from the exception.
     */
    @DebugLog
    private void onErrorHandle(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * Success for the code binding: hides progress, marks loading done, then passes the user data
     * to the view.
     */
    private void render(UserResponse userResponse) {
        view.hideProgress();
        view.onLoadingComplete();
        view.render(userResponse);
    }

    /**
     * Success for the photo binding: the Result's text is shown through showError as a message,
     * then the no-argument render updates the view.
     */
    private void onResult(Result result) {
        view.hideProgress();
        view.showError(result.getResult());
        view.render();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Releases the subscription of each of the three use cases; call it when the view goes away.
     */
    @Override
    public void onDestroy() {
        bindCommunityByCretUseCase.unSubscribe();
        bindCommunityByCodeUseCase.unSubscribe();
        getCommunityUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        // Casts to BindCommunityView, so any other InterfaceView throws ClassCastException here.
        view = (BindCommunityView) v;
    }

}

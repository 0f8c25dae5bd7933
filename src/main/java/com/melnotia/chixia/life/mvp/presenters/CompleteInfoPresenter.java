/*
 * Completes a user's profile and binds the user to a house, either by a validation code or by
 * uploaded certificate photos; it also loads the community list for the view. Each accept method
 * shows progress, sets up the shared CompleteInfoUseCase through its setters, then runs it with a
 * CompleteInfoSubscriber. On success, render picks a community from the returned houses, saves it
 * to shared preferences and to the application, stores the user and tells the view. On failure it
 * hides progress and shows an error message. attachView must run first, because both accept
 * methods read the view's context.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.biz.LoginCallback;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.domain.CompleteInfoUseCase;
import com.melnotia.chixia.life.domain.GetCommunityUseCase;
import com.melnotia.chixia.life.mvp.views.CompleteInfoView;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.ui.adapters.AlbumUploadAdapter;
import com.melnotia.library.utils.CommonUtils;

import hugo.weaving.DebugLog;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class CompleteInfoPresenter extends LoginCallback implements Presenter {

    private static final String TAG = CompleteInfoPresenter.class.getSimpleName();
    private CompleteInfoUseCase useCase;
    private CompleteInfoView view;
    private GetCommunityUseCase getCommunityUseCase;

    @Inject
    public CompleteInfoPresenter(CompleteInfoUseCase useCase, GetCommunityUseCase getCommunityUseCase) {
        this.useCase = useCase;
        this.getCommunityUseCase = getCommunityUseCase;
        // Timber.tag sets a tag only for the next log call on this thread, not for later logs from
        // this presenter.
        Timber.tag(TAG);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
        getCommunityUseCase.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (CompleteInfoView) v;
    }

    public void loadCommunity() {
        getCommunityUseCase.execute(new Subscriber<CommunityResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the view gets no error state for the community
                // list.
                Timber.e(e, "Error message :%s", e.getMessage());
            }

            @Override
            public void onNext(CommunityResponse communityResponse) {
                view.renderCommunity(communityResponse);
            }
        });
    }

    public void acceptBindByCode(String name, String sex, String photoPath, String code, String recommendPhone) {
        showProgress();
        // This path sets the house validation code, while the community id, room and photos are
        // set only by the certificate path below.
        useCase.setType(CompleteInfoUseCase.BindType.BIND_BY_CODE);
        // The client identifier is read through the view's context, so this throws
        // NullPointerException when no view is attached.
        useCase.setCidentifier(CommonUtils.getUUID(view.getContext()));
        useCase.setHeadphoto(photoPath);
        useCase.setNickname(name);
        useCase.setHousevalidatecode(code);
        useCase.setRecommendphone(recommendPhone);
        useCase.setSex(sex);
        useCase.execute(new CompleteInfoSubscriber());
    }

    public void acceptBindByCret(String name, String sex, String photoPath, String recommendPhone, String communityid, String room, List<AlbumUploadAdapter.ImageItem> housecerphotos, List<AlbumUploadAdapter.ImageItem> idcardphotos) {
        showProgress();
        useCase.setType(CompleteInfoUseCase.BindType.BIND_BY_CERTIFICATE);
        useCase.setCidentifier(CommonUtils.getUUID(view.getContext()));
        useCase.setHeadphoto(photoPath);
        useCase.setNickname(name);
        useCase.setRecommendphone(recommendPhone);
        useCase.setSex(sex);
        useCase.setCommunityid(communityid);
        useCase.setRoom(room);
        // House certificate photos and ID card photos are passed as two separate lists, in that
        // order.
        useCase.setPhotos(housecerphotos, idcardphotos);

        useCase.execute(new CompleteInfoSubscriber());
    }

    @DebugLog
    private void onErrorHandle(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showProgress() {
        view.showProgress();
    }

    private void render(UserResponse userResponse) {
        // Progress is hidden first, before any community or user state changes.
        hideProgress();

        // Prefer the first bound house; otherwise fall back to the first house
        CommunityResponse.Community community = null;
        if (userResponse.getHouses() != null && userResponse.getHouses().size() > 0) {
            for (UserResponse.Houses houses : userResponse.getHouses()) {
                // The flag is compared without regard to case, so "y" also counts as bound; a null
                // flag throws NullPointerException here.
                if (houses.getIsbound().equalsIgnoreCase("Y")) {
                    community = new CommunityResponse.Community();
                    community.setCommunitycode(houses.getCommunitycode());
                    community.setCommunityid(houses.getCommunityid());
                    community.setCommunityname(houses.getCommunityname());
                    community.setCommunitytel(houses.getCommunitytel());
                    community.setIsbound(houses.getIsbound());
                    break;
                }
            }
        }
        // This runs when no house has the bound flag, or when the list is null or empty. A null
        // list throws NullPointerException and an empty one throws IndexOutOfBoundsException, so
        // render needs at least one house. For example, houses flagged [N, Y] pick the second
        // house, and [N, N] pick the first.
        if (community == null) {
            UserResponse.Houses houses = userResponse.getHouses().get(0);
            community = new CommunityResponse.Community();
            community.setCommunitycode(houses.getCommunitycode());
            community.setCommunityid(houses.getCommunityid());
            community.setCommunityname(houses.getCommunityname());
            community.setCommunitytel(houses.getCommunitytel());
            community.setIsbound(houses.getIsbound());
        }
        // The chosen community is stored both in preferences and in the application object before
        // the user is set and the view is told to render.
        UserSharedPreference.getInstance(view.getContext()).putCommunity(community);
        LifeApplication.getInstance().setCurrentCommunity(community);

        LifeApplication.getInstance().setCurrentUser(userResponse);
        view.render();
    }

    @RxLogSubscriber
    class CompleteInfoSubscriber extends Subscriber<UserResponse> {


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
    }
}

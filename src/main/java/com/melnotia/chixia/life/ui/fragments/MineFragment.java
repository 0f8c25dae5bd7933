/*
 * Shows the signed-in user's profile (avatar, nickname, sex icon, level badge, points and coupon
 * count) and a set of rows that open other screens or a share board. onCreate checks that the host
 * is MainActivity, reads the current user from the application and injects the presenter.
 * onViewCreated wires throttled click handlers, attaches this view to the presenter and asks it
 * for data, which returns through render. The presenter follows the fragment's resume, pause and
 * view teardown, and the share action is built on first use and dropped with the view.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.UserInfoResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.MineComponent;
import com.melnotia.chixia.life.mvp.presenters.MinePresenter;
import com.melnotia.chixia.life.mvp.views.MineView;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.ViewPagerActivity;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 我的fragment
 */
public class MineFragment extends BaseFragment implements MineView {

    /**
     * Used as the Timber tag in onCreate.
     */
    private static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Filled by the binder from the inflated view and nulled on unbind, so these fields are valid
     * only between onViewCreated and onDestroyView.
     */
    @Bind(R.id.check_in_iv)
    ImageView   mCheckInIv;
    @Bind(R.id.user_photo)
    ImageView   mUserPhoto;
    @Bind(R.id.user_name)
    TextView    mUserName;
    @Bind(R.id.user_sex)
    ImageView   mUserSex;
    @Bind(R.id.level_text)
    ImageView   mLevelText;
    @Bind(R.id.user_setting_layout)
    LinearLayout mUserSettingLayout;
    @Bind(R.id.my_integral_text)
    TextView    mMyIntegralText;
    @Bind(R.id.my_vip_text)
    TextView    mMyVipText;
    @Bind(R.id.my_sell_text)
    TextView    mMySellText;
    @Bind(R.id.my_house)
    LinearLayout mMyHouse;
    @Bind(R.id.share_app)
    LinearLayout mShareApp;
    @Bind(R.id.mine_attention)
    LinearLayout mMineAttention;
    @Bind(R.id.my_circle)
    LinearLayout mMyCircle;
    @Bind(R.id.my_register)
    LinearLayout mMyRegister;
    @Bind(R.id.my_lottery)
    LinearLayout mMyLottery;
    @Bind(R.id.my_order)
    LinearLayout mMyOrder;
    @Bind(R.id.my_car)
    LinearLayout mMyCar;
    @Bind(R.id.my_collection)
    LinearLayout mMyCollection;
    @Bind(R.id.my_exchange)
    LinearLayout mMyExchange;
    @Bind(R.id.setting)
    LinearLayout mSetting;
    @Bind(R.id.integral_layout)
    RelativeLayout mIntegralLayout;

    /**
     * Set by initializeDependencyInjector in onCreate; every lifecycle callback below dereferences
     * it.
     */
    @Inject
    MinePresenter mMinePresenter;
    @Bind(R.id.my_comment)
    LinearLayout mMyComment;

    /**
     * Comes from the application in onCreate; render stores the latest head photo on it, and the
     * avatar click reads that photo, so a user must exist when the fragment is created.
     */
    private UserResponse userResponse;

    /**
     * Platforms offered on the share board, in the order they are shown.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    /**
     * Created on the first tap of the share row and reused until the view is destroyed, so later
     * taps open the same board with the same content and listeners.
     */
    private ShareAction mShareAction;

    /**
     * Runs when a platform is picked on the board; mShareAction is set by then, because the board
     * opens only through mShareAction.open().
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        mShareAction.setPlatform(share_media).share();
    };

    /**
     * Reports the share result as a short toast, with the platform's name placed before the
     * message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    private void initializeDependencyInjector() {
        MineComponent mineComponents = getComponent(MineComponent.class);
        mineComponents.inject(this);
    }

    /**
     * Every row uses throttleFirst(1000 ms): the first tap passes and taps in the next second are
     * dropped, so taps at 0, 400 and 1200 ms open the screen at 0 and 1200 only.
     */
    private void bindListener() {
        //1查看头像
        RxView.clicks(mUserPhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The viewer opens only when a head photo URL is known; an empty one makes the
                    // tap do nothing.
                    if (!TextUtils.isEmpty(userResponse.getHeadphoto())) {
                        ArrayList<String> photo = new ArrayList<>();
                        photo.add(userResponse.getHeadphoto());
                        // A one-item list with start index 0 shows just this photo.
                        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(), photo, 0);
                        getContext().startActivity(intent);
                    }
                });

        //2积分等级
        RxView.clicks(mLevelText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToWebViewActivity(getContext(), "Integral");
                });

        //3账号设置
        RxView.clicks(mUserSettingLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToSettingMineActivity(getContext());
                });

        //4我的积分
        RxView.clicks(mIntegralLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToMyIntegralActivity(getContext());
                });

        //5我的vip会员
        RxView.clicks(mMyVipText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                });

        //6我的优惠劵
        RxView.clicks(mMySellText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToSellActivity(getContext());
                });

        //7 签到
        RxView.clicks(mCheckInIv)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToCheckInActivity(getContext());
                });

        //8管理家庭
        RxView.clicks(mMyHouse)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToMyFamilyActivity(getContext());
                });
        //8我的评论
        RxView.clicks(mMyComment)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToMyCommentActivity(getContext());
                });

        //9分享app
        RxView.clicks(mShareApp)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // Built on the first tap and reused, so later taps open the same board with
                    // the same text, image, link and callbacks.
                    if(mShareAction == null){
                        mShareAction  = new ShareAction(getActivity()).setDisplayList(displayList)
                                .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                                .withText("快来下载app吧")
                                .withTargetUrl(Config.getAppShareUrl())
                                .setCallback(umShareListener)
                                .setShareboardclickCallback(shareBoardlistener);
                    }
                    // Opens the board only; the actual share happens in shareBoardlistener once a
                    // platform is chosen.
                    mShareAction.open();
                });
        //10 我的关注
        RxView.clicks(mMineAttention)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToMyFollowActivity(getContext());
                });

        //11 我的帖子
        RxView.clicks(mMyCircle)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                   getNavigator().navigateToCircleMineActivity(getContext());
                });

        //12 我的报名
        RxView.clicks(mMyRegister)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToMyEventsActivity(getContext());
                });

        //13 我的抽奖
        RxView.clicks(mMyLottery)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                   getNavigator().navigateToMyLotteryActivity(getContext());
                });

        //13 我的订单
        RxView.clicks(mMyOrder)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToGoodsOrderListActivity(getContext());
                });

        //14 购物车
        RxView.clicks(mMyCar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToShopCarActivity(getContext());
                });

        //15 我的收藏
        RxView.clicks(mMyCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                });

        //16 我的兑换
        RxView.clicks(mMyExchange)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    getNavigator().navigateToIntegralMallHistoryActivity(getContext());
                });

        //17 设置
        RxView.clicks(mSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                   getNavigator().navigateToSettingsActivity(getContext());
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, so onCreate (user lookup and
        // injection) runs once while onViewCreated runs again for each new view.
        setRetainInstance(true);
        Timber.tag(TAG);
        // Any host other than MainActivity makes onCreate throw a RuntimeException.
        if (getActivity() instanceof MainActivity) {

        } else {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
        // Read before injection so the field is set before any view callback can use it.
        userResponse = LifeApplication.getInstance().getCurrentUser();
        initializeDependencyInjector();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's resume and pause track the fragment's own.
        mMinePresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMinePresenter.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down with the view, not the fragment; the next onViewCreated
        // attaches and loads again.
        mMinePresenter.onDestroy();
        // Cleared so the next view builds a fresh ShareAction tied to the current activity.
        mShareAction = null;
    }

    @Override
    protected int setupContentView() {
        // The layout must contain every id the binder looks up.
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners go in first, and attachView precedes obtainData, so the data has a view to
        // render into.
        bindListener();
        mMinePresenter.attachView(this);
        mMinePresenter.obtainData();
    }

    @Override
    public void render(UserInfoResponse mineData) {
        // The new head photo is also copied into userResponse, so the avatar tap shows the same
        // picture.
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(mUserPhoto, mineData.getHeadphoto(), 70);
        userResponse.setHeadphoto(mineData.getHeadphoto());
        mUserName.setText(mineData.getNickname());
        // Only an exact "男" shows the man icon; any other value, null included, shows the woman
        // icon.
        if ("男".equals(mineData.getSex())) {
            mUserSex.setImageResource(R.mipmap.ic_mine_man);
        } else {
            mUserSex.setImageResource(R.mipmap.ic_mine_woman);
        }
        // An empty or null level shows the first badge, LEVEL_IMG[0].
        if (TextUtils.isEmpty(mineData.getCurrentlevel())) {
            mLevelText.setImageResource(SysParams.LEVEL_IMG[0]);
        } else {
            String lv = mineData.getCurrentlevel();
            // The first two characters are dropped and the rest is parsed, so a value ending in
            // "3" after two leading characters gives 3 and selects LEVEL_IMG[2]; the suffix must
            // be an integer from 1 to LEVEL_IMG.length.
            int lvNum = Integer.valueOf(lv.subSequence(2, lv.length()).toString());
            Log.i("num", String.valueOf(lvNum));
            mLevelText.setImageResource(SysParams.LEVEL_IMG[lvNum-1]);
        }
        // String.concat needs a non-null argument, so the points value must be present.
        mMyIntegralText.setText("积分".concat(mineData.getIntegralnum()));
        // A missing coupon count shows as 0 instead of an empty label.
        if (TextUtils.isEmpty(mineData.getCoupon())) {
            mMySellText.setText("优惠券 0");
        } else {
            mMySellText.setText("优惠券 ".concat(mineData.getCoupon()));
        }
    }
}

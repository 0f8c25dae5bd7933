/*
 * Shows one seller's page: a header with photos, name, rating, address, hours, activity and
 * comment count sits above a paged comment list, with a reply box, a share board and a call
 * action. onCreate reads the shop id and name from the intent and injects the presenter. It then
 * binds the views, builds the list and header, wires the clicks and asks the presenter to load the
 * first data for the id. The presenter answers through the SellerDetailView callbacks: render
 * fills the header and the first comment page, onLoadMoreCommentsSuccess appends pages, and
 * onPostCommentSuccess closes the reply box and refreshes. Pages of 16 or more comments keep
 * load-more on, and shorter pages show the no-more-data footer.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceDetailResponse;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.entities.SellerDetailEntity;
import com.melnotia.chixia.life.injections.components.DaggerCommunityO2OComponent;
import com.melnotia.chixia.life.injections.modules.CommunityO2OModule;
import com.melnotia.chixia.life.mvp.presenters.SellerDetailPresenter;
import com.melnotia.chixia.life.mvp.views.SellerDetailView;
import com.melnotia.chixia.life.ui.adapters.SellerCommentRecyclerViewAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.StarRatingView;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SellerDetailActivity extends ToolBarActivity implements StarRatingView.WriteReplyStarListener,
        SellerDetailView, Drillable {

    /**
     * Both getCallingIntent and makeDrillIntent write the shop id under EXTRA_SHOP_RID.
     */
    public static final String EXTRA_SHOP_NAME = "seller.extra.shopName";
    public static final String EXTRA_SHOP_RID = "seller.extra.rid";
    private static final String TAG = SellerDetailActivity.class.getSimpleName();
    /**
     * shopName and rid are read from the extras in onCreate and stay null when the intent has no
     * extras.
     */
    private String shopName;
    private String rid;

    @Bind(R.id.recycler_view)
    UltimateRecyclerView mUltimateRecyclerView;
    @Bind(R.id.grading_button)
    Button mGradingButton;
    @Bind(R.id.reply_view)
    StarRatingView mReplyView;
    @Inject
    SellerDetailPresenter mPresenter;
    SellerCommentRecyclerViewAdapter mAdapter;

    private MaterialDialog mCallDialog;
    private MaterialDialog mProgressDialog;

    /**
     * sellerTel and response are set only by renderSellerDetail. The call menu reads sellerTel and
     * the address click reads response, so both rely on a render having run.
     */
    private String sellerTel;
    private ConvenienceDetailResponse response;

    /**
     * Puts the id and the name in the extras that onCreate reads back.
     */
    public static Intent getCallingIntent(Context context, String rid, String shopName) {
        Intent intent = new Intent(context, SellerDetailActivity.class);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        intent.putExtra(EXTRA_SHOP_RID, rid);
        return intent;
    }

    /**
     * Needs bound views and an injected presenter, because it references mUltimateRecyclerView and
     * takes method references on mPresenter.
     */
    private void setupUI() {

        setToolbarTitle(shopName);

        mUltimateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUltimateRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL_LIST));

        // Pull-to-refresh and load-more go straight to the presenter, which answers through
        // onRefreshSuccess, onRefreshError, onLoadMoreCommentsSuccess or onLoadMoreError.
        mUltimateRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);

        mUltimateRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);

        // The adapter starts empty. Each render replaces its data, and each load-more inserts at
        // its end.
        mAdapter = new SellerCommentRecyclerViewAdapter(new ArrayList<>(0));
        mUltimateRecyclerView.setAdapter(mAdapter);

        // The header is inflated against the inner RecyclerView for layout params, but not
        // attached to it. setNormalHeader places it.
        View header = LayoutInflater.from(this).inflate(R.layout.view_seller_detail_header,
                mUltimateRecyclerView.mRecyclerView, false);
        // headerViewHolder is created here, so setupUI must run before bindListener and before any
        // render touches the header fields.
        headerViewHolder = new HeaderViewHolder(header);

        mUltimateRecyclerView.setNormalHeader(header);

    }

    /**
     * throttleFirst of 1000 ms takes the first tap and drops the taps that follow within a second.
     * This keeps each handler from running twice on a quick double tap.
     */
    private void bindListener() {

        RxView.clicks(mGradingButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mReplyView.setVisibility(View.VISIBLE);
            mGradingButton.setVisibility(View.GONE);
            showSoftInput(mReplyView.getEdit());
        });

        RxView.clicks(headerViewHolder.mShareImg).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The share action is built on the first tap and reused. It keeps the shopName and rid
            // from that moment.
            if (mShareAction == null) {
                mShareAction = new ShareAction(this)
                        .setDisplayList(displayList)
                        .withText(shopName)
                        .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                        .withTargetUrl(Config.getSellerShareUrl(rid))
                        .setCallback(umShareListener)
                        .setShareboardclickCallback(shareBoardlistener);
            }
                // open shows the board with displayList. Picking an entry calls
                // shareBoardlistener, which sets that platform and shares.
                mShareAction.open();

        });

        // The location and address come from the last rendered detail response.
        RxView.clicks(headerViewHolder.mAddressText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToBaiduMapActivity(this,
                    response.getLocationxy(),
                    response.getAddress());

        });
        // Sending from the reply box comes back through postStar.
        mReplyView.setListener(this);
    }

    HeaderViewHolder headerViewHolder;

    /**
     * Turns load-more on and sets a progress-bar footer inflated without a parent.
     */
    private void enableLoadMoreView() {
        mUltimateRecyclerView.enableLoadmore();
        mAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext())
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    private void disableLoadMoreView() {
        mUltimateRecyclerView.disableLoadmore();
    }

    /**
     * Load-more is re-enabled with the no-more-data layout as its footer view.
     */
    private void showNoMoreDataView() {
        mUltimateRecyclerView.reenableLoadmore(LayoutInflater.from(getContext())
                .inflate(R.layout.no_more_data, null));
    }

    /**
     * Building the component and injecting sets mPresenter, so this must run before anything uses
     * the presenter.
     */
    private void initializeDependencyInjector() {

        DaggerCommunityO2OComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .communityO2OModule(new CommunityO2OModule())
                .build().inject(this);

    }

    /**
     * Holds the header views. The constructor binds them through the header binder, so every id
     * must be present in view_seller_detail_header.
     */
    static class HeaderViewHolder {

        @Bind(R.id.slider)
        SliderLayout mSlider;
        @Bind(R.id.nameTextView)
        TextView mNameTextView;
        @Bind(R.id.ratingBar)
        RatingBar mRatingBar;
        @Bind(R.id.scoreTextView)
        TextView mScoreTextView;
        @Bind(R.id.share_img)
        TextView mShareImg;
        @Bind(R.id.commentTime)
        TextView mAddressText;
        @Bind(R.id.time_text)
        TextView mTimeText;
        @Bind(R.id.comm_text)
        TextView mCommText;
        @Bind(R.id.comment_num)
        TextView mCommentNum;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void renderSellerDetail(ConvenienceDetailResponse response) {

        // The response is kept for the address click on the header.
        this.response = response;

        headerViewHolder.mAddressText.setText(String.format("地        址: %s",
                response.getAddress()));
        headerViewHolder.mCommText.setText(String.format("商家活动: %s",
                response.getActivityname()));
        headerViewHolder.mNameTextView.setText(response.getTitle());
        // goodnum is a numeric string. "4" gives 4 stars and "4分", and "4.5" gives 4.5 stars and
        // "4.5分".
        headerViewHolder.mRatingBar.setRating(Float.parseFloat(response.getGoodnum()));
        headerViewHolder.mTimeText.setText(String.format("营业时间: %s",
                response.getTime()));

        headerViewHolder.mScoreTextView.setText(String.format("%s分",
                response.getGoodnum()));

        // An empty or null number makes the call menu show a toast instead of the dialog.
        this.sellerTel = response.getTel();

        // Old slides are removed first so that a refresh does not stack a second copy of the
        // photos.
        headerViewHolder.mSlider.removeAllSliders();

        // A null or empty photo list leaves the slider with no slides.
        if ((response.getPhotos() != null) && (response.getPhotos().size() > 0)) {

            for (String photo : response.getPhotos()) {

                DefaultSliderView textSliderView = new DefaultSliderView(this);

                // Each photo URL goes through AlbumDisplayUtils.getOtherUrl with the converted
                // screen width and 136. The same default image is shown while empty and on error.
                textSliderView
                        .image(AlbumDisplayUtils.getOtherUrl(photo,
                                ViewUtils.dip2px(getContext(),
                                        ViewUtils.getScreenWidth(this)), 136))
                        .empty(R.mipmap.default_home_banner_image_big)
                        .error(R.mipmap.default_home_banner_image_big)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop);

                headerViewHolder.mSlider.addSlider(textSliderView);

            }
        }
    }


    /**
     * The cases: a non-null empty list hides the comment count and leaves load-more as it was. A
     * null list skips the data update and shows the no-more-data footer. Ten comments replace the
     * adapter data, show "全部评论(allnum)" and set the no-more-data footer. Twenty comments do the
     * same but turn load-more on.
     */
    private void renderCommentRecyclerView(CommentResponse response) {

        if ((response.getList() != null) && (response.getList().size() == 0)) {

            headerViewHolder.mCommentNum.setVisibility(View.GONE);

        } else {

            if ((response.getList() != null) && (response.getList().size() > 0)) {
                mAdapter.notifyDataSetChanged(response.getList());
                headerViewHolder.mCommentNum.setText(String.format("全部评论(%s)",
                        response.getAllnum()));
                headerViewHolder.mCommentNum.setVisibility(View.VISIBLE);
            }

            if ((response.getList() != null) && (response.getList().size() >= 16)) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }


    /**
     * The share board offers these five platforms in this order.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    /**
     * mShareAction is already set here, because the board opens only through mShareAction.open().
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, shareMedia) ->
            this.mShareAction.setPlatform(shareMedia).share();
    
    /**
     * Each outcome shows a short toast that starts with the platform's name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(SellerDetailActivity.this.getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SellerDetailActivity.this.getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SellerDetailActivity.this.getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT)
                    .show();
        }
    };
    private ShareAction mShareAction;

    /**
     * ACTION_DIAL opens the dialer with the number filled in. It does not place the call, and the
     * user confirms there.
     */
    private void openTelephoneDial(String telNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNo));
        startActivity(intent);
    }

    /**
     * The focus and keyboard request runs 300 ms later on the main thread, so it comes after the
     * click handler has made the reply view visible.
     */
    public void showSoftInput(final EditText edit) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                edit.requestFocus();
                imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }

    /**
     * The order matters. Views are bound and the presenter injected before setupUI, setupUI
     * creates headerViewHolder before bindListener uses it, and attachView comes before loadFirst
     * so the results have a view to reach. A missing extra passes a null rid to loadFirst.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            shopName = bundle.getString(EXTRA_SHOP_NAME);
            rid = bundle.getString(EXTRA_SHOP_RID);
        }
        setContentView(R.layout.activity_seller_detail);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        setupUI();
        bindListener();
        mPresenter.loadFirst(rid);
    }

    /**
     * The presenter follows the activity's resume and pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    /**
     * The presenter is torn down before the view fields are nulled by unbind.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Back while the reply box is open closes it and restores the grading button without calling
     * super. The back press goes no further than closing the box.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean defaultReturn;
        if (keyCode == KeyEvent.KEYCODE_BACK && this.mReplyView.getVisibility() == View.VISIBLE) {
            mReplyView.setVisibility(View.GONE);
            mGradingButton.setVisibility(View.VISIBLE);
            defaultReturn = false;
        } else {
            defaultReturn = super.onKeyDown(keyCode, event);
        }
        return defaultReturn;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_seller_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The call item shows a confirm dialog, or a toast when the seller has no number.
            case R.id.action_call_seller:
                if ( TextUtils.isEmpty(sellerTel) ) {
                    Toast.makeText(this, "商家暂无联系方式", Toast.LENGTH_SHORT).show();
                    return super.onOptionsItemSelected(item);
                }
                // The dialog is built once, so its text keeps the number from its first showing.
                // The dial action reads sellerTel again when it is pressed.
                if (mCallDialog == null) {
                    mCallDialog = new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content(String.format("是否拨打电话:%s", sellerTel))
                            .cancelable(true)
                            .positiveText("拨打")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> openTelephoneDial(sellerTel))
                            .onNegative(((dialog, which) -> dialog.dismiss()))
                            .build();
                }

                // There is no return after show, so control falls into default and returns super's
                // result.
                mCallDialog.show();

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called by the reply view with the text and star level. The presenter posts it, and success
     * arrives in onPostCommentSuccess.
     */
    @Override
    public void postStar(String content, int level) {
        mPresenter.postComment(content, level);
    }

    /**
     * The header is filled before the comment list, and both come from the same entity.
     */
    @Override
    public void render(SellerDetailEntity entity) {
        renderSellerDetail(entity.getConvenienceDetailResponse());
        renderCommentRecyclerView(entity.getCommentResponse());
    }

    /**
     * The refresh spinner stops before the new data replaces the header and the comment list.
     */
    @Override
    public void onRefreshSuccess(SellerDetailEntity entity) {
        mUltimateRecyclerView.setRefreshing(false);
        render(entity);
    }

    @Override
    public void onLoadMoreCommentsSuccess(CommentResponse commentResponse) {
        // Each comment is appended at the current end, keeping server order. An empty or null page
        // only turns load more off.
        if ((commentResponse.getList() != null) && (commentResponse.getList().size() > 0)) {
            for (CommentResponse.Comment comment : commentResponse.getList()) {
                mAdapter.insert(comment, mAdapter.getAdapterItemCount());
            }
        } else {
            disableLoadMoreView();
        }
        // A page of 1 to 15 comments is taken as the last one, so 7 comments are appended and then
        // the no-more-data footer is set. A page of 16 or more leaves load-more on.
        if ((commentResponse.getList() != null) && (commentResponse.getList().size() > 0) && (commentResponse.getList().size() < 16)) {
            showNoMoreDataView();
        }
    }


    /**
     * Only the spinner stops; the data already shown stays.
     */
    @Override
    public void onRefreshError() {
        mUltimateRecyclerView.setRefreshing(false);
    }

    /**
     * A failed page turns load-more off, so the list does not keep asking.
     */
    @Override
    public void onLoadMoreError() {
        disableLoadMoreView();
    }

    /**
     * The reply box closes and a refresh reloads the header and the first page, so the new comment
     * shows up.
     */
    @Override
    public void onPostCommentSuccess() {
        mReplyView.setVisibility(View.GONE);
        mGradingButton.setVisibility(View.VISIBLE);
        mPresenter.onRefresh();
    }

    /**
     * hideProgress runs first, so a dialog that is already showing is dismissed before it is shown
     * again. The dialog is built once and cannot be cancelled by the user.
     */
    @Override
    public void showProgress() {
        hideProgress();

        if (mProgressDialog == null) {

            mProgressDialog = new MaterialDialog.Builder(getContext())
                    .progress(true, 0)
                    .content(getString(R.string.gl_wait_msg))
                    .cancelable(false)
                    .build();
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * The returned Intent names no target class. It carries only the id under EXTRA_SHOP_RID,
     * which is the key onCreate reads.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent seller = new Intent();
        seller.putExtra(EXTRA_SHOP_RID, id);
        return seller;
    }
    
}

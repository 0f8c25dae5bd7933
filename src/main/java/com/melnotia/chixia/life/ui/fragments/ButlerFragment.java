/*
 * Shows the butler service screen: a swipeable pager of butler cards with a dot indicator, and
 * buttons for phone numbers, complaints, repairs and community services. onCreate checks that the
 * host is a MainActivity and injects the presenter. onViewCreated binds the views, attaches the
 * fragment as the presenter's ButlerView and wires the clicks. onResume either resumes the
 * presenter, whose data arrives through render, or, when no community is bound, shows the empty
 * view and a placeholder card. render and the page listener keep currentIndex and mButlerDataList
 * in step, and the phone button reads both.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ButlerResponse;
import com.melnotia.chixia.life.mvp.presenters.ButlerPresenter;
import com.melnotia.chixia.life.mvp.views.ButlerView;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.adapters.ViewPageAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 管家服务主界面
 */
public class ButlerFragment extends BaseFragment implements ButlerView {

    private static final String TAG = ButlerFragment.class.getSimpleName();

    /**
     * This is filled in onCreate by initializeDependencyInjector, before onViewCreated calls
     * attachView on it.
     */
    @Inject
    ButlerPresenter mButlerPresenter;

    /**
     * onResume shows this when the current community is not bound and hides it otherwise.
     */
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;// 空视图

    @Bind(R.id.header_view)
    ViewPager headerView;

    /**
     * It holds one dot for each pager page, so child i belongs to page i; onPageSelected relies on
     * this when it calls getChildAt(position).
     */
    @Bind(R.id.home_viewpager_point)
    LinearLayout homeViewpagerPoint;

    @Bind(R.id.phone_btn)
    TextView phoneBtn;

    @Bind(R.id.call_btn)
    TextView callBtn;

    @Bind(R.id.propose_btn)
    TextView proposeBtn;

    @Bind(R.id.repair_btn)
    TextView repairBtn;

    @Bind(R.id.service_btn)
    TextView serviceBtn;

    private ViewPageAdapter viewPageAdapter;
    /**
     * These are the pages of the current adapter; each rebuild replaces the list rather than
     * clearing it.
     */
    private List<View> viewList;

    /**
     * Entries line up with the pages in order; render stores whatever list it receives, including
     * null.
     */
    private List<ButlerResponse.Butler> mButlerDataList = new ArrayList<>();
    /**
     * This is the selected page, set by onPageSelected and reset to 0 on every rebuild; it picks
     * the butler whose phone numbers are shown.
     */
    private int currentIndex; // 标记当前滚动位置
    /**
     * The footer's cancel listener dismisses the dialog through this field.
     */
    private DialogPlus mDialog;
    private ArrayAdapter<String> mTelListAdapter;

    /**
     * The cast needs a MainActivity host, which onCreate checks before calling this.
     */
    private void initializeDependencyInjector() {
        ((MainActivity) getActivity()).getComponent().inject(this);
    }

    private void setupUI() {
        // This runs after the views are bound, so the presenter can update them as soon as it is
        // attached.
        mButlerPresenter.attachView(this);
        currentIndex = 0;
    }

    private void bindListener() {
        // Each click stream is throttled: after one click, further clicks within 1000 ms are
        // dropped, so a double tap opens one screen. callBtn gets no listener here.
        RxView.clicks(proposeBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> getNavigator()
                .navigateToComplaintActivity(getContext()));
        RxView.clicks(repairBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> getNavigator()
                .navigateToRepairActivity(getContext()));
        RxView.clicks(phoneBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The list is null after render receives null, and empty while no community is bound,
            // so this check guards get(currentIndex).
            if (mButlerDataList != null && mButlerDataList.size() > 0) {
                ButlerResponse.Butler butler = mButlerDataList.get(currentIndex);
                showTelDialog(butler.getTel());
            }
        });
        RxView.clicks(serviceBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> getNavigator()
                .navigateToCommunityO2OActivity(getContext()));
    }

    /**
     * phones is a comma-separated string; for example "12-34,56-78" becomes two rows. A null or
     * empty string shows a toast instead of the dialog.
     */
    private void showTelDialog(String phones) {
        if (TextUtils.isEmpty(phones)) {
            Toast.makeText(getContext(), "\u6682\u65e0\u54a8\u8be2\u7535\u8bdd", Toast.LENGTH_SHORT).show();
        } else {
            String[] tels = phones.split(",");
            List<String> telList = Arrays.asList(tels);
            // Each number is shown in the phoneNumber view of a row_telphone row.
            mTelListAdapter = new ArrayAdapter<>(getContext(), R.layout.row_telphone, R.id.phoneNumber,telList);
            ListHolder listHolder = new ListHolder();
            mDialog = DialogPlus.newDialog(getContext())
                    .setAdapter(mTelListAdapter)
                    .setContentHolder(listHolder)
                    .setFooter(R.layout.row_cancel_view)
                    .setOnItemClickListener((dialogPlus, o, view, position) -> {
                        // Dashes are removed, so "12-34" becomes "tel:1234". ACTION_DIAL opens the
                        // dialer with the number filled in rather than placing the call. The
                        // dialog closes even when the row is empty.
                        String telphone = mTelListAdapter.getItem(position);
                        if (!TextUtils.isEmpty(telphone)) {
                            telphone = telphone.replace("-","");
                            Uri uri = Uri.parse("tel:" + telphone);
                            Intent it = new Intent();
                            it.setAction(Intent.ACTION_DIAL);
                            it.setData(uri);
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(it);
                        }
                        dialogPlus.dismiss();
                    })
                    .create();
            // The cancel button comes from the footer layout and is looked up in the dialog's
            // holder view once create() has built it.
            View footerView = mDialog.getHolderView().findViewById(R.id.cancel_btn);
            footerView.setOnClickListener((v) -> {
                mDialog.dismiss();
            });
            mDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment's fields survive configuration changes, while its views are bound again in
        // onViewCreated.
        setRetainInstance(true); // 配置变化时保留该Fragment实例
        Timber.tag(TAG);

        // The injector casts the activity to MainActivity, so this check must run first to fail
        // with a clear message.
        if (!(getActivity() instanceof MainActivity)) {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
        initializeDependencyInjector();
    }

    @Override
    public void onResume() {
        super.onResume();
        // equals is called on the literal, so a null flag counts as unbound.
        if("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())){
            mEmptyView.setVisibility(View.GONE);
            mButlerPresenter.onResume();
        }else{
            //如果未绑定小区 展示空视图
            mEmptyView.setVisibility(View.VISIBLE);
            // Resetting to an empty list makes the phone button do nothing. One placeholder card
            // follows, with the default photo, zero rating and no evaluate button.
            mButlerDataList = new ArrayList<>();
            currentIndex = 0;
            homeViewpagerPoint.removeAllViews();
            viewList = new ArrayList<>();
            View headerViewLayout = LayoutInflater.from(getActivity()).inflate(R.layout.butler_hand_view, null);
            final HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerViewLayout);
            headerViewHolder.butlerName.setText("\u7ba1\u5bb6");
            headerViewHolder.butlerPhoto.setImageResource(R.mipmap.default_butler_image);
            headerViewHolder.butlerDuties.setText("");
            headerViewHolder.butlerStar.setRating(0);
            headerViewHolder.butlerNum.setText("0.0");
            headerViewHolder.evaluateBtn.setVisibility(View.GONE);

            viewList.add(headerViewLayout);
            // 设置指示器工具条的标记
            View dotView = new View(getContext());
            // Each dot is 6 dp square with a 5 dp margin on both sides; dip2px converts these to
            // pixels for the screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(getContext(), 6), CommonUtils.dip2px(getContext(), 6));
            int leftMargin = CommonUtils.dip2px(getContext(), 5);
            params.setMargins(leftMargin, 0, leftMargin, 0);
            dotView.setLayoutParams(params);
            dotView.setBackgroundResource(R.mipmap.ic_banner_false);

            homeViewpagerPoint.addView(dotView);

            viewPageAdapter = new ViewPageAdapter(viewList);
            headerView.setAdapter(viewPageAdapter);
            // The first dot is marked as selected and page 0 is shown, matching currentIndex.
            homeViewpagerPoint.getChildAt(0).setBackgroundResource(R.mipmap.ic_banner_ture);
            headerView.setCurrentItem(0);
            headerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping from page 0 to page 1 grays dot 0, highlights dot 1 and sets
                    // currentIndex to 1.
                    clearIndicatorFocusedState();
                    homeViewpagerPoint.getChildAt(position).setBackgroundResource(R.mipmap.ic_banner_ture);
                    currentIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter receives the pause and destroy events in step with the fragment.
        mButlerPresenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        mButlerPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_butler;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before setupUI and bindListener, which both use the bound views.
        ButterKnife.bind(this, view);
        setupUI();
        bindListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because the instance is retained past its views, the bound fields are cleared here when
        // the view is torn down.
        ButterKnife.unbind(this);
    }

    /**
     * Wraps one inflated butler_hand_view card; the constructor binds its six views right away, so
     * the fields can be used as soon as it returns.
     */
    public class HeaderViewHolder {
        @Bind(R.id.butler_name)
        TextView butlerName;

        @Bind(R.id.butler_photo)
        ImageView butlerPhoto;

        @Bind(R.id.butler_duties)
        TextView butlerDuties;

        @Bind(R.id.butler_star)
        RatingBar butlerStar;

        @Bind(R.id.evaluate_btn)
        Button evaluateBtn;

        @Bind(R.id.num)
        TextView butlerNum;

        public HeaderViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void render(List<ButlerResponse.Butler> butlerData) {
        mButlerDataList = butlerData;
        homeViewpagerPoint.removeAllViews();
        if (butlerData != null && butlerData.size() > 0) {
            viewList = new ArrayList<View>();
            for (int i = 0; i < butlerData.size(); i++) {
                View headerViewLayout = LayoutInflater.from(getActivity()).inflate(R.layout.butler_hand_view, null);
                final HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerViewLayout);
                headerViewHolder.butlerName.setText(butlerData.get(i).getName());
                AlbumDisplayUtils.displayButlerAvatarAlbumFromCDN(headerViewHolder.butlerPhoto, butlerData.get(i).getPhoto(), 80f);
                headerViewHolder.butlerDuties.setText(butlerData.get(i).getDept());
                // An empty score shows 0 stars and "0.0". Otherwise the text is parsed as a float:
                // "4.5" gives four and a half stars and the label "4.5". A non-numeric score
                // throws NumberFormatException.
                if (TextUtils.isEmpty(butlerData.get(i).getLevelscore())) {
                    headerViewHolder.butlerStar.setRating(0);
                    headerViewHolder.butlerNum.setText("0.0");
                } else {
                    float levelScore = Float.parseFloat(butlerData.get(i).getLevelscore());
                    headerViewHolder.butlerStar.setRating(levelScore);
                    headerViewHolder.butlerNum.setText(butlerData.get(i).getLevelscore());
                }
                // 评价按钮背景半透明
                headerViewHolder.evaluateBtn.getBackground().setAlpha(100);
                // Copying i into a final local lets each card's evaluate button open the grading
                // screen with its own butler's rid.
                final int finalI = i;
                RxView.clicks(headerViewHolder.evaluateBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> getNavigator()
                        .navigateToButlerGradeActivity(getContext(), butlerData.get(finalI).getRid()));

                viewList.add(headerViewLayout);
                // 设置指示器工具条的标记
                View dotView = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(getContext(), 6), CommonUtils.dip2px(getContext(), 6));
                int leftMargin = CommonUtils.dip2px(getContext(), 5);
                params.setMargins(leftMargin, 0, leftMargin, 0);
                dotView.setLayoutParams(params);
                dotView.setBackgroundResource(R.mipmap.ic_banner_false);

                homeViewpagerPoint.addView(dotView);
            }

            viewPageAdapter = new ViewPageAdapter(viewList);
            headerView.setAdapter(viewPageAdapter);
            // Child 0 exists here because the list is non-empty.
            homeViewpagerPoint.getChildAt(0).setBackgroundResource(R.mipmap.ic_banner_ture);
            headerView.setCurrentItem(0);
            currentIndex = 0;
            headerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    clearIndicatorFocusedState();
                    homeViewpagerPoint.getChildAt(position).setBackgroundResource(R.mipmap.ic_banner_ture);
                    currentIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Every dot is reset to the unselected image, and the caller then highlights the dot of the
     * selected page.
     */
    private void clearIndicatorFocusedState() {
        int childCount = homeViewpagerPoint.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View dotView = homeViewpagerPoint.getChildAt(i);
            dotView.setBackgroundResource(R.mipmap.ic_banner_false);
        }
    }
}

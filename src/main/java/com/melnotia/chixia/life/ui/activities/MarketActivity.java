/*
 * Runs a shop screen with a left list of goods types and a right list of goods, filled by a
 * presenter that calls back into render, update and removeView. Picking a type asks the presenter
 * for its goods, which are shown sixteen at a time, with more appended when scrolling stops at the
 * bottom. Adding or removing a unit changes the row's cart count and reports it to the presenter.
 * An add also flies a badge along a random cubic Bézier curve onto the cart icon, over a
 * transparent overlay. RxBus events adjust the matching row and the cart total.
 */
package com.melnotia.chixia.life.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.data.entities.ShopTypeListResponse;
import com.melnotia.chixia.life.entities.ShopEntityWrapper;
import com.melnotia.chixia.life.events.IntegralChangeEvent;
import com.melnotia.chixia.life.events.ShopDataChangeEvent;
import com.melnotia.chixia.life.injections.components.DaggerMarketComponent;
import com.melnotia.chixia.life.mvp.presenters.MarketPresenter;
import com.melnotia.chixia.life.mvp.views.MarketView;
import com.melnotia.chixia.life.ui.adapters.MarketGoodsAdapter;
import com.melnotia.chixia.life.ui.adapters.MarketTypeAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.IOSDividerItemDecoration;
import com.melnotia.commons.RxBus;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;

public class MarketActivity extends ToolBarActivity implements MarketView, Drillable {

    public static final String TAG = MarketActivity.class.getSimpleName();

    public static final int REQUEST_CODE = 1001;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MarketActivity.class);
    }

    /**
     * Set by initializeDependencyInjector at the very start of onCreate; every later use relies on
     * that having run.
     */
    @Inject
    MarketPresenter mPresenter;

    @Bind(R.id.my_integral_text)
    TextView mMyIntegralText;

    @Bind(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;

    @Bind(R.id.right_recycler_view)
    RecyclerView mRightRecyclerView;

    /**
     * 购物车按钮
     */
    @Bind(R.id.buy_car_ImageView)
    ImageView mBuyCarImageView;

    /**
     * 购物车商品数目
     */
    @Bind(R.id.buy_car_conunt_TextView)
    TextView mBuyCarCountTextView;



    /**
     * Built on the first showProgress call and reused after that.
     */
    private MaterialDialog mDialog;

    private MarketTypeAdapter mMarketTypeAdapter;

    private MarketGoodsAdapter mMarketGoodsAdapter;

    /**
     * Full goods list of the current type, while the adapter holds only the pages shown so far;
     * null before loading or when a type has no goods, which turns off load-more.
     */
    private List<ShopTypeGoodsResponse.GoodsList> mGoodsList;


    /**
     * 屏幕水平像素长度
     */
    private int mWidth;

    /**
     * 屏幕垂直像素长度
     */
    private int mHeight;

    /**
     * 布局对象
     */
    FrameLayout animation_viewGroup;

    /**
     * 抛物线终点坐标
     */
    private int[] endLocation = new int[2];

    /**
     * 动画层是否需要清理
     */
    private boolean isClean = false;


    /**
     * Covers only the curve flight; the 500 ms fade-in runs before it, so each badge lives about
     * 1500 ms.
     */
    private int ANIMATION_DURATION = 1000;

    /**
     * Count of badge animations started but not yet ended; when it falls to zero the overlay is
     * cleared.
     */
    private int number = 0;

    /**
     * Full-size transparent FrameLayout added on top of the window's decor view, so badges placed
     * by margins in window coordinates can fly across both lists and the toolbar.
     */
    private FrameLayout createAnimLayout() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    private boolean move = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so mPresenter exists before attachView and fetchData; binding comes
        // before initView, which configures the bound views; initView comes before fetchData
        // because render writes into the adapters it creates.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ButterKnife.bind(this);
        initView();
        mPresenter.attachView(this);
        mPresenter.fetchData();
        // Finds the first row whose rid matches the event, adds the event count to its cart number
        // (an empty number counts as 0) and redraws only that row; if no row matches, only the
        // total changes.
        subscription = RxBus.getDefault().toObserverable(ShopDataChangeEvent.class).subscribe(shopDataChangeEvent -> {
            int index = 0;
            for (ShopTypeGoodsResponse.GoodsList item : mMarketGoodsAdapter.getData()) {
                if (item.getRid().equals(shopDataChangeEvent.getRid())) {
                    int carNum = TextUtils.isEmpty(item.getCartnum()) ? 0 : Integer.parseInt(item.getCartnum());
                    item.setCartnum(String.valueOf(carNum + shopDataChangeEvent.getCount()));
                    mMarketGoodsAdapter.notifyItemChanged(index);
                    break;
                }
                index++;
            }
            // The total never goes below zero: with a total of 2 and an event count of -3 it
            // becomes 0.
            mShopCarNum = Math.max(mShopCarNum + shopDataChangeEvent.getCount(), 0);
            mBuyCarCountTextView.setText(String.valueOf(mShopCarNum));
        });
    }

    private Subscription subscription;

    private Subscription integarlSubscription;

    @Override
    protected void onResume() {
        super.onResume();

        // 避免每次回到前台时重复订阅
        if (integarlSubscription != null && !integarlSubscription.isUnsubscribed()) {
            integarlSubscription.unsubscribe();
        }
        // Each IntegralChangeEvent reloads the whole screen through fetchData; dropping the
        // previous subscription above keeps it to one reload per event after repeated returns to
        // the foreground.
        integarlSubscription = RxBus.getDefault().toObserverable(IntegralChangeEvent.class).subscribe(integralChangeEvent -> {
            mPresenter.fetchData();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        // Ends RxBus delivery so events no longer reach this activity's views after it is
        // destroyed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (!integarlSubscription.isUnsubscribed()) {
            integarlSubscription.unsubscribe();
        }
    }

    private void initView() {
        setToolbarTitle("商城");
        // Screen size in pixels, later used by getPointF to bound the random curve control points.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        mHeight = d.getHeight();
        mWidth = d.getWidth();
        // Rereads the cart icon's screen position before every frame so endLocation follows layout
        // changes; returning true lets the draw go ahead.
        ViewTreeObserver vto2 = mBuyCarImageView.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mBuyCarImageView.getLocationOnScreen(endLocation);
                return true;
            }
        });
        // The overlay is created once, after setContentView has installed the content.
        animation_viewGroup = createAnimLayout();
        mBuyCarImageView.setOnClickListener(v -> {
            getNavigator()
                    .navigateToShopCarActivity(getContext());
        });
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLeftRecyclerView.setHasFixedSize(true);
        mLeftRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mMarketTypeAdapter = new MarketTypeAdapter(this, new ArrayList<ShopTypeListResponse.TypeList>());
        mLeftRecyclerView.setAdapter(mMarketTypeAdapter);
        mLeftRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on the row already selected does nothing; otherwise the old row is
                // unmarked, the new one marked, both are redrawn, and the goods of the new type
                // are requested by its rid.
                if (position != lastClickPosition) {

                    ShopTypeListResponse.TypeList type = (ShopTypeListResponse.TypeList) adapter.getItem(position);
                    ShopTypeListResponse.TypeList lastType = (ShopTypeListResponse.TypeList) adapter.getItem(lastClickPosition);
                    type.setSelect(true);
                    lastType.setSelect(false);
                    List<ShopTypeListResponse.TypeList> dataList = adapter.getData();
                    dataList.set(position, type);
                    dataList.set(lastClickPosition, lastType);
                    adapter.notifyItemChanged(lastClickPosition);
                    adapter.notifyItemChanged(position);
                    lastClickPosition = position;
                    //记住这次点击的位置

                    mPresenter.fetchGoods(type.getRid());
                }
            }
        });
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRightRecyclerView.setHasFixedSize(true);
        mRightRecyclerView.addItemDecoration(new IOSDividerItemDecoration(this, 1));

        // Starts empty, so the image-only errorView appears until render supplies goods.
        mMarketGoodsAdapter = new MarketGoodsAdapter(new ArrayList<ShopTypeGoodsResponse.GoodsList>(0));

        ErrorView errorView = new ErrorView(this);
        errorView.setImage(R.mipmap.empty_image);
        errorView.setSubtitle("");
        errorView.setTitle("");
        errorView.setOnRetryListener(null);

        mMarketGoodsAdapter.setEmptyView(errorView);
        mRightRecyclerView.setAdapter(mMarketGoodsAdapter);
        mRightRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopTypeGoodsResponse.GoodsList item = (ShopTypeGoodsResponse.GoodsList) adapter.getItem(position);
                // A row click opens the product screen with the item's name and rid.
                getNavigator().navigateToShopStoreProdActivity(getContext(), item.getName(), item.getRid());
            }
        });
        mRightRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are dispatched by view id: del_btn takes one unit away, item_button
                // adds one and starts the badge flight; other ids are ignored.
                switch (view.getId()) {
                    case R.id.del_btn:
                        delete((ShopTypeGoodsResponse.GoodsList) adapter.getItem(position), position);
                        break;
                    case R.id.item_button:
                        add((ShopTypeGoodsResponse.GoodsList) adapter.getItem(position), view, position);
                        break;
                }
            }
        });
        mRightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops with the last item visible, the next slice of up to 16
                // goods is appended from mGoodsList. With 40 goods and 16 shown, positions 16 to
                // 32 are added, then 32 to 40; after that start equals end and an empty slice is
                // appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获取最后一个可见view的位置
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    //获取总数-1
                    int last = recyclerView.getLayoutManager().getItemCount() - 1;

                    //判断是否滚动到底部
                    if (lastItemPosition >= last&&mGoodsList!=null) {
                        //加载更多功能的代码
                        int start =  recyclerView.getLayoutManager().getItemCount();
                        int end = Math.min( recyclerView.getLayoutManager().getItemCount()+16,mGoodsList.size());
                        mMarketGoodsAdapter.addData(mGoodsList.subList(start,end));

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Clicks are throttled to at most one per second, and each one that passes opens the cart
        // screen.
        RxView.clicks(mBuyCarImageView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToShopCarActivity(this));
    }

    /**
     * Index of the selected type row; starts at 0 and is reset to 0 by render, which treats the
     * first row as selected.
     */
    private int lastClickPosition = 0;

    /**
     * The badge starts a quarter of the button's size in from its top-left corner: a button at
     * (300, 800) sized 80 by 40 gives (320, 810). The cart count then goes up by one (empty
     * becomes 1), the row is redrawn and the presenter gets the rid.
     */
    public void add(ShopTypeGoodsResponse.GoodsList item, View view, int position) {
        int[] itemViewLocation = new int[2];
        view.getLocationInWindow(itemViewLocation);
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        itemViewLocation[0] += viewWidth / 4;
        itemViewLocation[1] += viewHeight / 4;
        doAnim(itemViewLocation);
        int carNum = TextUtils.isEmpty(item.getCartnum()) ? 0 : Integer.parseInt(item.getCartnum());
        item.setCartnum(String.valueOf(carNum + 1));
        mMarketGoodsAdapter.setData(position, item);
        mPresenter.acceptUpNumToCar(item.getRid());
    }

    public void delete(ShopTypeGoodsResponse.GoodsList item, int position) {
        // An empty count is treated as "0", so nothing changes and the presenter is not called; a
        // count of "3" becomes "2".
        String s = TextUtils.isEmpty(item.getCartnum()) ? "0" : item.getCartnum();

        if (!TextUtils.isEmpty(s) && Integer.parseInt(s) > 0) {
            int carNum = Integer.parseInt(item.getCartnum());
            item.setCartnum(String.valueOf(Math.max(carNum - 1, 0)));
            mMarketGoodsAdapter.setData(position, item);
            mPresenter.acceptDelNumToCar(item.getRid());
        }

    }

    private void initializeDependencyInjector() {
        // Builds the component from the activity module and the global component, then fills the
        // @Inject fields of this activity.
        DaggerMarketComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens the shop search screen; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_search) {
            getNavigator().navigateToSearchShopActivity(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

//    -------------------------------------------------------------animation-----------------------------------------

    private void addViewToAnimLayout(final FrameLayout vg, final ImageView view, int[] location) {
        // The view is added first and then its generated params are changed, placing its top-left
        // at location as margins and making it 20 dp square.
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.leftMargin = x;
        lp.topMargin = y;
        lp.height = ViewUtils.dip2px(getContext(), 20);
        lp.width = ViewUtils.dip2px(getContext(), 20);
    }

    /**
     * Each call adds a new badge, so several can be in flight at once. The listener counts starts
     * and ends, posts the overlay clearing when the last one ends, and shakes the cart icon at
     * every end.
     */
    private void setAnim(int[] start_location) {
        final ImageView badgeView = new ImageView(this);
        badgeView.setImageResource(R.drawable.badge_shape);
        addViewToAnimLayout(animation_viewGroup, badgeView, start_location);
        Animator set = getAnimator(badgeView, start_location);
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                number++;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                number--;
                if (number == 0) {
                    isClean = true;
                    // Clearing is posted to myHandler instead of being done here, so
                    // removeAllViews runs after this listener has returned.
                    myHandler.sendEmptyMessage(0);
                }
                Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                mBuyCarImageView.startAnimation(shake);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * Message 0 removes every badge from the overlay and resets isClean; other messages are
     * ignored.
     */
    private Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        animation_viewGroup.removeAllViews();
                    } catch (Exception e) {
                    }
                    isClean = false;
                    break;
            }
            return false;
        }
    });


    /**
     * 获得动画集合(贝塞尔曲线)
     */
    private Animator getAnimator(View target, int[] start_location) {
        // Plays the 500 ms fade-in and then the curve flight in sequence. setInterpolator on the
        // outer set is passed down to its children, so both phases ease in and out.
        AnimatorSet set = getEnterAnimator(target);
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target, start_location);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(set, bezierValueAnimator);
        mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimatorSet.setTarget(target);
        return mAnimatorSet;
    }

    /**
     * 获取球球运动的轨迹
     */
    private ValueAnimator getBezierValueAnimator(View target, int[] start_location) {
        //初始化一个BezierEvaluator
        BezierEvaluator evaluator = new BezierEvaluator(getPointF(2), getPointF(1));
        // The first control point, from getPointF(2), lies in the top half of the screen. The cart
        // position is passed as the start value and the item position as the end value, and
        // BezierEvaluator swaps them, so the badge begins at the item and lands on the cart.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, new PointF(endLocation[0], endLocation[1]),
                new PointF(start_location[0], start_location[1]));
        animator.addUpdateListener(new BezierListenr(target));
        animator.setTarget(target);
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    @Override
    public Intent makeDrillIntent(String data) {
        // Result intent that carries the given value under the "rid" extra.
        Intent intent = new Intent();
        intent.putExtra("rid",data);
        return intent;
    }

    /**
     * Moves the badge to each evaluated point and fades it from opaque to clear as the fraction
     * rises: at fraction 0.5, alpha is 0.5.
     */
    private class BezierListenr implements ValueAnimator.AnimatorUpdateListener {

        private View target;

        public BezierListenr(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // 获取当前点坐标
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            target.setAlpha(1 - animation.getAnimatedFraction());
        }

    }

    /**
     * 淡入并放大到正常大小
     */
    private AnimatorSet getEnterAnimator(final View target) {
        // Alpha and both scales go together from 0.2 to 1 over 500 ms at a constant rate.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    /**
     * 三阶贝塞尔曲线估值器
     */
    public class BezierEvaluator implements TypeEvaluator<PointF> {

        /**
         * The two inner control points of the curve; the outer points come from the animator's
         * start and end values.
         */
        private PointF pointF1;
        private PointF pointF2;

        public BezierEvaluator(PointF pointF1, PointF pointF2) {
            this.pointF1 = pointF1;
            this.pointF2 = pointF2;
        }

        @Override
        public PointF evaluate(float time, PointF startValue, PointF endValue) {

            // endValue acts as P0 and startValue as P3, so t = 0 returns endValue and t = 1
            // returns startValue. For x with end 100, both controls 0 and start 500, t = 0.5 gives
            // 0.125*100 + 0.125*500 = 75.
            float timeLeft = 1.0f - time;
            PointF point = new PointF();//存放最终坐标
            /*
             * B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3 , t ∈[0,1]
             */
            point.x = timeLeft * timeLeft * timeLeft * (endValue.x)
                    + 3 * timeLeft * timeLeft * time * (pointF1.x)
                    + 3 * timeLeft * time * time * (pointF2.x)
                    + time * time * time * (startValue.x);

            point.y = timeLeft * timeLeft * timeLeft * (endValue.y)
                    + 3 * timeLeft * timeLeft * time * (pointF1.y)
                    + 3 * timeLeft * time * time * (pointF2.y)
                    + time * time * time * (startValue.y);

            return point;
        }
    }

    /**
     * x falls in [0, mWidth-100) and y in [0, mHeight-100), and y is then divided by scale using
     * integer division. On a 1920-pixel-high screen with scale 2, y stays below 910. nextInt needs
     * a positive bound, so both dimensions must exceed 100 pixels.
     */
    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        Random rnd = new Random();
        pointF.x = rnd.nextInt(mWidth - 100);// 减去100防止出界
        pointF.y = rnd.nextInt((mHeight - 100)) / scale;// 减去100防止出界
        return pointF;
    }

    /**
     * 内存不足时清空动画层
     */
    @Override
    public void onLowMemory() {
        // Drops every badge from the overlay; isClean is raised only around the removal and is
        // false when the method ends.
        isClean = true;
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;
        super.onLowMemory();
    }

    /**
     * 开始动画
     */
    private void doAnim(int[] start_location) {
        // When isClean is set, leftover badges are removed before the new one is added.
        if (!isClean) {
            setAnim(start_location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = true;
            }
        }
    }

    @Override
    public void removeView(String rid) {
        // Asks the presenter to reload the goods of the type with this rid.
        mPresenter.fetchGoods(rid);
    }

    @Override
    public void update(String num) {
        showNum(num);
    }

    /**
     * Cart total: set from the server string in showNum and shifted by ShopDataChangeEvent; the
     * badge text mirrors it.
     */
    private int mShopCarNum = 0;

    private void showNum(String num) {
        // A null or empty value hides the badge and leaves mShopCarNum unchanged; otherwise the
        // value is parsed into the total and shown.
        if (num != null && num.length() > 0) {
            mShopCarNum = Integer.parseInt(num);
            mBuyCarCountTextView.setVisibility(View.VISIBLE);
            mBuyCarCountTextView.setText(num);
        } else {
            mBuyCarCountTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // Any showing dialog is dismissed first; the dialog is built once, cannot be cancelled,
        // and is then shown again.
        hideProgress();
        if (mDialog == null) {
            mDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg)).build();
        }
        mDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    private List<ShopTypeListResponse.TypeList> typeLists = new ArrayList<>();

    @Override
    public void render(ShopEntityWrapper shopEntityWrapper) {
        // Shows the integral text. If the type list has entries, it resets the selection to the
        // first row, shows the types and renders that type's goods; otherwise it shows the empty
        // view.
        onLoadingComplete();
        mMyIntegralText.setText(shopEntityWrapper.getIntergral());
        if (shopEntityWrapper.getShopTypeListResponse() != null && shopEntityWrapper.getShopTypeListResponse().getList() != null && shopEntityWrapper.getShopTypeListResponse().getList().size() > 0) {
            typeLists = shopEntityWrapper.getShopTypeListResponse().getList();
            lastClickPosition = 0;
            mMarketTypeAdapter.setNewData(shopEntityWrapper.getShopTypeListResponse().getList());
            render(shopEntityWrapper.getShopTypeGoodsResponse());
        } else {
            showEmptyView(null, null);
        }
    }

    @Override
    public void render(ShopTypeGoodsResponse response) {
        hideProgress();

        // mGoodsList is cleared first so a response without goods turns off load-more. The first
        // page of up to 16 is copied into a new list so that the adapter's later addData grows
        // that copy and not a subList view of mGoodsList; with 5 goods, all 5 are shown.
        mGoodsList=null;
        showNum(response.getCartnumall());
        if (response.getList() != null && response.getList().size() > 0) {
            mGoodsList=response.getList();
            int index = Math.min(mGoodsList.size(),16);
            List<ShopTypeGoodsResponse.GoodsList> newList=new ArrayList<>();
            newList.addAll(mGoodsList.subList(0,index));
            mMarketGoodsAdapter.setNewData(newList);
        } else {
            mMarketGoodsAdapter.setNewData(new ArrayList<ShopTypeGoodsResponse.GoodsList>(0));
        }
    }

}

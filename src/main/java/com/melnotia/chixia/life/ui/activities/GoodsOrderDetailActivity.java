/*
 * Shows one goods order and lets the user pay, cancel or confirm delivery depending on its status
 * code. `onCreate` reads the order id, injects the presenter, binds the views and asks the
 * presenter to load. The presenter answers through `render`, which fills the labels, builds one
 * row per product and chooses the action buttons. Button actions go back to the presenter
 * (`cancel`, `takeDelivery`). Its success callbacks broadcast an `OrderListCancelSucceedEvent` and
 * close the screen. While the screen lives, every `OrderCancelSucceedEvent` triggers a reload.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.GoodsOrderResponse;
import com.melnotia.chixia.life.data.entities.PersonInfo;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.events.OrderCancelSucceedEvent;
import com.melnotia.chixia.life.events.OrderListCancelSucceedEvent;
import com.melnotia.chixia.life.injections.components.DaggerOrderComponent;
import com.melnotia.chixia.life.mvp.presenters.GoodsOrderDetailPresenter;
import com.melnotia.chixia.life.mvp.views.GoodsOrderDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;

public class GoodsOrderDetailActivity extends ToolBarActivity implements GoodsOrderDetailView, Drillable {

    /**
     * One key serves the launch intent, the saved state bundle and the drill intent, so `onCreate`
     * finds the id under the same name whichever bundle supplies it.
     */
    private static final String EXTRA_ID = "goodsOrder.extra.rid";
    @Inject
    GoodsOrderDetailPresenter mPresenter;
    @Bind(R.id.order_no)
    TextView mOrderNo;
    @Bind(R.id.order_state)
    TextView mOrderState;
    @Bind(R.id.label_no)
    TextView mLabelNo;
    @Bind(R.id.label_name)
    TextView mLabelName;
    @Bind(R.id.label_phone)
    TextView mLabelPhone;
    @Bind(R.id.label_time)
    TextView mLabelTime;
    @Bind(R.id.label_note)
    TextView mLabelNote;
    @Bind(R.id.goods_layout)
    LinearLayout mGoodsLayout;
    @Bind(R.id.order_opt_right)
    Button mOrderOptRight;
    @Bind(R.id.order_opt_left)
    Button mOrderOptLeft;
    @Bind(R.id.order_opt_layout)
    RelativeLayout mOrderOptLayout;
    @Bind(R.id.label_pay_message)
    TextView mLabelPayMessage;
    @Bind(R.id.label_pay_time)
    TextView mLabelPayTime;

    /**
     * Null when neither the intent nor the saved state carried an id; the value is passed
     * unchanged to `loadFirst`, `cancel` and `takeDelivery`.
     */
    private String id;
    private MaterialDialog progress;
    /**
     * Confirmation dialog for whichever button the current status shows; `render` resets it to
     * null so a dialog built for one status is never reused for another.
     */
    private MaterialDialog showPromptDialog;
    private Subscription cancelSubscription;

    /**
     * The only shown way to launch this screen with its id; the id is read back in `onCreate`.
     */
    public static Intent getCallingIntent(Context context, String id) {
        Intent intent = new Intent(context, GoodsOrderDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    /**
     * Must run before `mPresenter` is touched, which is why `onCreate` calls it ahead of
     * `attachView`.
     */
    private void initializeDependencyInjector() {
        DaggerOrderComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle("订单详情");
    }

    /**
     * Turns a status code into its display label. Any code other than "00", "01", "02" or "04",
     * for example "03", falls to the cancelled label. A null code throws `NullPointerException`,
     * because a Java string switch dereferences its argument.
     */
    private String formatState(String state) {
        String value = null;

        switch (state) {
            case "00":
                value = "待付款";
                break;
            case "01":
                value = "待发货";
                break;
            case "02":
                value = "待收货";
                break;
            case "04":
                value = "已完成";
                break;
            default:
                value = "已取消";
                break;
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent's extras win whenever they exist; the saved bundle is consulted only when the
        // intent carries no extras at all.
        Bundle extras = getIntent().getExtras() == null ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            id = extras.getString(EXTRA_ID);
        }
        // The layout is set before `ButterKnife.bind`, since binding looks the ids up in the
        // content view, and injection comes first so the presenter exists by `attachView`.
        setContentView(R.layout.activity_goods_order_detail);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        setupUI();
        mPresenter.attachView(this);
        // Loading is asynchronous from this method's view; the result arrives later through
        // `render`.
        mPresenter.loadFirst(id);
        // Reloads the order whenever a cancel event arrives, also while the pay result screen is
        // on top of this one; released in onDestroy.
        cancelSubscription = RxBus.getDefault().toObserverable(OrderCancelSucceedEvent.class).subscribe(t -> {
            mPresenter.loadFirst(id);
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the reload subscription so that a cancel event after destruction no longer calls
        // `loadFirst` on this screen's presenter.
        cancelSubscription.unsubscribe();
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id under the same key so the saved-state fallback in `onCreate` can recover
        // it.
        outState.putString(EXTRA_ID, this.id);
    }

    /**
     * Colours everything after the first colon black and leaves the label before it in the view's
     * own colour. For "电话号码:    123", `indexOf` gives 4, so the span covers index 5 to the end. A
     * string with no colon gets index -1 + 1 = 0, and the whole text turns black.
     */
    private SpannableString recreateString(String testText) {
        SpannableString word = new SpannableString(testText);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.BLACK);
        word.setSpan(redSpan, testText.indexOf(":") + 1, testText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    @Override
    public void render(GoodsOrderResponse.GoodsOrder goodsOrder) {
        // `String.format` prints a null field as the text "null", so missing values show that word
        // instead of staying blank.
        mOrderNo.setText(String.format("订单号: %s", goodsOrder.getOrderno()));
        mOrderState.setText(formatState(goodsOrder.getState()));
        mLabelNo.setText(recreateString(String.format("房      号:    %s", goodsOrder.getLinkaddr())));
        mLabelName.setText(recreateString(String.format("业主名称:    %s", goodsOrder.getLinkperson())));
        mLabelPhone.setText(recreateString(String.format("电话号码:    %s", goodsOrder.getLinktel())));
        mLabelTime.setText(recreateString(String.format("下单时间:    %s", goodsOrder.getOrdertime())));
        mLabelNote.setText(recreateString(String.format("买家留言:    %s", goodsOrder.getNote())));
        mLabelPayMessage.setText(recreateString(String.format("付款信息:    %s", goodsOrder.getPayinfo())));
        mLabelPayTime.setText(recreateString(String.format("付款时间:    %s", goodsOrder.getPaytime())));
        // Clearing first keeps a reload from stacking a second set of product rows under the
        // first.
        mGoodsLayout.removeAllViews();

        // Copies of the products in `Prods` form; this list is handed to either pay screen.
        ArrayList<Prods> prodses = new ArrayList<>();

        for (GoodsOrderResponse.GoodsOrder.Prodlist goods : goodsOrder.getProdlist()) {
            Prods prods = new Prods();
            prods.setCash(goods.getPcash());
            prods.setNum(goods.getNumber());
            prods.setPname(goods.getProdname());
            prods.setPphoto(goods.getPphoto());
            prods.setProdid(goods.getProdid());
            prods.setPnorm(goods.getPnorm());
            prods.setConsumepoint(goods.getConsumepoint());
            prodses.add(prods);

            View goodsView = LayoutInflater.from(getContext()).inflate(R.layout.order_detail_goods_view, null);
            TextView goodsName = (TextView) goodsView.findViewById(R.id.goods_name);
            TextView goodsNum = (TextView) goodsView.findViewById(R.id.goods_num);
            TextView goodsPrice = (TextView) goodsView.findViewById(R.id.goods_price);
            TextView goodsPoint = (TextView) goodsView.findViewById(R.id.goods_point);
            ImageView goodsImg = (ImageView) goodsView.findViewById(R.id.goods_img);
            String price = String.format("¥%s", goods.getPcash());
            goodsName.setText(goods.getProdname());
            goodsNum.setText(String.format("X%s", goods.getNumber()));
            // Points appear only when the value is non-empty and not "0". In that case the price
            // gains a trailing " + ", so cash "12.00" with points "50" reads "¥12.00 + " followed
            // by "50".
            if (!TextUtils.isEmpty(goods.getConsumepoint()) && !goods.getConsumepoint().equals("0")) {
                goodsPrice.setText(price.concat(" + "));
                goodsPoint.setText(goods.getConsumepoint());
                goodsPoint.setVisibility(View.VISIBLE);
            } else {
                goodsPrice.setText(price);
                goodsPoint.setVisibility(View.INVISIBLE);
            }

            // A cash value that is empty or exactly "0.00" hides the price entirely (`GONE`), so a
            // points-only item shows just its points.
            if (!TextUtils.isEmpty(goods.getPcash()) && !goods.getPcash().equals("0.00")) {
                goodsPrice.setVisibility(View.VISIBLE);
            } else {
                goodsPrice.setVisibility(View.GONE);
            }
            AlbumDisplayUtils.displayShopListAlbumFromCDN(goodsImg, goods.getPphoto(), 98, 73);

            goodsView.setOnClickListener(v -> {
                // Tapping a row opens that product's page using the row's own name and product id.
                getNavigator().navigateToShopStoreProdActivity(getContext(), goods.getPname(), goods.getProdid());
            });
            mGoodsLayout.addView(goodsView);
        }

        // Pricing mode is taken from the first product only and applies to the whole order. An
        // empty product list makes `get(0)` throw `IndexOutOfBoundsException` after the rows have
        // already been cleared.
        String ispriced = goodsOrder.getProdlist().get(0).getIspriced();

        // Everything starts hidden and the dialog is dropped, then the switch reveals only what
        // the status needs. "01", "04" and any unlisted status end with no buttons.
        mOrderOptRight.setVisibility(View.GONE);
        mOrderOptLeft.setVisibility(View.GONE);
        mOrderOptLayout.setVisibility(View.GONE);
        showPromptDialog = null;

        switch (goodsOrder.getState()){
            case "00":
                mOrderOptLayout.setVisibility(View.VISIBLE);
                mOrderOptRight.setText("付款");
                mOrderOptRight.setVisibility(View.VISIBLE);

                mOrderOptLeft.setText("取消订单");
                mOrderOptLeft.setVisibility(View.VISIBLE);

                // `throttleFirst` passes the first tap in each 1000 ms window and drops the rest,
                // so a quick double tap opens the pay screen only once.
                RxView.clicks(mOrderOptRight)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            // These global flags are written just before either pay screen is
                            // opened.
                            SysParams.PAY_FROM_DETAIL = "detail";
                            SysParams.PAY_FROM_ACTIVITY = "shop";
                            PersonInfo personInfo = new PersonInfo();
                            personInfo.setHousename(goodsOrder.getLinkaddr());
                            personInfo.setLinkname(goodsOrder.getLinkperson());
                            personInfo.setLinkphone(goodsOrder.getLinktel());
                            personInfo.setHouseid(goodsOrder.getEstateid());
                            // "1" opens the itemised pay screen and "0" opens the cash pay screen.
                            // Any other value, including null, makes the tap do nothing.
                            if ("1".equals(ispriced)) {
                                getNavigator().navigateToShopStorePayActivity(getContext(),
                                        goodsOrder.getStoreid(),
                                        goodsOrder.getOrderno(),
                                        goodsOrder.getStorename(),
                                        prodses,
                                        personInfo,
                                        goodsOrder.getNote());
                            } else if ("0".equals(ispriced)) {
                                getNavigator().navigateToShopStoreMoneyPayActivity(getContext(),
                                        goodsOrder.getStoreid(),
                                        goodsOrder.getOrderno(),
                                        goodsOrder.getStorename(),
                                        prodses,
                                        personInfo,
                                        goodsOrder.getNote());
                            }
                        });

                // Cancelling goes through a confirmation dialog, and only its positive button
                // reaches the presenter.
                RxView.clicks(mOrderOptLeft)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            // Built on the first tap after each render and reused until the
                            // next render.
                            if (showPromptDialog == null) {
                                showPromptDialog = new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("是否取消此订单")
                                        .negativeText("取消")
                                        .positiveText("确认")
                                        .onNegative((dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .onPositive((dialog, which) -> {
                                            dialog.dismiss();
                                            // Cancels using the id this screen was opened with,
                                            // not the order number shown in the header.
                                            mPresenter.cancel(id);
                                        })
                                        .build();
                            }
                            showPromptDialog.show();
                        });

                break;
            case "01":
                break;
            case "02":
                mOrderOptLayout.setVisibility(View.VISIBLE);
                mOrderOptRight.setText("确认收货");
                mOrderOptRight.setVisibility(View.VISIBLE);
                // Status "02" shows only the right button, relabelled to confirm receipt, behind
                // its own confirmation dialog.
                RxView.clicks(mOrderOptRight)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            // Because `render` nulls the field, this check builds a fresh delivery
                            // dialog instead of reusing a cancel dialog from an earlier status.
                            if (showPromptDialog == null) {
                                showPromptDialog = new MaterialDialog.Builder(getContext())
                                        .title("提示")
                                        .content("请确认你的商品已经到达")
                                        .negativeText("取消")
                                        .positiveText("确认")
                                        .onNegative((dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .onPositive((dialog, which) -> {
                                            dialog.dismiss();
                                            mPresenter.takeDelivery(id);
                                        })
                                        .build();
                            }
                            showPromptDialog.show();
                        });
                break;
            case "04":
                break;
        }


    }

    @Override
    public void onCancelSuccess() {
        // Cancel and delivery success both post the same event class, then close this screen.
        RxBus.getDefault().post(new OrderListCancelSucceedEvent());
        finish();
    }

    @Override
    public void onDeliverySuccess() {
        RxBus.getDefault().post(new OrderListCancelSucceedEvent());
        finish();
    }

    @Override
    public void onPaySuccess() {

    }

    /**
     * Dismisses any visible dialog first, builds the spinner only once and reuses it afterwards;
     * it cannot be dismissed by the user, only by `hideProgress`.
     */
    @Override
    public void showProgress() {
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg)).build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }
}

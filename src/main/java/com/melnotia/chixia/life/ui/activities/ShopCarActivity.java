/*
 * Shows the shopping cart list, keeps running money and points totals, and gates checkout behind a
 * house-binding check and a points balance check. onCreate binds views, injects the two
 * presenters, attaches itself to both as their view, builds the list and asks ShopCarPresenter for
 * the cart items. Results come back through the view callbacks render, afterRender, Origin,
 * upMoney and upPoint, which update the shared list and the money, point and allIntegral fields
 * that the pay button handler later reads. After the first render, onResume zeroes the totals and
 * reloads the cart.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.ShopCar;
import com.melnotia.chixia.life.data.entities.ShopCarResponse;
import com.melnotia.chixia.life.injections.components.DaggerShopComponent;
import com.melnotia.chixia.life.mvp.presenters.ShopCarPresenter;
import com.melnotia.chixia.life.mvp.presenters.ShopCarUpDataPresenter;
import com.melnotia.chixia.life.mvp.views.ShopCarUpDataView;
import com.melnotia.chixia.life.mvp.views.ShopCarView;
import com.melnotia.chixia.life.ui.adapters.ShopCarAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShopCarActivity extends ToolBarActivity implements ShopCarView,
        ShopCarUpDataView {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.all_money)
    TextView allMoney;

    @Bind(R.id.all_point)
    TextView allPoint;

    @Bind(R.id.pay_btn)
    Button payBtn;

    @Inject
    public ShopCarPresenter mPresenter;

    @Inject
    public ShopCarUpDataPresenter shopCarUpDataPresenter;

    private ProgressDialog mProgressDialog;
    private ShopCarAdapter adapter;

    /**
     * Selected totals as last reported through upMoney and upPoint; both at zero means nothing is
     * selected, which makes the pay handler refuse checkout.
     */
    private double money;
    private double point;

    /**
     * Backing list handed to the adapter; render and afterRender refill it in place instead of
     * replacing the reference, so the adapter keeps seeing the current items.
     */
    ArrayList<ShopCar> shopCars;

    public static Intent GetCallIntent(Context context) {
        return new Intent(context, ShopCarActivity.class);
    }

    /**
     * Needs getActivityModule and getGlobalComponent from the base activity, and must run before
     * any presenter field is used.
     */
    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build().inject(this);
    }


    /**
     * Requires bound views and an injected mPresenter; it starts both totals at zero before the
     * first cart request.
     */
    private void setupUI() {
        allMoney.setText(String.format("¥%s", "0.00"));
        allPoint.setText("0");
        money = 0;
        point = 0;
        shopCars = new ArrayList<>();

        adapter = new ShopCarAdapter(shopCars, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(adapter);

        mPresenter.getShopList();
    }


    /**
     * Built on the first tap by an unbound user and reused on later taps.
     */
    private MaterialDialog showPromptDialog;
    /**
     * Stays true until the first render so onResume does not repeat the request setupUI already
     * made.
     */
    private boolean isFirst = true;
    /**
     * Points the user holds, parsed in render and compared against point before paying.
     */
    private double allIntegral = 0;

    public void bindListener() {
        // throttleFirst drops taps within one second of the first, so a double tap cannot start
        // two pay flows.
        RxView.clicks(payBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Only the exact value "N" blocks checkout with the bind prompt; any other
                    // value, including null, goes on to the payment checks.
                    if ("N".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                        if (showPromptDialog == null) {
                            showPromptDialog = new MaterialDialog.Builder(getContext())
                                    .title("房号绑定")
                                    .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(HomeFragment.mCommunityTel))
                                    .negativeText("取消")
                                    .neutralText(HomeFragment.mCommunityTel)
                                    .positiveText("确认")
                                    .onNegative((dialog, which) -> dialog.dismiss())
                                    .onNeutral((dialog, which) -> {
                                        // ACTION_CALL dials straight away and needs the CALL_PHONE
                                        // permission.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + HomeFragment.mCommunityTel));
                                        startActivity(intent);
                                    })
                                    .onPositive((dialog, which) -> {
                                        getNavigator().navigateToBindCommunityActivity(getContext(), 0);
                                    })
                                    .build();
                        }
                        showPromptDialog.show();
                    } else {
                        // Example: money 0, point 30 and allIntegral 20 shows the
                        // insufficient-points toast; with allIntegral 50 the pay source is set and
                        // navigation starts.
                        if (money > 0 || point > 0) {
                            if (allIntegral >= point) {
                                // Sets the shared pay-source flag to "list" before navigating.
                                SysParams.PAY_FROM_DETAIL = "list";
                                shopCarUpDataPresenter.toPayActivity(getNavigator(), this);
                            } else {
                                Toast.makeText(this, "您当前积分不足", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        // Views are bound and presenters injected and attached before setupUI, which touches the
        // views and calls mPresenter.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        mPresenter.attachView(this);
        shopCarUpDataPresenter.attachView(this);

        setupUI();
        bindListener();

        setToolbarTitle("购物车");
    }

    @Override
    public void upMoney(String moneyText) {
        // Non-numeric text makes parseDouble throw NumberFormatException. The plus sign uses point
        // as last set by upPoint, so a label reads like ¥12.00 + when points are also due.
        money = Double.parseDouble(moneyText);
        if (point > 0)
            allMoney.setText(String.format("¥%s", moneyText).concat(" + "));
        else
            allMoney.setText(String.format("¥%s", moneyText));

        // With "0.00" and point 30 the money label is hidden and only points show; with "0.00" and
        // point 0 the final check shows it again so the total reads ¥0.00.
        if (moneyText.equals("0.00"))
            allMoney.setVisibility(View.GONE);
        else
            allMoney.setVisibility(View.VISIBLE);

        if (moneyText.equals("0.00") && point <= 0)
            allMoney.setVisibility(View.VISIBLE);
    }

    @Override
    public void upPoint(String pointText) {
        point = Double.parseDouble(pointText);

        // Non-positive points hide the label with INVISIBLE, which keeps its layout space.
        if (point > 0) {
            allPoint.setVisibility(View.VISIBLE);
            allPoint.setText(pointText);
        } else
            allPoint.setVisibility(View.INVISIBLE);
    }


    public void clickShopName(String name, String rid) {
        getNavigator().navigateToShopStoreDetailActivity(getContext(), name, rid);
    }

    @Override
    public void Origin(List<ShopCarResponse.ProdlistBean> prodlist, ArrayList<ShopCar> shopCar) {
        // Passes the raw product list and cart on to ShopCarUpDataPresenter without changing the
        // screen.
        shopCarUpDataPresenter.setProdlistBeen(prodlist);
        shopCarUpDataPresenter.setShopCar(shopCar);
    }

    @Override
    public void render(String integral, ArrayList<ShopCar> shopCar) {
        // A null or empty integral keeps the previous allIntegral, which starts at 0, so any
        // checkout needing points is refused until a value arrives.
        if (!TextUtils.isEmpty(integral))
            allIntegral = Double.parseDouble(integral);
        shopCars.clear();
        shopCars.addAll(shopCar);
        adapter.notifyDataSetChanged();
        // From here on onResume reloads the cart on every return.
        isFirst = false;
    }

    @Override
    public void afterRender(ArrayList<ShopCar> shopCars) {
        this.shopCars.clear();
        this.shopCars.addAll(shopCars);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void showLoadingProgess() {
        // Created once and reused; it cannot be cancelled by back or outside taps, so only
        // dissProgess closes it.
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在处理");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }


    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // finishing activity.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // View fields are cleared first, then onDestroy is called on both presenters.
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
        shopCarUpDataPresenter.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On later resumes the totals and points label are zeroed before refetching, since the
        // selection shown earlier no longer applies.
        if (!isFirst) {
            allMoney.setText(String.format("¥%s", "0.00"));
            money = 0;
            allPoint.setVisibility(View.INVISIBLE);
            allPoint.setText("0");
            point = 0;
            mPresenter.getShopList();
        }
    }

    @Override
    public void dissProgess() {
        // Does nothing when no dialog was ever created.
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }
}

/*
 * Lets the user choose at most one coupon for a store and amount, then returns that choice to the
 * caller. The amount, store id and previously chosen coupon id arrive as extras; onCreate passes
 * the first two to the injected presenter and asks it for data. render then takes the coupon list,
 * marks the earlier choice, builds the adapter and wires listeners. The confirm button finishes
 * with RESULT_OK and the chosen money and rid as extras.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CouponShopResponse;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.mvp.presenters.CouponPresenter;
import com.melnotia.chixia.life.mvp.views.CouponView;
import com.melnotia.chixia.life.ui.adapters.CouponUserAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class CouponActivity extends ToolBarActivity implements CouponView {

    /**
     * Extra keys written by getCallingIntent and read back in onCreate.
     */
    private static final String EXP_MONEY ="bundle.detail.money";
    private static final String EXP_RID ="bundle.detail.rid";
    private static final String EXP_COUPON_RID ="bundle.detail.ret.rid";

    private static final String TAG = CouponActivity.class.getSimpleName();

    private CouponUserAdapter couponAdapter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.btn_ok)
    TextView mOk;
    @Inject
    CouponPresenter mCouponPresenter;
    /**
     * Discount of the selected coupon, returned as the money extra; "0" means no coupon is
     * selected.
     */
    private String retMoney = "0";
    /**
     * Rid of the selected coupon; starts as the caller's coupon id, becomes empty when the user
     * clears the selection, and is returned as the rid extra.
     */
    private String retRid;



    public static Intent getCallingIntent(Context context, String price, String storeId,String couponid) {
        Intent callingIntent = new Intent(context, CouponActivity.class);
        callingIntent.putExtra(EXP_MONEY, price);
        callingIntent.putExtra(EXP_RID, storeId);
        callingIntent.putExtra(EXP_COUPON_RID, couponid);
        return callingIntent;
    }


    private void initializeDependencyInjector() {

        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build().inject(this);
    }


    /**
     * Must run after initRecyclerViewAdapter, because it sets the click listener on the adapter
     * that call creates.
     */
    private void bindListener() {
        couponAdapter.setOnItemClickListener((View view, int position) -> {

            CouponShopResponse.Coupon item = couponAdapter.getItem(position);

            // Tapping an unchecked coupon makes it the result; tapping the checked one resets the
            // result to money "0" and an empty rid. clearType runs in both branches before any new
            // mark is made.
            if (!item.ischeck()) {
                couponAdapter.clearType();
                couponAdapter.changedItem(position);
                retMoney = item.getDiscountmoney();
                retRid = item.getRid();
            } else {
                couponAdapter.clearType();
                retMoney = "0";
                retRid = "";
            }

        });


        // throttleFirst ignores further clicks within 1000 ms of one it passed, so a quick double
        // tap sets the result and finishes only once.
        RxView.clicks(mOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(aVoid -> {
                    Intent intent = new Intent();
                    intent.putExtra("money", retMoney);
                    intent.putExtra("rid", retRid);
                    setResult(RESULT_OK, intent);
                    finish();
                });


    }

    private void initRecyclerViewAdapter(List<CouponShopResponse.Coupon> message) {

        couponAdapter = new CouponUserAdapter(message);
        evaluationListRecyclerView.setAdapter(couponAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluationListRecyclerView.refreshDrawableState();

    }

    private String money;
    private String rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        setToolbarTitle("优惠券");

        initializeDependencyInjector();

        // retRid is preloaded from the caller so render can check the coupon that was chosen
        // before.
        money = getIntent().getStringExtra(EXP_MONEY);
        rid = getIntent().getStringExtra(EXP_RID);
        retRid = getIntent().getStringExtra(EXP_COUPON_RID);
        // The view is attached before obtainData so results from the request have a view to reach.
        mCouponPresenter.attachView(this);
        mCouponPresenter.setIsall("0");
        mCouponPresenter.setMoney(money);
        mCouponPresenter.setStoreid(rid);
        mCouponPresenter.obtainData();


    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        mCouponPresenter.onDestroy();
    }

    @Override
    public void render(List<CouponShopResponse.Coupon> message) {

        // A null or empty list shows the empty view and leaves the adapter and listeners unset, so
        // the confirm button has no click handler.
        if (null != message && message.size() > 0) {

            mEmptyView.setVisibility(View.GONE);

            // Clears every coupon's check flag, then checks the one whose rid equals retRid and
            // takes its discount as retMoney. Example: retRid "7" with coupons of rid "3" and "7"
            // leaves only the second checked; an empty retRid checks none.
            for (int i = 0; i < message.size(); i++) {
                message.get(i).setIscheck(false);
                if (!TextUtils.isEmpty(retRid)&&retRid.equals(message.get(i).getRid())){
                    message.get(i).setIscheck(true);
                    retMoney = message.get(i).getDiscountmoney();
                }
            }

            initRecyclerViewAdapter(message);
            bindListener();

        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }






    }
}

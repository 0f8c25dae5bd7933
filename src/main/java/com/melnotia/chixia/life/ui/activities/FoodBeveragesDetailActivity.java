/*
 * Shows a three-tab detail screen: food, evaluation and shop. onCreate binds the views and then
 * wires throttled click streams on the three tab labels. Each click calls jumpToPage with 1, 2 or
 * 3, and page 1 is opened first. jumpToPage colours the chosen label and bar red and the other two
 * grey. It then puts that tab's fragment into the R.id.content container, building each fragment
 * only the first time it is needed.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.fragments.EvaluateFragment;
import com.melnotia.chixia.life.ui.fragments.FoodFragment;
import com.melnotia.chixia.life.ui.fragments.ShopFragment;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class FoodBeveragesDetailActivity extends ToolBarActivity {

    private static final String TAG = FoodBeveragesDetailActivity.class.getSimpleName();

    @Bind(R.id.foods_view)
    TextView foodsView;
    @Bind(R.id.evaluate_view)
    TextView evaluateView;
    @Bind(R.id.shop_view)
    TextView shopView;
    @Bind(R.id.left_view)
    TextView leftView;
    @Bind(R.id.middle_view)
    TextView middleView;
    @Bind(R.id.right_view)
    TextView rightView;
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Created lazily by jumpToPage and reused afterwards, so a tab's fragment is kept while the
     * activity lives.
     */
    private FoodFragment foodFragment;
    private EvaluateFragment evaluateFragment;
    private ShopFragment shopFragment;

    /**
     * Takes no extras; FoodBeveragesActivity opens it on every item click.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FoodBeveragesDetailActivity.class);
        return intent;
    }

    private void bindListener() {
        // throttleFirst passes the first click and drops any more for 1000 ms, so a quick double
        // tap switches only once.
        RxView.clicks(foodsView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            jumpToPage(1);
        });
        RxView.clicks(evaluateView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            jumpToPage(2);
        });
        RxView.clicks(shopView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            jumpToPage(3);
        });
        // Opens the food tab at start so the screen is never empty.
        jumpToPage(1);
    }

    /**
     * Code 1 is food, 2 is evaluation and 3 is shop; any other value matches no case and changes
     * nothing.
     */
    private void jumpToPage(int code) {
        Fragment fragment;
        switch (code) {
            case 1:
                // Red marks the selected label and grey_333333 the others; the bars under them use
                // red and grey_e2e2e2 the same way.
                foodsView.setTextColor(getResources().getColor(R.color.red));
                evaluateView.setTextColor(getResources().getColor(R.color.grey_333333));
                shopView.setTextColor(getResources().getColor(R.color.grey_333333));
                leftView.setBackgroundResource(R.color.red);
                middleView.setBackgroundResource(R.color.grey_e2e2e2);
                rightView.setBackgroundResource(R.color.grey_e2e2e2);
                if (foodFragment == null) {
                    foodFragment = new FoodFragment();
                }
                fragment = foodFragment;
                // Skips the transaction when this fragment is already attached, for example when
                // the current tab is tapped again.
                if (!fragment.isAdded()) {
                    // replace removes whatever fragment is in R.id.content, so only one tab's
                    // fragment is attached at a time.
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
                }
                break;
            case 2:
                foodsView.setTextColor(getResources().getColor(R.color.grey_333333));
                evaluateView.setTextColor(getResources().getColor(R.color.red));
                shopView.setTextColor(getResources().getColor(R.color.grey_333333));
                leftView.setBackgroundResource(R.color.grey_e2e2e2);
                middleView.setBackgroundResource(R.color.red);
                rightView.setBackgroundResource(R.color.grey_e2e2e2);
                // Same steps as case 1, with the middle bar and evaluateFragment.
                if (evaluateFragment == null) {
                    evaluateFragment = new EvaluateFragment();
                }
                fragment = evaluateFragment;
                if (!fragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
                }
                break;
            case 3:
                foodsView.setTextColor(getResources().getColor(R.color.grey_333333));
                evaluateView.setTextColor(getResources().getColor(R.color.grey_333333));
                shopView.setTextColor(getResources().getColor(R.color.red));
                leftView.setBackgroundResource(R.color.grey_e2e2e2);
                middleView.setBackgroundResource(R.color.grey_e2e2e2);
                rightView.setBackgroundResource(R.color.red);
                // Same steps as case 1, with the right bar and shopFragment.
                if (shopFragment == null){
                    shopFragment = new ShopFragment();
                }
                fragment = shopFragment;
                if (!fragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_food_detail);
        // Must come before bindListener, since RxView.clicks and jumpToPage use the bound views.
        ButterKnife.bind(this);
        bindListener();
    }
}

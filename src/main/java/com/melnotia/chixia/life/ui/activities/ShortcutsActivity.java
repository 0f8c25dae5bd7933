/*
 * Shows a screen of shortcuts that each open another screen and then close this one. onCreate sets
 * the layout, binds the views and only then wires the click handlers, since the handlers read the
 * bound fields. Each view's clicks pass through a one-second throttle, so a double tap starts one
 * navigation, not two.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ShortcutsActivity extends ToolBarActivity {
    private static final String TAG = ShortcutsActivity.class.getSimpleName();
    @Bind(R.id.closed_img)
    ImageView closedImg;
    @Bind(R.id.repair_view)
    TextView repairView;
    @Bind(R.id.post_view)
    TextView postView;
    @Bind(R.id.advice_view)
    TextView adviceView;
    @Bind(R.id.pay_view)
    TextView payView;

    /**
     * Builds an explicit intent for this activity; callers start it with their own context.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ShortcutsActivity.class);
    }


    /**
     * Each subscription keeps the first click and drops the others for the next 1000 ms; for
     * example, taps at 0 ms and 400 ms give one action, and a tap at 1200 ms gives another. Apart
     * from the close image, which only finishes, each handler navigates first and finishes after.
     */
    private void bindListener() {
        RxView.clicks(closedImg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(repairView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToRepairActivity(getContext());
                    finish();
                });

        RxView.clicks(postView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToCirclePublishActivity(getContext());
                    finish();
                });
        RxView.clicks(adviceView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToProposeActivity(getContext());
                    finish();
                });
        RxView.clicks(payView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToPayMoneyActivity(getContext());
                    finish();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_shortcuts);
        ButterKnife.bind(this);
        bindListener();
    }
}

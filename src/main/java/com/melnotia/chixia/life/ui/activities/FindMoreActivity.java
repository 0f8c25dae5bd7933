/*
 * Shows a panel of shortcut buttons that slides in and sends the user to other screens through the
 * navigator. onCreate sets the layout, reads the current user's houses, binds the views and then
 * wires click handlers; those handlers need the bound fields, so binding must come first. The
 * repair, suggest, payment and open-door buttons check the current community's isbound flag and
 * otherwise show one reusable dialog that points to house binding. The post button opens
 * publishing without that check, and the close button finishes with no transition.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FindMoreActivity extends BaseActivity {

    @Bind(R.id.repair_btn)
    TextView mRepairBtn;
    @Bind(R.id.post_btn)
    TextView mPostBtn;
    @Bind(R.id.suggest_btn)
    TextView mSuggestBtn;
    @Bind(R.id.payment_btn)
    TextView mPaymentBtn;
    @Bind(R.id.open_door_btn)
    TextView mOpenDoorBtn;

    @Bind(R.id.function_layout)
    TableLayout mFunctionLayout;

    @Bind(R.id.close_find_more_btn)
    ImageButton mCloseFindMoreBtn;


    /**
     * Callers start this screen with the returned intent, which carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FindMoreActivity.class);
    }

    private void setupUI() {
        ButterKnife.bind(this);
    }

    private void bindListener() {
        // throttleFirst passes the first click in each 1000 ms window and drops the rest, so a
        // double tap triggers one action; overridePendingTransition(0, 0) after finish removes the
        // exit animation.
        RxView.clicks(mCloseFindMoreBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            finish();
            overridePendingTransition(0, 0);
        });

        RxView.clicks(mRepairBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Comparing with the literal "Y" first means a null flag falls through to the binding
            // prompt, like any value other than "Y".
            if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                getNavigator().navigateToRepairActivity(this);
            } else {
                toBindCommunity();
            }
        });

        // Publishing is offered without the binding check that guards the other function buttons.
        RxView.clicks(mPostBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToCirclePublishActivity(this);
        });

        RxView.clicks(mSuggestBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                getNavigator().navigateToComplaintActivity(this);
            } else {
                toBindCommunity();
            }
        });

        RxView.clicks(mPaymentBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                getNavigator().navigateToPayMoneyActivity(this);
            } else {
                toBindCommunity();
            }
        });

        RxView.clicks(mOpenDoorBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
                getNavigator().navigateToOpenDoorActivity(this);
            } else {
                toBindCommunity();
            }
        });
    }

    /**
     * Built on first need and kept, so repeated prompts reuse the same dialog and its handlers.
     */
    private MaterialDialog showPromptDialog;

    // Asks the user to bind a house number before using owner-only functions.
    private void toBindCommunity() {
        if (showPromptDialog == null) {
            showPromptDialog = new MaterialDialog.Builder(getContext())
                    .title("房号绑定")
                    .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(HomeFragment.mCommunityTel))
                    .negativeText("取消")
                    .neutralText(HomeFragment.mCommunityTel)
                    .positiveText("确认")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .onNeutral((dialog, which) -> {
                        // ACTION_CALL with a tel: URI places the call to the community number
                        // directly instead of opening the dialer.
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + HomeFragment.mCommunityTel));
                        startActivity(intent);
                    })
                    .onPositive((dialog, which) -> {
                        // The 0 is passed through unchanged to the binding screen's navigation
                        // call.
                        getNavigator().navigateToBindCommunityActivity(getContext(), 0);
                    })
                    .build();
        }
        showPromptDialog.show();
    }

    private void initAnimation() {
        // The animation is loaded anew on each call and runs on the whole function table, not on
        // single buttons.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_in);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        mFunctionLayout.startAnimation(animation);
    }

    private List<UserResponse.Houses> communities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_more);

        // Clearing runs only when the old list has entries; the reference is then replaced by the
        // current user's houses.
        if (communities != null && communities.size() > 0) {
            communities.clear();
        }

        communities = LifeApplication.getInstance().getCurrentUser().getHouses();

        ButterKnife.bind(this);
        setupUI();
        bindListener();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the table slides in again each time the activity returns to the
        // foreground, not only after creation.
        initAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound view fields so the finished activity no
        // longer references them.
        ButterKnife.unbind(this);
    }
}

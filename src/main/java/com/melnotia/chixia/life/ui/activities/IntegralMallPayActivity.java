/*
 * Shows a points-exchange order for one goods item and submits it. onCreate reads the item's id,
 * name, photo, unit points and count, takes the current user and their houses from the
 * application, injects the presenter, fills the views, wires the click handlers and attaches the
 * presenter. A pay tap has two outcomes. A user with a house gets the contact fields validated and
 * the presenter's pay called with the precomputed total; a user without one is offered house
 * binding instead. The presenter answers through render, which shows a failure toast or a success
 * dialog.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.OrderId;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerIntegralMallComponent;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.mvp.presenters.IntegralMallPayPresenter;
import com.melnotia.chixia.life.mvp.views.IntegralMallPayView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.RegularUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class IntegralMallPayActivity extends ToolBarActivity implements IntegralMallPayView {

    private static final String TAG = IntegralMallPayActivity.class.getSimpleName();

    @Inject
    IntegralMallPayPresenter mIntegralMallPayPresenter;

    @Bind({R.id.house_name})
    TextView mHouseName;
    @Bind({R.id.user_name})
    EditText mUserName;
    @Bind({R.id.user_phone})
    EditText mUserPhone;
    @Bind(R.id.goods_photo)
    ImageView mGoodsPhoto;
    @Bind(R.id.goods_name)
    TextView mGoodsName;
    @Bind(R.id.goods_integral)
    TextView mGoodsIntegral;
    @Bind(R.id.goods_num)
    TextView mGoodsNum;
    @Bind(R.id.all_money)
    TextView mAllMoney;
    @Bind(R.id.pay_btn)
    Button mPayBtn;

    /**
     * 商品id
     */
    private String goodsID;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品图片
     */
    private String goodsPic;
    /**
     * 商品单价
     */
    private String goodsIntegral;
    /**
     * 商品件数
     */
    private String goodsNum;
    /**
     * 总积分
     */
    private String allIntegral;
    /**
     * 选择房屋
     */
    private String houseID;
    private UserResponse userResponse;
    /**
     * Reassigned in onCreate from the current user; every use checks for both null and empty.
     */
    private List<UserResponse.Houses> housesList = new ArrayList<>();

    /**
     * Built lazily on the first pay tap by a user without houses, then reused on later taps.
     */
    private MaterialDialog showPromptDialog;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, IntegralMallPayActivity.class);
        return callingIntent;
    }

    /**
     * Must run before bindListener, because it binds the views bindListener uses. It also computes
     * allIntegral, which validate later passes to pay. The first house is preselected; with no
     * houses, the label and houseID stay unset.
     */
    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("积分兑换");
        if (housesList != null && housesList.size() > 0) {
            mHouseName.setText(housesList.get(0).getHousename());
            houseID = housesList.get(0).getHouseid();
        }
        mUserName.setText(userResponse.getNickname());
        mUserPhone.setText(userResponse.getPhone());
        mAllMoney.setText(allMoney(goodsIntegral, goodsNum).concat("积分"));
    }

    /**
     * 计算总积分
     *
     * @param money 积分
     * @param sum   数量
     * @return String
     */
    private String allMoney(String money, String sum) {
        // Multiplies unit points by count as ints; for example, "30" and "2" give 60. The result
        // is stored in allIntegral as a side effect and also returned. A null or non-numeric
        // argument throws NumberFormatException, and a product beyond the int range wraps around.
        String moneyStr = money;
        String sumStr = sum;
        int moneyInt = Integer.parseInt(moneyStr);
        int sumint = Integer.parseInt(sumStr);

        int result = moneyInt * sumint;
        allIntegral = String.valueOf(result);
        return allIntegral;
    }

    private void initializeDependencyInjector() {
        // Fills mIntegralMallPayPresenter, which a pay tap that passes validation needs.
        DaggerIntegralMallComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .integralMallModule(new IntegralMallModule())
                .build()
                .inject(this);
    }

    /**
     * Needs goodsIntegral and goodsNum to be non-null, since concat is called on them. The photo
     * is drawn as a circle of 65 by 65.
     */
    private void bindListener() {
        mGoodsName.setText(goodsName);
        AlbumDisplayUtils.displayCircleAlbumFromCDN(mGoodsPhoto, goodsPic, 65.0F, 65.0F);
        mGoodsIntegral.setText(goodsIntegral.concat("积分"));
        mGoodsNum.setText("X".concat(goodsNum));
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap sends only one pay request.
        RxView.clicks(mPayBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(t ->
                {
                    // Only users with at least one house reach validation; all others get the
                    // house-binding dialog.
                    if (housesList != null && housesList.size() > 0) {
                        validate();
                    } else {
                        if (showPromptDialog == null) {
                            showPromptDialog = new MaterialDialog.Builder(getContext())
                                    .title("房号绑定")
                                    .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(HomeFragment.mCommunityTel))
                                    .negativeText("取消")
                                    .neutralText(HomeFragment.mCommunityTel)
                                    .positiveText("确认")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            // ACTION_CALL places the call directly rather than
                                            // opening the dialer, so it needs the phone-call
                                            // permission.
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + HomeFragment.mCommunityTel));
                                            startActivity(intent);
                                        }
                                    })
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            getNavigator().navigateToBindCommunityActivity(getContext(), 0);
                                        }
                                    })
                                    .build();
                        }
                        showPromptDialog.show();
                    }
                });
        // onActivityResult picks up the chosen house when the request code equals
        // VisitorActivity.HOUSE, the same constant passed here.
        RxView.clicks(mHouseName)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(t ->
                        getNavigator().navigateToVisitorMsgActivity(IntegralMallPayActivity.this, VisitorActivity.VISITOR_HOUSE, VisitorActivity.HOUSE)
                );
    }

    private void validate() {

        // Reset errors.
        mUserName.setError(null);
        // Clearing old errors first means that a field fixed since the last tap no longer shows
        // its message.
        mUserPhone.setError(null);

        String name = mUserName.getText().toString();
        String phone = mUserPhone.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(name)) {
            mUserName.setError("姓名不能为空");
            focusView = mUserName;
            cancel = true;
        }

        // Check for a valid phone.
        if (TextUtils.isEmpty(phone)) {
            mUserPhone.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = mUserPhone;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            mUserPhone.setError(getString(R.string.phone_is_not_valid));
            focusView = mUserPhone;
            cancel = true;
        }


        // When both fields fail, focus goes to the phone field, because it is checked last and
        // overwrites focusView.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // allIntegral comes from setupUI and is not recomputed here. houseID is either the
            // first house or the one picked in onActivityResult.
            mIntegralMallPayPresenter.pay(goodsID, allIntegral, goodsNum, houseID, phone, name);
        }
    }

    private boolean isPhoneValid(String phone) {
        return RegularUtils.isVaildPhoneNumber(phone);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Timber.tag(TAG);
        setContentView(R.layout.activity_integral_mall_pay);
        // Intent extras win, and the saved bundle is read only when the intent has none. If
        // neither exists, the goods fields stay null and setupUI fails while parsing the points.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = bundle;
        }

        if (extras != null) {
            goodsID = extras.getString("rid");
            goodsName = extras.getString("name");
            goodsPic = extras.getString("photo");
            goodsIntegral = extras.getString("Integral");
            goodsNum = extras.getString("num");
        }
        userResponse = LifeApplication.getInstance().getCurrentUser();
        // The current user is dereferenced without a check, so one must exist when this screen
        // opens.
        housesList = LifeApplication.getInstance().getCurrentUser().getHouses();
        // The order matters: inject first, then bind views and compute the total, then wire the
        // clicks, and attach the presenter last.
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mIntegralMallPayPresenter.attachView(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data keeps the previously shown house.
        if (requestCode == VisitorActivity.HOUSE && data != null) {
            mHouseName.setText(data.getStringExtra("houseName"));
            houseID = data.getStringExtra("houseId");
        }
    }

    @Override
    public void render(OrderId orderId) {
        // An order id of "0" means failure; any other id, null included, is treated as success.
        if ("0".equals(orderId.getOrderid())) {
            Toast.makeText(IntegralMallPayActivity.this, "兑换失败，请重试", Toast.LENGTH_LONG).show();
        } else {
            showTitle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        // Returning false reports the key as not handled by this method.
        return false;
    }

    private void showTitle() {
        // The shared flag is set before the dialog appears, so it changes even if the user never
        // confirms.
        SysParams.INTEGRAL_REFRESH = "0";
        AlertDialog.Builder builder = new AlertDialog.Builder(IntegralMallPayActivity.this);
        builder.setMessage("兑换成功");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
            finish();
            // Also closes the detail screen through its static instance, which must still be set
            // when the user confirms.
            IntegralMallDetailActivity.instance.finish();
        });
        builder.create().show();
    }
}

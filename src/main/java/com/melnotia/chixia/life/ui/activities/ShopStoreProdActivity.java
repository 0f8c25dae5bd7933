/*
 * Shows one store product: on creation it reads the product id and name from the launching intent,
 * injects a presenter and asks it for the product's details. Those details come back through
 * render into the price header, the buy and add-to-cart buttons and the first of two stacked
 * fragments, and dragging to the next page hands the loaded content to the second, web fragment.
 * Buying checks community binding and available points, asks for a quantity and moves to the pay
 * screen. When isseckill is "1" with a nonzero time difference, the buy button stays disabled
 * until a timer counts down and calls the presenter again. A menu offers sharing and the cart.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.injections.components.DaggerShopComponent;
import com.melnotia.chixia.life.mvp.presenters.ProdPresenter;
import com.melnotia.chixia.life.mvp.views.ShopStoreProdView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.fragments.ShopStoreProdFragment;
import com.melnotia.chixia.life.ui.fragments.ShopStoreProdWebFragment;
import com.melnotia.chixia.life.ui.widgets.verticalslide.DragLayout;
import com.melnotia.chixia.life.utils.PriceUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.functions.Action1;

public class ShopStoreProdActivity extends ToolBarActivity implements ShopStoreProdView, Drillable {

    /**
     * Intent extra keys written by getCallIntent and makeDrillIntent and read back in setupUI.
     */
    public static String EXP_PROD ="bundle.prod.prodid";
    public static String EXP_NAME ="bundle.prod.name";
    private ShopStoreProdFragment mFirst;
    private ShopStoreProdWebFragment mSecond;

    @Bind(R.id.all_money)
    TextView allMoney;
    @Bind(R.id.all_point)
    TextView allPoint;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.btn_buy)
    Button btnBuy;
    @Bind(R.id.pay_for_layout)
    LinearLayout mPayForLayout;
    @Bind(R.id.draglayout)
    DragLayout mDraglayout;

    /**
     * Created on the first showProgess call and reused after that.
     */
    private ProgressDialog mProgressDialog;
    @Inject
    public ProdPresenter mPresenter;
    private String prodid;

    /**
     * Set only in initlock; onDestroy cancels it if it was started.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left plus one for the buy countdown, set in renderUI and decremented once per tick
     * on the timer's own thread.
     */
    private int lastTime = 0;
    /**
     * Cleared when the countdown ends, so a later renderUI does not start a second timer.
     */
    private Boolean isFirst = true;
    /**
     * Copy of the response's isseckill value; the add button handler refuses the add while it
     * equals "1".
     */
    private String isseckill;
    /**
     * Compiled in setupUI, before any quantity dialog can exist, because lengfilter reads it.
     */
    private Pattern mPatternInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before bindListener subscribes to the buttons, injection
        // sets mPresenter before attachView, and setupUI runs last because it starts the data
        // request through the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopstore_prod_main);
        ButterKnife.bind(this);
        this.initializeDependencyInjector();
        bindListener();

        mPresenter.attachView(this);

        setupUI();
    }

    /**
     * Builds the launch intent; setupUI reads the name back as the share title and the id for the
     * data request.
     */
    public static Intent getCallIntent(Context context,String name,String prodid){
        Intent intent = new Intent(context,ShopStoreProdActivity.class);
        intent.putExtra(EXP_NAME,name);
        intent.putExtra(EXP_PROD,prodid);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupUI() {
        title = getIntent().getStringExtra(EXP_NAME);
        prodid = getIntent().getStringExtra(EXP_PROD);
        // Matches any run of digits, including the empty string, so lengfilter lets deletions
        // reach its own empty check.
        mPatternInt = Pattern.compile("([0-9])*");

        mFirst = new ShopStoreProdFragment();
        mSecond = new ShopStoreProdWebFragment();
        // The detail fragment goes into the first page container and the web fragment into the
        // second.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.first,mFirst)
                .add(R.id.second,mSecond)
                .commit();

        DragLayout.ShowNextPageNotifier nextIntf = new DragLayout.ShowNextPageNotifier() {
            @Override
            public void onDragNext() {
                // Reads goodsDetailResponse, which only renderUI sets, so this needs the details
                // to have arrived first.
                mSecond.initView(goodsDetailResponse.getContent());
            }
        };
        mDraglayout.setNextPageListener(nextIntf);
        mPresenter.getData(prodid);
    }

    private void bindListener() {

        // throttleFirst passes only the first click in each one-second window, so rapid taps do
        // not add twice or stack dialogs.
        RxView.clicks(btnAdd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                 if ("1".equals(isseckill)){
                    Toast.makeText(ShopStoreProdActivity.this,"该商品不能加入购物车",Toast.LENGTH_LONG).show();
                }else{
                    mPresenter.addShopCar();
                }
            }
        });

        RxView.clicks(btnBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // Only a community whose binding flag is "Y" may buy; otherwise the binding prompt
                // is shown.
                if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())){
                     // allPoint holds the points for one unit, or "0" when the product costs no
                     // points, so this refuses even a single unit the user cannot afford.
                     if (allIntegral < Integer.valueOf(allPoint.getText().toString().trim())){
                      Toast.makeText(getContext(),"您的可用积分不足",Toast.LENGTH_LONG).show();
                    }else {
                         final EditText editText = new EditText(ShopStoreProdActivity.this);
                         editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                         editText.setText("1");
                         editText.setLines(1);
                         // The filter allows deletions, so the text can be empty when a button is
                         // pressed; the checks below test for that.
                         editText.setFilters(new InputFilter[]{lengfilter});
                         AlertDialog.Builder inputDialog = new AlertDialog.Builder(ShopStoreProdActivity.this).setTitle("请输入购买数量").setIcon(android.R.drawable.ic_dialog_info).setView(editText);
                         inputDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                 // Three outcomes: a quantity above stock shows a toast, a
                                 // quantity from 1 up to the stock goes on to the points check,
                                 // and anything else, such as an empty field, only hides the
                                 // keyboard.
                                 if (!TextUtils.isEmpty(editText.getText().toString().trim()) && Integer.valueOf(editText.getText().toString().trim()) > Integer.valueOf(goodsDetailResponse.getPstocks())) {
                                     Toast.makeText(getContext(), "输入数量已超出库存数量", Toast.LENGTH_LONG).show();

                                 }else if (!TextUtils.isEmpty(editText.getText().toString().trim()) && Integer.valueOf(editText.getText().toString().trim()) > 0 && Integer.valueOf(editText.getText().toString().trim())<=Integer.valueOf(goodsDetailResponse.getPstocks())){

                                     // Total points for the order come from
                                     // PriceUtils.pointMultiply applied to the unit points and the
                                     // quantity, and are compared with allIntegral as an int.
                                     String allpoint = PriceUtils.pointMultiply(allPoint.getText().toString().trim(),editText.getText().toString().trim());

                                     if (allIntegral < Integer.valueOf(allpoint)){
                                         Toast.makeText(getContext(),"您的可用积分不足",Toast.LENGTH_LONG).show();

                                     }else{
                                         // The order goes on as a one-item list built from the
                                         // loaded details, with the typed quantity as its count;
                                         // the store id and name are passed too, and the other
                                         // navigator arguments are null.
                                         SysParams.PAY_FROM_DETAIL ="list";
                                         ArrayList<Prods> prodses = new ArrayList<>();
                                         Prods prods = new Prods();
                                         prods.setProdid(goodsDetailResponse.getProdid());
                                         prods.setCash(goodsDetailResponse.getPcash());
                                         prods.setNum(editText.getText().toString().trim());
                                         prods.setPname(goodsDetailResponse.getPname());
                                         prods.setPphoto(goodsDetailResponse.getPphoto());
                                         prods.setPnorm(goodsDetailResponse.getPnorm());
                                         prods.setConsumepoint(goodsDetailResponse.getConsumepoint());
                                         prodses.add(prods);
                                         getNavigator().navigateToShopStorePayActivity(getContext(),goodsDetailResponse.getStoreid(),null,goodsDetailResponse.getStorename(),prodses,null,null);
                                         dialog.dismiss();
                                     }

                                     // The keyboard is hidden whether or not the points check
                                     // passed.
                                     InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                     imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                                 }else {
                                     InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                     imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                                 }
                             }
                         });
                         inputDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {

                                 InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                 imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                 dialog.dismiss();
                             }
                         }).show();
                     }
                }else {
                    // The binding prompt is built once and reused on later taps.
                    if (showPromptDialog == null) {
                        showPromptDialog = new MaterialDialog.Builder(getContext())
                                .title("房号绑定")
                                .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(HomeFragment.mCommunityTel))
                                .negativeText("取消")
                                .neutralText(HomeFragment.mCommunityTel)
                                .positiveText("确认")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction action) {
                                        dialog.dismiss();
                                    }
                                })
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // ACTION_CALL dials the community number directly instead
                                        // of opening the dialer.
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
            }
        });
    }

    private MaterialDialog showPromptDialog;

    /**
     * Points available to the user, parsed from the response's totalpoint; when that field is
     * empty it keeps its previous value, initially 0.
     */
    private int allIntegral = 0;
    private GoodsDetailResponse goodsDetailResponse;
    private void renderUI(GoodsDetailResponse goodsDetailResponse) {
        this.goodsDetailResponse = goodsDetailResponse;
        if (!TextUtils.isEmpty(goodsDetailResponse.getTotalpoint())){
            allIntegral = Integer.valueOf(goodsDetailResponse.getTotalpoint());
        }
        // For pcash "12.50" and consumepoint "300" the header reads "¥12.50 + " followed by "300";
        // with consumepoint "0" it reads "¥12.50" alone.
        String price = String.format("¥%s",goodsDetailResponse.getPcash());
        if (TextUtils.isEmpty(goodsDetailResponse.getConsumepoint()) || goodsDetailResponse.getConsumepoint().equals("0")){
            allMoney.setText(price);
            allPoint.setVisibility(View.INVISIBLE);
            // allPoint is reset to "0" even while hidden, because the buy handler parses it as the
            // unit point cost.
            allPoint.setText("0");
        }else {
            allMoney.setText(price.concat(" + "));
            // With pcash empty or "0.00" the money text is hidden, leaving only the points.
            allMoney.setVisibility(TextUtils.isEmpty(goodsDetailResponse.getPcash()) || goodsDetailResponse.getPcash().equals("0.00")?View.GONE:View.VISIBLE);
            allPoint.setVisibility(View.VISIBLE);
            allPoint.setText(goodsDetailResponse.getConsumepoint());
        }
        // title feeds the share text, while the toolbar shows a fixed label.
        title = goodsDetailResponse.getPname();
        setToolbarTitle("商品详情");
        isseckill = goodsDetailResponse.getIsseckill();
        // Only when isseckill is "1" is the add button hidden; a timedifference other than "0" is
        // read as hours:minutes:seconds and keeps buy disabled until the countdown ends.
        if (goodsDetailResponse.getIsseckill().equals("1")){
            btnAdd.setVisibility(View.GONE);
            if (!goodsDetailResponse.getTimedifference().equals("0")){
                String[] strarray = goodsDetailResponse.getTimedifference().split(":");
                int hour = Integer.parseInt(strarray[0]);
                int min = Integer.parseInt(strarray[1]);
                int sec = Integer.parseInt(strarray[2]);

                btnBuy.setBackgroundResource(R.drawable.btn_grey_shape);
                btnBuy.setClickable(false);
                // One extra second is added: "00:01:05" gives 66, and because the first tick runs
                // at once, zero is reached about 65 seconds after scheduling.
                lastTime = (hour * 60 * 60 + min * 60 + sec)+1;
                // isFirst stops a second timer from starting when the presenter call after the
                // countdown renders again.
                if (isFirst)
                initlock();
            }else {
                btnBuy.setBackgroundResource(R.drawable.btn_buy_shape);
                btnBuy.setClickable(true);
            }
        }else {
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setBackgroundResource(R.drawable.btn_addcar_shape);
            btnAdd.setClickable(true);
        }

        // The pay bar is hidden only when ispriced is exactly "0"; an empty or any other value
        // keeps it visible.
        mPayForLayout.setVisibility(!TextUtils.isEmpty(goodsDetailResponse.getIspriced()) && goodsDetailResponse.getIspriced().equals("0")?View.GONE:View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing handle's queue keep a pending countdown from calling
        // the presenter after the screen is gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        handle.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    public void dissProgess() {
        // The null check covers a dismiss request that arrives before any showProgess call.
        if(mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void render(GoodsDetailResponse goodsDetailResponse) {
        // Activity fields are updated before the first fragment receives the same response.
        renderUI(goodsDetailResponse);
        mFirst.render(goodsDetailResponse);
    }

    @Override
    public void showProgess() {
        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在加载");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    private ShareAction mShareAction;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_prod_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private String title;
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[] {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_share:{
                // The share action is built once, so later changes to title or prodid do not reach
                // it.
                if(mShareAction == null){
                    mShareAction = new ShareAction(ShopStoreProdActivity.this)
                            .setDisplayList(displayList)
                            .withText(title)
                            .withMedia(new UMImage(getContext(), R.drawable.logo_share))
                            .withTargetUrl(Config.getShopShareUrl(prodid))
                            .setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener);;
                }
                mShareAction.open();
            }
                break;
            case R.id.action_car:{
                getNavigator().navigateToShopCarActivity(getContext());
            }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
             // Fires when a platform is picked on the share board that mShareAction opened, so
             // mShareAction is already set; the same action is pointed at that platform and sent.
             mShareAction.setPlatform(share_media).share();
        }
    };

    /**
     * Reports success, failure or cancellation with a toast naming the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(ShopStoreProdActivity.this.getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShopStoreProdActivity.this.getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShopStoreProdActivity.this.getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public Intent makeDrillIntent(String id) {
        // Returns an intent carrying only the product id under EXP_PROD, with no target component
        // set.
        Intent intent = new Intent();
        intent.putExtra(EXP_PROD,id);
        return intent;
    }

    // Counts down the seconds until the flash sale starts, then reloads the data once.
    private void initlock(){
        mTimer = new Timer();
        // The task runs on the timer's background thread, so it only decrements and posts to
        // handle; the presenter call happens in handleMessage on the activity's thread.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                lastTime--;
                if (lastTime == 0){
                    mTimer.cancel();
                    Message message = new Message();
                    // what carries lastTime, which is 0 at this point, matching handleMessage's
                    // check.
                    message.what = lastTime;
                    handle.sendMessage(message);
                }
            }
        };
        mTimer.schedule(mTimerTask,0,1000);
    }

    /**
     * Created during field initialization on the activity's thread, so its messages are handled
     * there.
     */
    Handler handle = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                mPresenter.execute();
                isFirst = false;
            }
        }
    };

    // Accepts digits only and keeps the quantity between 1 and 999.
    InputFilter lengfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the typed text and null keeps it unchanged. For example, "9"
            // typed after "99" gives "999" and is kept, a fourth "9" gives "9999" and is dropped,
            // "0" typed into an empty field gives 0 and is dropped, and a letter fails the
            // pattern.
            CharSequence result = source ;

            Matcher matcher = mPatternInt.matcher(source);
            if (!matcher.matches()) {
                result = "";
            }else {
                // An empty source means a deletion, which is always let through, so the field can
                // end up empty.
                if (TextUtils.isEmpty(source)){
                    result = null;
                }else {
                    String dValue = dest.toString();
                    // Tests the text as it would look after the edit, with dest's dstart..dend
                    // range replaced by the new characters.
                    String newValue = dValue.substring(0, dstart) + result.toString() + dValue.substring(dend);
                    try {
                        int input = Integer.parseInt(newValue);
                        if (input > 999 || input == 0){
                            result = "";
                        }
                    } catch (NumberFormatException e) {
                        // A digit run too long for an int lands here and is dropped as well.
                        result = "";
                    }
                }
            }
            return result;

        }
    };

}

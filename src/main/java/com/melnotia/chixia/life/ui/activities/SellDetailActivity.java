/*
 * Shows the details of one coupon order and, when it is tapped, displays its redeem code as a
 * barcode. onCreate reads the "rid" extra, injects the presenter through Dagger, binds the views,
 * attaches itself to the presenter and asks the presenter for data. The presenter later calls
 * render, which fills in the text, picks the styling from the timeout and status flags, and
 * registers a throttled click handler. On a click the code is checked for emptiness and for CJK
 * ideographs, then encoded as CODE_128 into a bitmap that is shown in a dialog.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.request.CouponDetailResponse;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.SellDetailPresenter;
import com.melnotia.chixia.life.mvp.views.SellDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SellDetailActivity extends ToolBarActivity implements SellDetailView {

    private static final String TAG = SellDetailActivity.class.getSimpleName();
    @Inject
    SellDetailPresenter mSellDetailPresenter;

    @Bind(R.id.order_num)
    TextView mOrderNum;
    @Bind(R.id.house_name)
    TextView mHouseName;
    @Bind(R.id.order_name)
    TextView mOrderName;
    @Bind(R.id.order_tel)
    TextView mOrderTel;
    @Bind(R.id.order_time)
    TextView mOrderTime;

    @Bind(R.id.sell_name)
    TextView mSellName;
    @Bind(R.id.sell_money)
    TextView mSellMoney;
    @Bind(R.id.sell_num)
    TextView mSellNum;
    @Bind(R.id.sell_type)
    TextView mSellType;
    @Bind(R.id.sell_time)
    TextView mSellTime;
    @Bind(R.id.order_linear_layout)
    LinearLayout mOrderLinearLayout;

    /**
     * getCallingIntent adds no extras, so rid stays null unless the caller puts a "rid" extra on
     * the intent.
     */
    private String rid;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SellDetailActivity.class);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build().inject(this);
    }

    private void setupUI() {
        setToolbarTitle("券详情");
        // This must run after setContentView, because the generated binder looks the views up in
        // the activity's current content.
        ButterKnife.bind(this);
    }

    /**
     * Fills every view from data before it wires up the click. The order number, redeem code and
     * end time are each joined with concat, which throws if its argument is null.
     */
    private void bindListener(final CouponDetailResponse data){
        mOrderNum.setText("订单号:".concat(data.getOrderno()));
        mHouseName.setText(data.getRoomnumber());
        mOrderName.setText(data.getOwnername());
        mOrderTel.setText(data.getPhone());
        mOrderTime.setText(data.getTime());

        mSellName.setText(data.getCardname());
        mSellMoney.setText(data.getPrice());
        mSellNum.setText("券码:".concat(data.getRedeemcode()));
        mSellTime.setText("有效时间：".concat(data.getEndtime()));

        // Only the exact string "N" counts as not timed out. Any other value, including null,
        // takes the expired branch with the grey price.
        if ("N".equals(data.getIstimeout())) {

            mOrderLinearLayout.setBackgroundResource(R.mipmap.ic_sell_item_true_bg);

            mSellMoney.setTextColor(0xfff94f56);

            // A status other than "0" or "1" leaves mSellType showing whatever it held before.
            if ("0".equals(data.getStatus())) {
                mSellType.setText("未使用");
            } else if ("1".equals(data.getStatus())) {
                mSellType.setText("已使用");
            }
        } else {
            mOrderLinearLayout.setBackgroundResource(R.mipmap.ic_sell_item_false_bg);
            mSellMoney.setTextColor(0xffd6d6d6);
            mSellType.setText("已过期");
        }

        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a quick double tap opens only one dialog.
        RxView.clicks(mOrderLinearLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(e -> {
                    if (TextUtils.isEmpty(data.getRedeemcode())){
                        Toast.makeText(this, "生成条形码的内容不能为空", Toast.LENGTH_SHORT).show();
                    }else{
                        showBarCode(data.getRedeemcode());
                    }
                });

    }

    /**
     * Returns after a toast if any character falls in the range 0x4e00 to 0x9fa5, so no bitmap is
     * built. For example, "AB中" stops at index 2.
     */
    private void showBarCode(String codeNum) {
        Bitmap bmp = null;
        ImageView iv = new ImageView(this);
        //包含中文字符时不生成条形码
        int len = codeNum.length();
        for (int i = 0; i < len; i++) {
            int chr = codeNum.charAt(i);
            // The upper bound is inclusive, so a character equal to 0x9fa5 itself is caught.
            if (Integer.parseInt("4e00", 16) <= chr && chr <= Integer.parseInt("9fa5", 16)) {
                Toast.makeText(this, "生成条形码的内容不能是中文", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Any encoding exception leaves bmp null, so a stack trace is printed, a message is shown
        // and no dialog appears.
        try {
            // An empty code skips encoding and leaves bmp null, so neither a dialog nor the
            // failure toast appears.
            if (!TextUtils.isEmpty(codeNum)) {
                bmp = CreateOneDCode(codeNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "条形码生成失败", Toast.LENGTH_SHORT).show();
        }
        if (bmp != null) {
            iv.setImageBitmap(bmp);
            new AlertDialog.Builder(this)
                    .setTitle("条形码")
                    .setView(iv)
                    .setPositiveButton("关闭", null)
                    .show();
        }

    }

    /**
     * Encodes content as CODE_128 into a BitMatrix requested at 500 by 200, then copies it into an
     * ARGB_8888 bitmap. The width and height are read back from the matrix rather than taken from
     * the requested size.
     */
    public Bitmap CreateOneDCode(String content) throws WriterException {
        MultiFormatWriter writer = new MultiFormatWriter();
        //条形码的宽高
        int QR_WIDTH = 500;
        int QR_HEIGHT = 200;
        BitMatrix matrix = writer.encode(content, BarcodeFormat.CODE_128, QR_WIDTH, QR_HEIGHT);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_sell_detail);
        rid = getIntent().getStringExtra("rid");
        // Injection has to come before attachView and obtainData, because mSellDetailPresenter is
        // null until inject assigns it.
        initializeDependencyInjector();
        setupUI();
        mSellDetailPresenter.attachView(this);
        mSellDetailPresenter.obtainData(rid);
    }

    @Override
    public void render(CouponDetailResponse message) {
        bindListener(message);
    }
}

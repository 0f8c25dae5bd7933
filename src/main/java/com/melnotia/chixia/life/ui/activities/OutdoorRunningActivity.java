/*
 * Runs an outdoor run screen. A start button toggles timing and location tracking. Each location
 * fix extends the running distance, updates the distance and calorie text, and appends a sample of
 * position, speed, altitude, elapsed seconds, distance and calories to a list. Stopping the run,
 * the back icon and the hardware back key all open one shared confirm dialog. Confirming returns
 * the samples plus the final distance, time and calorie texts as the activity result and finishes,
 * while cancelling keeps the run going. Location updates begin only after the first start tap,
 * because startLocation is called only from toggleRunning.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.request.OutdoorRunningParams;
import com.melnotia.chixia.life.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * @Description 户外跑步界面
 */
public class OutdoorRunningActivity extends BaseActivity {

    @Bind(R.id.image_back)
    ImageView mImageBack;
    @Bind(R.id.running_distance)
    TextView mRunningDistance;
    @Bind(R.id.running_time)
    Chronometer mRunningTime;
    @Bind(R.id.running_energy)
    TextView mRunningEnergy;
    @Bind(R.id.running_start)
    ImageView mRunningStart;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True while a run is active. It flips on each start-button tap and is forced back to true
     * when the confirm dialog is cancelled.
     */
    private Boolean isStart = false;
    private MaterialDialog dialog;
    public AMapLocationListener mLocationListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Every successful fix in arrival order; only the last two entries are read, to measure the
     * newest segment.
     */
    private List<LatLng> mLatLngList = new ArrayList<>();
    /**
     * Total path length in metres, summed over segments between consecutive successful fixes.
     */
    private float mDistance = 0;
    /**
     * Samples handed back on confirm. It is created as an ArrayList, which the cast in the result
     * intent depends on.
     */
    private List<OutdoorRunningParams.OutdoorListBean> outdoorList = new ArrayList<>();
    /**
     * Holds only the most recent sample; each fix replaces it with a new object after adding it to
     * outdoorList.
     */
    private OutdoorRunningParams.OutdoorListBean list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_running);
        // Views must be bound before initGPS and bindListener, since both capture the bound fields
        // in callbacks.
        ButterKnife.bind(this);
        initGPS();
        bindListener();
    }

    @Override
    public void finish() {
        super.finish();
        // The client is created in initGPS during onCreate, so it is non-null here and is released
        // on every finish.
        mLocationClient.onDestroy();
        mRunningTime.stop();//停止计时
    }

    private void initGPS() {
        outdoorList.clear();
        mLocationListener = amapLocation -> {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getAltitude();
                    amapLocation.getSpeed();
                    mLatLngList.add(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                    LatLng mLastLocation = null;
                    // The first fix has no predecessor, so it adds a point but no distance.
                    if (mLatLngList.size() > 1) {
                        mLastLocation = mLatLngList.get(mLatLngList.size() - 2);
                    }
                    LatLng mNowLocation = mLatLngList.get(mLatLngList.size() - 1);
                    if (mLastLocation != null) {
                        float length = AMapUtils.calculateLineDistance(mLastLocation, mNowLocation);
                        mDistance += length;
                    }
                    // Example: mDistance of 2500 m gives 2.5, shown as "2.50" after rounding half
                    // up to two places.
                    BigDecimal distanceKm = new BigDecimal(mDistance / 1000.0);
                    mRunningDistance.setText(distanceKm.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    // 按公里数估算消耗的热量
                    BigDecimal energy = new BigDecimal((mDistance / 1000.0) * 60 * 1.036);
                    // Example: 2.5 km × 60 × 1.036 = 155.4, shown as "155.40".
                    mRunningEnergy.setText(energy.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    Log.d("Location", amapLocation.toString());
                    Log.d("Distance", "leiji :" + mDistance + ",distance" + distanceKm);
                    Log.d("Energy", energy + "");
                    // The chronometer text has colon-separated fields after the prefix set in
                    // toggleRunning. For example, "00:05:30" gives 330 seconds.
                    String[] str = mRunningTime.getText().toString().split(":");
                    int time = 0;
                    for (String field : str) {
                        time = time * 60 + Integer.valueOf(field);
                    }
                    list = new OutdoorRunningParams.OutdoorListBean();
                    list.setAltitude(String.valueOf(amapLocation.getAltitude()));
                    list.setSpeed(String.valueOf(amapLocation.getSpeed()));
                    list.setLatitude(String.valueOf(amapLocation.getLatitude()));
                    list.setLongitude(String.valueOf(amapLocation.getLongitude()));
                    // Mileage and calories are stored as the display strings just set, so each
                    // sample matches what the screen showed at that fix.
                    list.setMileage(mRunningDistance.getText().toString());
                    list.setUsetime(String.valueOf(time));
                    list.setCalorie(mRunningEnergy.getText().toString());
                    outdoorList.add(list);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        };
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix every 10 seconds, so distance and samples advance in 10-second steps.
        mLocationOption.setInterval(1000 * 10);
        mLocationOption.setNeedAddress(false);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setSensorEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
    }

    private void bindListener() {
        // 绑定返回事件
        RxView.clicks(mImageBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) // 防止连续点击事件
                .subscribe(dd -> showTipDialog
                ());
        // 绑定开始事件
        RxView.clicks(mRunningStart)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) // 防止连续点击事件、
                .subscribe(dd -> {
                    // The icon shows the end image while running and the start image otherwise;
                    // toggleRunning then acts on the new state.
                    isStart = !isStart;
                    mRunningStart.setImageResource(isStart ? R.mipmap.ic_running_end : R.mipmap.running_start);
                    toggleRunning();
                });
    }

    /**
     * 锻炼中
     */
    private void toggleRunning() {
        if (isStart) {
            // Resetting the base on each start makes the displayed time restart at zero.
            mRunningTime.setBase(SystemClock.elapsedRealtime());//计时器清零
            // The base was set to the current time just above, so this difference is about zero
            // and the prefix becomes "00:". The display then reads like 00:MM:SS, the colon form
            // the listener parses.
            int hour = (int) ((SystemClock.elapsedRealtime() - mRunningTime.getBase()) / 1000 / 60);
            mRunningTime.setFormat("0" + String.valueOf(hour) + ":%s");
            mRunningTime.start();//开始计时
            mLocationClient.startLocation();
        } else {
            // A stop tap does not halt the chronometer or location updates; it only asks for
            // confirmation.
            showTipDialog();
        }
    }

    /**
     * 显示提示对话框
     */
    private void showTipDialog() {
        // Built once and reused, so the stop tap, the back icon and the back key share the same
        // callbacks.
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("是否确认退出此次运动？")
                    .negativeText("取消")
                    .positiveText("确认")
                    .cancelable(false)
                    .onNegative((dialog12, which) -> {
                        // Cancelling resumes the run: the state and icon return to running, and
                        // the chronometer and location were never stopped.
                        isStart = true;
                        mRunningStart.setImageResource(R.mipmap.ic_running_end);
                        dialog12.dismiss();
                    })
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        // 页面关闭
                        Intent intent = new Intent();
                        // The cast holds because outdoorList is created as an ArrayList.
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) outdoorList);
                        intent.putExtra("mileage", mRunningDistance.getText().toString());//公里数
                        // Here usetime is the raw chronometer text, while each sample stores whole
                        // seconds.
                        intent.putExtra("usetime", mRunningTime.getText().toString());//时间
                        intent.putExtra("calorie", mRunningEnergy.getText().toString());//能量
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    })
                    .build();
        }
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is routed to the confirm dialog instead of the superclass, so leaving the screen
        // this way requires confirming.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 禁止返回按钮
            showTipDialog();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

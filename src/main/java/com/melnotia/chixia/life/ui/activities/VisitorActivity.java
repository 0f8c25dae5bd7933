/*
 * Shows the visitor pass form and submits it through the injected VisitorPresenter. onCreate loads
 * the current user's houses and closes the screen when there are none. Otherwise it fills in the
 * default house and sex, wires the listeners and attaches itself as the presenter's view. Tapping
 * the house, reason, car or time field opens a picker through the navigator with a request code,
 * and onActivityResult writes the chosen value back into the form and into houseId or car. The
 * submit button runs validator, which sends the data to the presenter; render then opens the next
 * screen with the response's rid and visit card.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.entities.VisitorResponse;
import com.melnotia.chixia.life.injections.components.DaggerVisitorComponent;
import com.melnotia.chixia.life.injections.components.VisitorComponent;
import com.melnotia.chixia.life.injections.modules.VisitorModule;
import com.melnotia.chixia.life.mvp.presenters.VisitorPresenter;
import com.melnotia.chixia.life.mvp.views.VisitorView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class VisitorActivity extends ToolBarActivity implements VisitorView, Drillable {
  private static final String TAG = VisitorActivity.class.getSimpleName();

  /**
   * Key for the id extra set by makeDrillIntent; render also uses it as the log tag.
   */
  public static final String EXTRA_RID = "rid";

  @Bind(R.id.house_name) TextView mHouseName;
  @Bind(R.id.visitor_name) EditText mVisitorName;
  @Bind(R.id.man) ImageView mMan;
  @Bind(R.id.women) ImageView mWomen;
  @Bind(R.id.visiting_reason) EditText mVisitingReason;
  @Bind(R.id.visiting_car) EditText mVisitingCar;
  @Bind(R.id.visiting_time) EditText mVisitingTime;
  @Bind(R.id.get_tow) TextView mGetTow;

  private String houseId;
  /**
   * Sent as "male" or "female"; setupUI sets "male", so it holds a value before the submit button
   * is wired.
   */
  private String sex = "";
  /**
   * Stays empty until the car picker returns, and validator rejects the form while it is empty;
   * after that it is "1" or "0".
   */
  private String car = "";
  /**
   * validator sends the request only while this is false.
   */
  private boolean mPostStatus = false;
  private List<UserResponse.Houses> housesList = new ArrayList<>();

  private VisitorComponent mVisitorComponent;
  @Inject
  VisitorPresenter mVisitorPresenter;

  public static Intent getCallingIntent(Context context) {
    Intent intent = new Intent(context, VisitorActivity.class);
    return intent;
  }

  private void initializeDependencyInjector() {
    mVisitorComponent = DaggerVisitorComponent
        .builder()
        .globalComponent(getGlobalComponent())
        .activityModule(getActivityModule())
        .visitorModule(new VisitorModule())
        .build();
    mVisitorComponent.inject(this);
  }

  /**
   * Key and request-code pairs handed to the picker screen; each code selects the matching branch
   * in onActivityResult.
   */
  public static String VISITOR_HOUSE = "house";
  public static String VISITOR_REASON = "reason";
  public static String VISITOR_IS_CAR = "car";
  public static String VISITOR_TIME = "time";
  public static int HOUSE = 0;
  public static int REASON = 1;
  public static int CAR = 2;
  public static int TIME = 3;

  private void setupUI() {
    setToolbarTitle("访客通行");
    ButterKnife.bind(this);

    // Reads index 0, so housesList must be non-empty, which onCreate checks first;
    // ButterKnife.bind must run above so these views are not null.
    mHouseName.setText(housesList.get(0).getHousename());
    houseId = housesList.get(0).getHouseid();

    mMan.setBackgroundResource(R.mipmap.ic_visitor_man_checked);
    sex = "male";
  }

  private void bindListener(){
    // throttleFirst lets the first click through and drops any others within the next second, so a
    // double tap opens one picker or sends one request.
    RxView.clicks(mHouseName)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> {
          getNavigator().navigateToVisitorMsgActivity(VisitorActivity.this,VISITOR_HOUSE,HOUSE);
        });
    RxView.clicks(mMan)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> {
          mMan.setBackgroundResource(R.mipmap.ic_visitor_man_checked);
          mWomen.setBackgroundResource(R.mipmap.ic_visitor_woman_unchecked);
          sex = "male";
        });
    RxView.clicks(mWomen)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> {
          mMan.setBackgroundResource(R.mipmap.ic_visitor_man_unchecked);
          mWomen.setBackgroundResource(R.mipmap.ic_visitor_woman_checked);
          sex = "female";
        });
    // Opens the picker on touch-down rather than on a click; returning false leaves the event to
    // the EditText's own handling.
    mVisitingReason.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        getNavigator().navigateToVisitorMsgActivity(VisitorActivity.this,VISITOR_REASON,REASON);
      }
      return false;
    });
    mVisitingTime.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        getNavigator().navigateToVisitorMsgActivity(VisitorActivity.this,VISITOR_TIME,TIME);
      }
      return false;
    });
    mVisitingCar.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        getNavigator().navigateToVisitorMsgActivity(VisitorActivity.this,VISITOR_IS_CAR,CAR);
      }
      return false;
    });
    RxView.clicks(mGetTow)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> {
          validator();
        });
  }

  private void validator() {
    mVisitorName.setError(null);
    mVisitingReason.setError(null);
    mVisitingTime.setError(null);
    mVisitingCar.setError(null);

    String name = mVisitorName.getText().toString();
    String reason = mVisitingReason.getText().toString();
    String time = mVisitingTime.getText().toString();

    boolean cancel = false;
    View focusView = null;

    // The else-if chain stops at the first empty field, in the order name, reason, car, time, so
    // at most one error shows. Car is judged by the car field, not by the text box.
    if (TextUtils.isEmpty(name)){
      mVisitorName.setError("请填写来访人姓名");
      focusView = mVisitorName;
      cancel = true;
    } else if (TextUtils.isEmpty(reason)) {
      mVisitingReason.setError("请选择来访原因");
      focusView = mVisitingReason;
      cancel = true;
    } else if (TextUtils.isEmpty(car)) {
      mVisitingCar.setError("请选择到是否驾车");
      focusView = mVisitingCar;
      cancel = true;
    } else if (TextUtils.isEmpty(time)) {
      mVisitingTime.setError("请选择到访时间");
      focusView = mVisitingTime;
      cancel = true;
    }

    if (cancel) {
      // There was an error; don't attempt request and focus the first
      // form field with an error.
      focusView.requestFocus();
    } else {
      if (!mPostStatus) {
        // The displayed time ends in 点 after the hour; for hour 9, the text "<date> 9点" is sent as
        // "<date> 9:00:00".
        mVisitorPresenter.obtainData(name,houseId,sex,reason,time.replace("点",":00:00"),car);
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Timber.tag(TAG);

    setContentView(R.layout.activity_visitor);

    // Injection must come before attachView, because it is what fills mVisitorPresenter.
    initializeDependencyInjector();

    housesList = LifeApplication.getInstance().getCurrentUser().getHouses();
    // A null or empty house list shows a toast and closes the screen, since setupUI needs a first
    // house.
    if ((housesList != null) && (housesList.size() > 0)) {
      setupUI();

      bindListener();

      mVisitorPresenter.attachView(this);

    } else {
      Toast.makeText(this, "请绑定房号", Toast.LENGTH_LONG).show();
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == HOUSE) {
      // Each branch ignores a null result and keeps the previous value, such as when a picker
      // closes without returning data.
      if (data != null) {
        houseId = data.getStringExtra("houseId");
        mHouseName.setText(data.getStringExtra("houseName"));
      }
    } else if (requestCode == REASON) {
      if (data != null) {
        mVisitingReason.setText(data.getStringExtra("reasonType"));
      }
    } else if (requestCode == TIME) {
      if (data != null) {
        // The date arrives as a label. "tomorrow" adds one day and "after_tomorrow" adds two,
        // while "today" or any other value keeps the current date. The hour is appended with 点 so
        // that validator can later turn it into a clock time.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Calendar calendar = Calendar.getInstance();
        String hour = data.getStringExtra("hour");
        String date = data.getStringExtra("date");
        if ("today".equals(date)){
          calendar = Calendar.getInstance();
        } else if ("tomorrow".equals(date)){
          calendar.add(Calendar.DAY_OF_YEAR,1); //日期加一天
        } else if ("after_tomorrow".equals(date)) {
          calendar.add(Calendar.DAY_OF_YEAR,2);
        }
        mVisitingTime.setText(df.format(calendar.getTime()) + " " + hour + "点");
      }
    } else if (requestCode == CAR) {
      if (data != null) {
        mVisitingCar.setText(data.getStringExtra("isCarType"));
        // car becomes "1" only when the returned label equals "是"; any other label, including a
        // missing one, gives "0".
        if ("是".equals(data.getStringExtra("isCarType"))) {
          car = "1";
        } else {
          car = "0";
        }
      }
    }
  }

  @Override public void render(VisitorResponse proposeData) {
    Log.i(EXTRA_RID,proposeData.getRid());
    // Hands the new record's rid and visit card to the next screen.
    getNavigator().navigateToVisitorTwoActivity(VisitorActivity.this,proposeData.getRid(),proposeData.getVisitcard());

  }

  /**
   * Builds a bare intent that carries only the id under EXTRA_RID.
   */
  @Override public Intent makeDrillIntent(String id) {
    Intent intent = new Intent();
    intent.putExtra(EXTRA_RID, id);
    return intent;
  }
}

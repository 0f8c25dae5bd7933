/*
 * Shows one of four picker screens for a visitor form and returns the choice to the screen that
 * opened it. The "type" extra selects the screen: a house list, a reason choice, a drive-or-not
 * choice, or a visit-time picker. onCreate keeps only the user's houses in the current community.
 * It then binds views, sets up the panels in setupUI, and wires taps in bindListener. Click
 * handlers store the selection in fields, and each confirm action puts those fields into a result
 * Intent with RESULT_OK before calling finish.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.VisitorMsgComponent;
import com.melnotia.chixia.life.ui.adapters.HousesListAdapter;
import com.melnotia.chixia.life.ui.widgets.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VisitorMsgActivity extends AppCompatActivity {

    private static final String TAG = VisitorMsgActivity.class.getSimpleName();

    @Bind(R.id.title_text)
    TextView mTitleText;
    @Bind(R.id.friend)
    TextView mFriend;
    @Bind(R.id.relative)
    TextView mRelative;
    @Bind(R.id.delivery)
    TextView mDelivery;
    @Bind(R.id.other)
    TextView mOther;
    @Bind(R.id.yes)
    TextView mYesReason;

    @Bind(R.id.reason_layout)
    RelativeLayout mReasonLayout;
    @Bind(R.id.house_listView)
    ListView mHouseListView;
    @Bind(R.id.house_layout)
    LinearLayout mHouseLayout;
    @Bind(R.id.ok)
    TextView mOkTime;
    @Bind(R.id.wheelView)
    WheelView mWheelView;
    @Bind(R.id.wheelViewHour)
    WheelView mWheelViewHour;
    @Bind(R.id.time_layout)
    RelativeLayout mTimeLayout;
    @Bind(R.id.is_car)
    TextView mIsCar;
    @Bind(R.id.no_car)
    TextView mNoCar;
    @Bind(R.id.yes_car)
    TextView mYesCar;
    @Bind(R.id.car_layout)
    RelativeLayout mCarLayout;
    @Bind(R.id.datePicker)
    DatePicker mDatePicker;
    @Bind(R.id.timePicker)
    TimePicker mTimePicker;
    @Bind(R.id.get_date)
    TextView mGetDate;
    @Bind(R.id.get_time)
    TextView mGetTime;

    /**
     * The houses from allHousesList whose community id equals the stored current community; it
     * backs the house list adapter.
     */
    private List<UserResponse.Houses> housesList = new ArrayList<>();
    /**
     * Replaced in onCreate by the current user's house list, so the empty list created here is
     * only a placeholder until then.
     */
    private List<UserResponse.Houses> allHousesList = new ArrayList<UserResponse.Houses>();
    private HousesListAdapter housesListAdapter;
    /**
     * Empty until a reason row is tapped; the reason confirm button refuses to return while it is
     * still empty.
     */
    private String reason = "";
    private String isCar = "";
    /**
     * Date value returned under "date". It holds a wheel key ("today", "tomorrow",
     * "after_tomorrow") or a "year-month-day hour" string from showDate, whichever was written
     * last.
     */
    private String data = "today";
    /**
     * Hour value returned under "hour". It starts at "12", and only the hour wheel listener
     * changes it, always to a string from HOURS.
     */
    private String hours = "12";
    private String minutes = "00";
    private String type = "";
    /**
     * The date and time picker state; month is zero-based, as Calendar and DatePicker give it.
     */
    private int year, month, day, hour;

    /**
     * Labels for the day wheel, in the order its listener maps to the keys "today", "tomorrow" and
     * "after_tomorrow".
     */
    private static final String[] PLANETS = new String[]{"今天", "明天", "后天"};
    private static final String[] HOURS = new String[]{"00","01","02","03","04","05",
            "06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23"};

    private VisitorMsgComponent mVisitorMsgComponent;

    /**
     * Builds an explicit Intent for this activity. The caller adds the "type" extra that onCreate
     * reads.
     */
    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context, VisitorMsgActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_selection);
        // Expected to equal one of the VisitorActivity type constants, since setupUI compares it
        // with each one.
        type = getIntent().getStringExtra("type");
        allHousesList = LifeApplication.getInstance().getCurrentUser().getHouses();
        // Linear filter that keeps a house only when its community id equals that of the community
        // in UserSharedPreference. With no match, the list shows empty.
        for (int i = 0; i < allHousesList.size(); i++){
            if (allHousesList.get(i).getCommunityid().equals(UserSharedPreference.getInstance(this).getCommunity().getCommunityid())){
                housesList.add(allHousesList.get(i));
            }
        }
        // Binding must come before setupUI and bindListener, because both use the @Bind fields
        // directly.
        ButterKnife.bind(this);
        setupUI();
        bindListener();
    }

    private void setupUI(){
        // Only the panel for the requested type becomes visible. If type matches no constant, only
        // the title and hidden panels remain.
        if (type.equals(VisitorActivity.VISITOR_HOUSE)){
            mTitleText.setText("请选择房号信息");
            mHouseLayout.setVisibility(View.VISIBLE);
        } else if (type.equals(VisitorActivity.VISITOR_REASON)){
            mTitleText.setText("请选择来访原因");
            mReasonLayout.setVisibility(View.VISIBLE);
        } else if (type.equals(VisitorActivity.VISITOR_IS_CAR)){
            mTitleText.setText("请选择是否驾车");
            mCarLayout.setVisibility(View.VISIBLE);
        }else if (type.equals(VisitorActivity.VISITOR_TIME)){
            mTitleText.setText("请选择来访时间");
            mTimeLayout.setVisibility(View.VISIBLE);
        }
        // The adapter is set for every type, even when the house panel stays hidden.
        housesListAdapter = new HousesListAdapter(this, R.layout.view_house_list_item, housesList);
        mHouseListView.setAdapter(housesListAdapter);

        // Seeds year, month, day and hour from the current time, so the date and time callbacks
        // can build a full value even if only one picker is touched.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        mDatePicker.init(year, month, day,
                new DatePicker.OnDateChangedListener(){
                    @Override
                    public void onDateChanged(DatePicker view,
                                              int year, int monthOfYear, int dayOfMonth) {
                        // Stores the picked date in the fields, then rebuilds data with the last
                        // stored hour.
                        VisitorMsgActivity.this.year = year;
                        VisitorMsgActivity.this.month = monthOfYear;
                        VisitorMsgActivity.this.day = dayOfMonth;
                        showDate(year, monthOfYear, dayOfMonth, hour);
                    }
                });
        mTimePicker.setOnTimeChangedListener(
                new TimePicker.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                        // Keeps the hour in the hour field and in data only; the "hour" extra
                        // comes from hours, which this listener does not touch.
                        VisitorMsgActivity.this.hour = hourOfDay;
                        showDate(year, month, day, hourOfDay);
                    }
                });
    }

    private void showDate(int year, int monthOfYear,
                          int dayOfMonth, int hourOfDay) {
        // Month is shifted from zero-based to calendar form. For example, showDate(y, 0, 5, 9)
        // gives "y-1-5 9", with no zero padding and no minutes.
        data = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + hourOfDay;
    }

    private void bindListener(){

        // throttleFirst passes only the first click in each 1000 ms window. This applies to every
        // button here, so a double tap runs a handler once, and a confirm calls finish once.
        RxView.clicks(mGetDate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Highlights the date tab, greys the time tab and shows only the DatePicker;
                    // the time tab handler below does the reverse.
                    mGetDate.setTextColor(0xffffffff);
                    mGetDate.setBackgroundResource(R.color.colorPrimaryDark);
                    mGetTime.setTextColor(0xff9e9e9e);
                    mGetTime.setBackgroundResource(R.color.white);
                    mDatePicker.setVisibility(View.VISIBLE);
                    mTimePicker.setVisibility(View.GONE);

                });

        RxView.clicks(mGetTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mGetTime.setTextColor(0xffffffff);
                    mGetTime.setBackgroundResource(R.color.colorPrimaryDark);
                    mGetDate.setTextColor(0xff9e9e9e);
                    mGetDate.setBackgroundResource(R.color.white);
                    mDatePicker.setVisibility(View.GONE);
                    mTimePicker.setVisibility(View.VISIBLE);
                });

        //来访原因点击事件
        RxView.clicks(mFriend)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The four reason rows act as single choice. The tapped row's text becomes
                    // reason, and its icon is set to checked while the other three are set to
                    // unchecked.
                    reason = mFriend.getText().toString();
                    mFriend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_checked,0,0,0);
                    mRelative.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mDelivery.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mOther.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                });

        RxView.clicks(mRelative)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    reason = mRelative.getText().toString();
                    mFriend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mRelative.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_checked,0,0,0);
                    mDelivery.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mOther.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                });

        RxView.clicks(mDelivery)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    reason = mDelivery.getText().toString();
                    mFriend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mRelative.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mDelivery.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_checked,0,0,0);
                    mOther.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                });

        RxView.clicks(mOther)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    reason = mOther.getText().toString();
                    mFriend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mRelative.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mDelivery.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mOther.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_checked,0,0,0);
                });
        //是否驾车
        RxView.clicks(mIsCar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Same single-choice pattern for the two drive options; isCar holds the tapped
                    // row's text.
                    isCar = mIsCar.getText().toString();
                    mNoCar.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                    mIsCar.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_checked,0,0,0);

                });
        RxView.clicks(mNoCar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    isCar = mNoCar.getText().toString();
                    mNoCar.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_checked,0,0,0);
                    mIsCar.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_unchecked,0,0,0);
                });

        //滚轮效果
        mWheelView.setOffset(1);
        // The day wheel listener maps selectedIndex 1, 2 and 3 to the three day keys. Any other
        // index leaves data as it was.
        mWheelView.setItems(Arrays.asList(PLANETS));
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d(TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
                if (selectedIndex == 1){
                    data = "today";
                } else if (selectedIndex == 2){
                    data = "tomorrow";
                } else if (selectedIndex == 3){
                    data = "after_tomorrow";
                }
            }
        });

        //小时
        mWheelViewHour.setOffset(1);
        // The hour wheel is preselected at 12 before its items are set. The listener stores the
        // picked item text, for example "08", directly in hours.
        mWheelViewHour.setSeletion(12);
        mWheelViewHour.setItems(Arrays.asList(HOURS));
        mWheelViewHour.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d(TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
                hours = item;
            }
        });

        //原因确定完成
        RxView.clicks(mYesReason)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Returns the reason under "reasonType" only once a row was picked; otherwise
                    // a toast asks for one, and the screen stays open.
                    if (!"".equals(reason)) {
                        Intent intent = new Intent();
                        intent.putExtra("reasonType", reason);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(VisitorMsgActivity.this, "去选择来访原因", Toast.LENGTH_SHORT).show();
                    }
                });

        //是否驾车完成
        RxView.clicks(mYesCar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Returns the drive choice under "isCarType" once a row was picked; otherwise
                    // a toast asks for one.
                    if (!"".equals(isCar)) {
                        Intent intent = new Intent();
                        intent.putExtra("isCarType", isCar);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(VisitorMsgActivity.this, "去选择是否驾车", Toast.LENGTH_SHORT).show();
                    }
                });

        //时间确定完成
        RxView.clicks(mOkTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The time confirm has no check: it always returns data and hours, which may
                    // still be their defaults "today" and "12".
                    Intent intent = new Intent();
                    intent.putExtra("date", data);
                    intent.putExtra("hour", hours);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });

        // Tapping a house returns its name and id under "houseName" and "houseId" and closes the
        // screen.
        mHouseListView.setOnItemClickListener((parent, view, position, id) -> {
            UserResponse.Houses houses ;

            // The item comes from the adapter through the list; a null item is ignored, and the
            // screen stays open.
            houses = (UserResponse.Houses) parent.getItemAtPosition(position);
            if (houses != null){
                String housesName = houses.getHousename();
                String housesId = houses.getHouseid();
                Intent intent = new Intent();
                intent.putExtra("houseName", housesName);
                intent.putExtra("houseId", housesId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


    }

}

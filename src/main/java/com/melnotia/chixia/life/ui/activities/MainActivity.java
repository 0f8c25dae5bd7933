/*
 * Hosts the app's five bottom tabs in a fragment tab host and handles leaving the app. onCreate
 * reads the profile-completion flag, builds the Dagger component and the tabs, and opens the
 * completion screen when the flag is set. It also subscribes to MainActivityInit on the bus; each
 * event drains GainPointsQueue and broadcasts one SHOW_CREDIT intent per entry. Tab index 2 is the
 * "more" tab, which opens a separate screen instead of being selected. Back on the first tab needs
 * a second press within two seconds to exit.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.utils.GainPointsQueue;
import com.melnotia.chixia.life.events.CircleTypeChangeEvent;
import com.melnotia.chixia.life.events.MainActivityInit;
import com.melnotia.chixia.life.injections.components.DaggerMainComponent;
import com.melnotia.chixia.life.injections.components.MainComponent;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment;
import com.melnotia.chixia.life.ui.fragments.CircleFragment;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.fragments.MineFragment;
import com.melnotia.chixia.life.ui.widgets.MyFragmentTabHost;
import com.melnotia.commons.RxBus;
import com.melnotia.library.component.widgets.XTTabButton;
import com.melnotia.library.injections.HasComponent;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener, HasComponent<MainComponent> {


    private static final String EXTRA_COMPLETE_INFO = "main.extra.completeInfo";

    private MyFragmentTabHost mTabHost;
    private LayoutInflater layoutInflater;
    private MainComponent mComponent;
    private String mCurrentTabTag;

    /**
     * Index i of this array, mImageViewArray, mTextViewArray and mTabIds all describe tab i.
     * setupUI loops over this array's length, so all four must keep the same length and order.
     */
    @SuppressWarnings({"rawtypes"})
    private Class mFragmentArray[] = {HomeFragment.class,
            ButlerFragment.class, FindMoreActivity.class,
            CircleFragment.class, MineFragment.class};
    private int mImageViewArray[] = {R.drawable.home_btn_selector, R.drawable.butler_btn_selector, R.drawable.more_selector,
            R.drawable.circle_btn_selector, R.drawable.mine_btn_selector};

    /**
     * The empty label at index 2 belongs to the icon-only "more" button.
     */
    private String mTextViewArray[] = {"首页", "管家", "", "友邻", "我的"};
    private MaterialDialog showPromptDialog;

    private String mTabIds[] = new String[]{"home", "butler", "more", "circle", "mine"};
    private boolean needCompleteInfo;
    private Subscription mInitSubscription;

    public static Intent getCallingIntent(Context context, boolean needCompleteInfo) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_COMPLETE_INFO, needCompleteInfo);
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, needCompleteInfo stays false and the completion screen is not opened.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            needCompleteInfo = bundle.getBoolean(EXTRA_COMPLETE_INFO);
        }
        setContentView(R.layout.activity_main);
        initializeDependencyInjector();
        setupUI();
        if (needCompleteInfo) {
            getNavigator().navigateToCompleteDataActivity(getContext());
        }
        mInitSubscription = RxBus.getDefault().toObserverable(MainActivityInit.class).subscribe(new Action1<MainActivityInit>() {
            @Override
            public void call(MainActivityInit mainActivityInit) {
                GainPointsQueue gainCreditPointQueue = GainPointsQueue.getDefault();
                List<String> list = gainCreditPointQueue.getAndClean();
                if (list.size() > 0) {
                    // getAndClean empties the queue, so a later event does not resend these
                    // entries. Broadcasts go out in reverse list order.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        Intent intent = new Intent();
                        intent.setAction("com.melnotia.chixia.life.action.SHOW_CREDIT");
                        intent.putExtra("credit_point", list.get(i));
                        sendBroadcast(intent);
                    }
                }
            }
        });

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the bus from calling into a destroyed activity and keeping a
        // reference to it.
        if (mInitSubscription != null && !mInitSubscription.isUnsubscribed()) {
            mInitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means there has been none yet.
     */
    private long exitTime = 0;


    /**
     * Only a fragment that is found and hidden is shown again; otherwise this just records the
     * tag.
     */
    public void onTabChanged(String tabId) {
        mCurrentTabTag = tabId;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mCurrentTabTag);
        if (fragment != null && fragment.isHidden()) {
            showFragment(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // On any other tab, back clicks tab 0's view to return to the first tab instead of
        // leaving.
        if (mTabHost.getCurrentTab() == 0)
            exit();
        else
            performClick(0);
    }

    public void performClick(int index) {
        mTabHost.getTabWidget().getChildTabViewAt(index).performClick();
    }

    private void exit() {
        // Example: with exitTime 0, a press at 10000 shows the hint and records 10000. A press at
        // 11500 (1500 ms later) kills the process; a press at 12500 shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(MainActivity.this, "再按返回键退出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Ends the whole process, not just this activity.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    private void setupUI() {
        layoutInflater = LayoutInflater.from(getContext());
        mTabHost = (MyFragmentTabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(getContext(), getSupportFragmentManager(), R.id.real_tab_content);
        mTabHost.getTabWidget().setDividerDrawable(null);
        mTabHost.getTabWidget().setShowDividers(0);
        mTabHost.setOnTabChangedListener(this);
        int count = mFragmentArray.length;
        for (int i = 0; i < count; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTabIds[i]).setIndicator(getTabItemView(i));
            mTabHost.addTab(tabSpec, mFragmentArray[i], null);
        }
        //点击“更多”标签时直接跳转到更多页面，不切换标签
        mTabHost.getTabWidget().getChildTabViewAt(2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup viewGroup = (ViewGroup) mTabHost.getTabWidget()
                        .getChildTabViewAt(2);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        viewGroup.playSoundEffect(SoundEffectConstants.CLICK);
                        getNavigator().navigateToFindMoreActivity(getContext());
                        overridePendingTransition(0, 0);
                        break;
                }
                return true;
            }
        });

    }

    private View getTabItemView(int index) {
        XTTabButton xtTabButton = new XTTabButton(getContext());
        xtTabButton.setLabelText(mTextViewArray[index]);
        xtTabButton.setTabIconResource(mImageViewArray[index]);
        if (index == 2) {
            xtTabButton.setButtonMode(XTTabButton.TabButtonMode.ONLY_ICON);
        }
        return xtTabButton;
    }

    private void initializeDependencyInjector() {
        mComponent = DaggerMainComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        mComponent.inject(this);
    }

    @Override
    public MainComponent getComponent() {
        return mComponent;
    }

    /**
     * Index 3 is the circle tab. The posted event carries the activity type to whatever listens on
     * the bus.
     */
    public void gotoCircleFragment(String activityType) {
        mTabHost.setCurrentTab(3);
        RxBus.getDefault().post(new CircleTypeChangeEvent(activityType));
    }


}

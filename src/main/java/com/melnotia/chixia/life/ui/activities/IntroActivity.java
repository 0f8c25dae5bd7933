package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.ui.base.BaseActivity;

/**
 * Introduction shown by SplashActivity on the first use of the app: a few pages to swipe through.
 * The button on the last page marks the first use done, so the splash goes on to the login from
 * then on, and opens the login screen.
 */
public class IntroActivity extends BaseActivity {

    /**
     * The texts of the pages, in order.
     */
    private static final int[] PAGES = {
            R.string.intro_page_1,
            R.string.intro_page_2,
            R.string.intro_page_3
    };

    @Bind(R.id.intro_view_pager)
    ViewPager mViewPager;
    @Bind(R.id.intro_start_button)
    Button mStartButton;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen like the splash before it; window features go before any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        mViewPager.setAdapter(new IntroPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStartButton(position);
            }
        });
        showStartButton(mViewPager.getCurrentItem());
        mStartButton.setOnClickListener(v -> start());
    }

    private void showStartButton(int position) {
        mStartButton.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends the introduction: it is not shown again, and the resident goes on to log in.
     */
    private void start() {
        GlobalSharedPreference.getInstance(getContext()).setFirstUse();
        getNavigator().navigateToLoginActivity(getContext(), "");
        finish();
    }

    private class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setGravity(Gravity.CENTER);
            page.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            page.setText(PAGES[position]);
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

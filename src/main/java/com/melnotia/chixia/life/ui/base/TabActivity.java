/*
 * Adds an app bar holding a toolbar, a custom title TextView and a TabLayout to AppStateActivity,
 * inflated into the shared root once the base layout exists. The toolbar becomes the support
 * action bar, and its home button finishes the activity.
 */
package com.melnotia.chixia.life.ui.base;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melnotia.chixia.life.R;

public class TabActivity extends AppStateActivity {

    protected Toolbar mToolbar;
    protected TabLayout mTabLayout;
    private TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it builds the root view that the app bar is
        // inflated into.
        super.onCreate(savedInstanceState);
        initToolBar();
    }

    private void initToolBar(){
        // Inflating with the root as parent attaches the app bar and returns the root, so the
        // lookups below search the whole base layout.
        View view = getLayoutInflater().inflate(R.layout.appbar_layout_with_tab, getRootView());
        mToolbar = (Toolbar) view.findViewById(R.id.id_tool_bar);
        mToolbarTitle = (TextView) view.findViewById(R.id.tool_bar_title);
        mTabLayout = (TabLayout) view.findViewById(R.id.id_tab_layout);
        // Blanking the built-in title leaves the custom title TextView as the only title shown.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }

    public Toolbar getToolbar(){
        return mToolbar;
    }

    public TabLayout getTabLayout(){
        return mTabLayout;
    }

    public void setToolbarTitle(String title){
        mToolbarTitle.setText(title);
    }

    public void setToolbarTitle(@StringRes int res){
        mToolbarTitle.setText(res);
    }

    public void setToolbarTitleColorRes(@ColorRes int id){
        int color = getResources().getColor(id);
        mToolbarTitle.setTextColor(color);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // After finish, home still passes to super, so the base handling of the item also runs.
        return super.onOptionsItemSelected(item);
    }
}

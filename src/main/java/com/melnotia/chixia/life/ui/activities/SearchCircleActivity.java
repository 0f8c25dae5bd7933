/*
 * Search screen that shows circle results for a typed query in a fragment placed in
 * business_fragment, with an optional type id taken from the launch intent. onCreate binds the
 * views, sets up the search box and its listeners, and then builds the CircleComponent that
 * getComponent returns. The first non-empty query that is submitted creates and adds a
 * CircleListFragment. Later queries reuse that fragment through requestData, and clearing the text
 * clears it. Closing the search box or pressing home finishes the activity.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.CircleComponent;
import com.melnotia.chixia.life.injections.components.DaggerCircleComponent;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.chixia.life.ui.fragments.CircleListFragment;
import com.melnotia.library.injections.HasComponent;

public class SearchCircleActivity extends BaseActivity implements HasComponent<CircleComponent> {

  /**
   * Extra key that getCallingIntent writes and setupUI reads.
   */
  private static String TYPEID = "typeid";
  @Bind(R.id.search_view) SearchView mSearchView;
  @Bind(R.id.id_tool_bar) Toolbar mIdToolBar;
  @Bind(R.id.business_fragment) FrameLayout mBusinessFragment;
  private CircleComponent mComponent;
  CircleListFragment mSellerListFragment;
  private String typeId;

  public SearchCircleActivity() {
  }

  public static Intent getCallingIntent(Context context, String typeId) {
    Intent intent = new Intent(context, SearchCircleActivity.class);
    intent.putExtra(TYPEID, typeId);
    return intent;
  }

  private void setupUI() {
    setSupportActionBar(mIdToolBar);
    // The search field opens already expanded and focused, ready for typing.
    mSearchView.setIconified(false);
    mSearchView.setQueryHint("输入名称");
    mSearchView.requestFocus();
    // typeId stays null when the intent carries no type id.
    if (getIntent().getStringExtra(TYPEID) != null) {
      typeId = getIntent().getStringExtra(TYPEID);
    }
    mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
      @Override
      public boolean onClose() {
        finish();
        // Returning false leaves the SearchView's own close handling in place after finish.
        return false;
      }
    });
    mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        if (!TextUtils.isEmpty(query)) {
          // The fragment is created only once, and later submits pass the new query to the same
          // instance.
          if (mSellerListFragment == null) {
            mSellerListFragment = CircleListFragment.newInstance(query, typeId);
            addFragment(mSellerListFragment, R.id.business_fragment);
          } else {
            mSellerListFragment.requestData(query, typeId);
          }
        }
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Emptying the text clears the results but keeps the fragment for the next submit.
        if (TextUtils.isEmpty(newText)) {
          if(mSellerListFragment!=null){
            mSellerListFragment.clear();
          }
        }
        return false;
      }
    });
  }

  private void initializeDependencyInjector() {
    mComponent = DaggerCircleComponent.builder()
      .activityModule(getActivityModule())
      .globalComponent(getGlobalComponent())
      .activityModule(getActivityModule())
      .build();
    mComponent.inject(this);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_circle);
    ButterKnife.bind(this);
    setupUI();
    // mComponent is built after setupUI, so getComponent returns null before this line runs.
    initializeDependencyInjector();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        break;
    }
    // Home finishes the activity and still passes the event on to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public CircleComponent getComponent() {
    return mComponent;
  }
}

/*
 * Lets the user search sellers by name. onCreate binds views, builds the dependency component and
 * wires a search field whose submitted text is shown through a SellerListFragment placed in the
 * business_fragment container. The first non-empty submission creates and adds the fragment; later
 * ones ask the same fragment to request data, and clearing the text empties its list. The
 * LoadDataView callbacks pass loading, empty, error and completion states on to that fragment, so
 * they rely on a submission having created it, while showError uses a short toast instead. The
 * component built here is handed out through getComponent.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.injections.components.CommunityO2OComponent;
import com.melnotia.chixia.life.injections.components.DaggerCommunityO2OComponent;
import com.melnotia.chixia.life.injections.modules.CommunityO2OModule;
import com.melnotia.chixia.life.mvp.views.LoadDataView;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.chixia.life.ui.fragments.SellerListFragment;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.injections.HasComponent;

/**
 * 搜索商家
 */
public class SearchSellerActivity extends BaseActivity implements
        SellerListFragment.OnListFragmentInteractionListener,
        HasComponent<CommunityO2OComponent>,
        LoadDataView {

    @Bind(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @Bind(R.id.search_view)
    SearchView mSearchView;
    @Bind(R.id.business_fragment)
    FrameLayout mFrameLayout;

    /**
     * Stays null until the first non-empty query is submitted, then is kept for the life of the
     * activity and reused for every later search.
     */
    SellerListFragment mSellerListFragment;

    /**
     * Built once in onCreate; getComponent returns null if asked before that.
     */
    private CommunityO2OComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SearchSellerActivity.class);
    }

    /**
     * Combines the base activity's module and global component with a new CommunityO2OModule,
     * keeps the result in mComponent and injects this activity from it.
     */
    private void initializeDependencyInjector() {
        mComponent = DaggerCommunityO2OComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .communityO2OModule(new CommunityO2OModule())
                .build();
        mComponent.inject(this);
    }

    private void setupUI() {
        setSupportActionBar(mIdToolBar);
        // Opens the search view expanded with focus requested, so the user can type at once
        // without tapping the search icon.
        mSearchView.setIconified(false);
        mSearchView.setQueryHint("输入名称");
        mSearchView.requestFocus();

        // Closing the search view ends the screen; returning false leaves the widget's own close
        // handling in place.
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                finish();
                return false;
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // Blank or empty submissions do nothing. Example: a first submit of "tea" creates the
            // fragment with "-1", "tea" and false and adds it; a later submit of "milk" only calls
            // requestData("milk") on that fragment. Returning false lets the search view carry out
            // its default submit handling.
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(!TextUtils.isEmpty(query)){
                    if(mSellerListFragment ==null){
                        mSellerListFragment = SellerListFragment.newInstance(
                                "-1",
                                query,
                                false);
                        addFragment(mSellerListFragment,R.id.business_fragment);
                    }else{
                        mSellerListFragment.requestData(query);
                    }
                }
                return false;
            }

            // Only an emptied field reacts here: it clears the fragment's list, and only once a
            // fragment exists; typing alone never starts a search.
            @Override
            public boolean onQueryTextChange(String newText) {
                if(TextUtils.isEmpty(newText) &&(mSellerListFragment!=null)){
                    mSellerListFragment.clear();
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_communityo2o);
        // Views must be bound before setupUI reads them, and injection must run before anything
        // asks for the component.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
    }

    @Override
    public void onListFragmentInteraction(ConvenienceResponse.Convenience item) {

    }

    @Override
    public CommunityO2OComponent getComponent() {
        return mComponent;
    }

    /**
     * Passes the call on to the fragment, which exists only after the first non-empty submit.
     */
    @Override
    public void showLoadingView() {
        mSellerListFragment.showLoadingView();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        mSellerListFragment.showEmptyView(errorConfig,onRetryListener);
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        mSellerListFragment.showErrorView(throwable,errorConfig,onRetryListener);
    }

    @Override
    public void onLoadingComplete() {
        mSellerListFragment.onLoadingComplete();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item closes the screen; the item is still passed to the superclass
            // afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Runs a product search screen that keeps a history of search terms. onCreate binds views, injects
 * a SearchShopPresenter, builds the results list and history tags, then attaches itself to the
 * presenter, whose results come back through render. Submitted terms go to the front of an
 * in-memory history list that is read from UserSharedPreference when the screen starts and written
 * back in onDestroy; tapping a saved tag searches that term again. Searching hides the history
 * area and shows the results list, and tapping a result opens the store product screen for that
 * item's name and rid.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.injections.components.DaggerMarketComponent;
import com.melnotia.chixia.life.mvp.presenters.SearchShopPresenter;
import com.melnotia.chixia.life.mvp.views.SearchShopView;
import com.melnotia.chixia.life.ui.adapters.MarketGoodsSearchAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.next.tagview.TagCloudView;
import rx.functions.Action1;

/**
 * 搜索商品
 */
public class SearchShopActivity extends ToolBarActivity implements SearchShopView{
    @Bind(R.id.iamge_back)
    ImageView mIamgeBack;
    @Bind(R.id.search_edit)
    EditText mSearchEdit;
    @Bind(R.id.search_button)
    Button mSearchButton;
    @Bind(R.id.title_layout)
    LinearLayout mTitleLayout;
    @Bind(R.id.history_del)
    TextView mHistoryDel;
    @Bind(R.id.tag_cloud_view)
    TagCloudView mTagCloudView;
    @Bind(R.id.history_layout)
    LinearLayout mHistoryLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.error_text)
    TextView mErrorText;
    @Bind(R.id.error_layout)
    RelativeLayout mErrorLayout;

    public static final String TAG = SearchShopActivity.class.getSimpleName();

    /**
     * Filled by the members injector during initializeDependencyInjector, which must run before
     * attachView in onCreate.
     */
    @Inject
    SearchShopPresenter mShopPresenter;

    /**
     * Saved search terms, newest first; set from preferences in initHistoryTagView.
     */
    private ArrayList<String> historys;
    private MarketGoodsSearchAdapter mAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SearchShopActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerMarketComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        initView();
        mShopPresenter.attachView(this);
    }

    /**
     * Set only once render has run, so onResume calls the presenter only after at least one result
     * has arrived, skipping the resume that follows creation.
     */
    private boolean isFirst = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            mShopPresenter.onResume();
        }
    }

    /**
     * Stops the presenter, then stores the in-memory history so the next start of the screen shows
     * it as tags.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShopPresenter.onDestroy();
        UserSharedPreference userSharedPreference = UserSharedPreference.getInstance(this);
        if (historys.size() > 10) {
            historys.addAll(historys.subList(0, 9));
        }
        userSharedPreference.putSearchHistory(historys);
    }

    /**
     * Tag texts, indexed by each tag's position; after a non-empty history loads it is the same
     * list object as historys, because removeDuplicate changes and returns its argument.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * LinkedHashSet去重
     */
    public static List<String> removeDuplicate(List<String> list) {
        // Keeps the first occurrence of each term in its original order and rewrites the given
        // list in place. Example: [tea, milk, tea, rice] becomes [tea, milk, rice], and the same
        // list object is returned.
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Last submitted term; submitting the same trimmed text twice in a row is ignored, so it
     * neither enters history again nor searches again.
     */
    private String oldSearch = "";

    private void initView() {
        // The layout's own title row with the back image and search box takes the action bar's
        // place.
        getSupportActionBar().hide();
        initHistoryTagView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration(getContext(), 0));
        // Starts empty; render replaces its data with each result.
        mAdapter = new MarketGoodsSearchAdapter(new ArrayList<ShopTypeGoodsResponse.GoodsList>(0), SearchShopActivity.this);
        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap searches once.
        RxView.clicks(mSearchButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String search = mSearchEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(search)) {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            showToast("请输入搜索内容!", 0);
                        } else {
                            // The term is non-empty here, so this holds for the first search or
                            // any term that differs from the last one. Example: "tea" then "tea"
                            // does nothing the second time; "tea" then "milk" searches again.
                            if (TextUtils.isEmpty(oldSearch) || !oldSearch.equals(search)) {
                                historys.add(0, search);
                                // Caps the list after insertion: with 10 saved terms the new one
                                // makes 11 and the oldest, at the end, is dropped, back to 10.
                                if (historys != null && historys.size() > 10) {
                                    historys.remove(historys.size() - 1);
                                }
                                oldSearch = search;
                                mHistoryLayout.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mShopPresenter.fetchShop(search);
                            }
                        }
                    }
                });

        // Empties history and tags in memory only; the emptied list reaches preferences when
        // onDestroy saves it.
        RxView.clicks(mHistoryDel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        historys.clear();
                        stringList.clear();
                        mTagCloudView.removeAllViews();
                    }
                });
        RxView.clicks(mIamgeBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        // Opens the store product screen for the tapped item, using its name and rid.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopTypeGoodsResponse.GoodsList goodsList = (ShopTypeGoodsResponse.GoodsList) adapter.getItem(position);
                getNavigator().navigateToShopStoreProdActivity(SearchShopActivity.this.getContext(),goodsList.getName(),goodsList.getRid());
            }
        });
    }

    /**
     * Builds one single-line tag per distinct saved term, in saved order; with no saved history
     * the tag cloud stays empty and stringList keeps its own empty list.
     */
    private void initHistoryTagView() {
        UserSharedPreference userSharedPreference = UserSharedPreference.getInstance(this);
        historys = userSharedPreference.getSearchHistory();
        if (historys != null && historys.size() > 0) {
            stringList = removeDuplicate(historys);
            for (int i = 0; i < stringList.size(); i++) {
                TextView textView = new TextView(this);
                textView.setText(stringList.get(i));
                textView.setMaxLines(1);
                textView.setSingleLine(true);
                textView.setBackgroundResource(R.drawable.edit_view_background);
                textView.setTextColor(getResources().getColor(R.color.grey_848484));
                textView.setTextSize(15);
                textView.setPadding(8, 4, 8, 4);
                // Caps a tag at the display width and cuts overlong text in the middle so both
                // ends stay readable.
                textView.setMaxWidth(getWindowManager().getDefaultDisplay().getWidth());
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setTag(i);
                // The index is captured per tag; a click searches the stringList entry at that
                // index when clicked and switches to the results list, without changing history or
                // oldSearch.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShopPresenter.fetchShop(stringList.get(finalI));
                        mHistoryLayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                });
                mTagCloudView.addView(textView);
            }
        }
    }

    /**
     * One toast is reused for every message.
     */
    private Toast mToast = null;

    /**
     * Updates the single toast's text and duration instead of making a new one; a toast still
     * showing is cancelled before show is called again.
     */
    protected void showToast(CharSequence text, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(this, text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        if (mToast.getView() != null && mToast.getView().isShown()) {
            mToast.cancel();
        }
        mToast.show();
    }


    /**
     * A null response or an empty list clears the adapter and sets an inflated empty layout as its
     * empty view; otherwise the list becomes the adapter's data. Either way isFirst turns true,
     * enabling presenter calls on later resumes.
     */
    @Override
    public void render(ShopTypeGoodsResponse shopTypeGoodsResponse) {
        if (shopTypeGoodsResponse != null && !shopTypeGoodsResponse.getList().isEmpty()) {
            mAdapter.setNewData(shopTypeGoodsResponse.getList());
        }else{
            View mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            mAdapter.setNewData(new ArrayList<ShopTypeGoodsResponse.GoodsList>(0));
            mAdapter.setEmptyView(mEmptyView);
        }
        isFirst = true;
    }
}

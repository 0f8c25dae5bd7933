/*
 * Shows a list of followed users that can be filtered by typed text, opened per row, or unfollowed
 * after a confirm dialog. onCreate binds views, injects the presenter, wires the search box,
 * attaches the presenter and asks it for data. The presenter answers through render, which builds
 * the adapter, and through changType, which requests the data again. The adapter field is shared
 * state: search only filters once it exists, and the unfollow and row-tap handlers read items from
 * it by position.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.AttentionResponse;
import com.melnotia.chixia.life.injections.components.DaggerMyFollowComponent;
import com.melnotia.chixia.life.injections.components.MyFollowComponent;
import com.melnotia.chixia.life.mvp.presenters.MyFollowPresenter;
import com.melnotia.chixia.life.mvp.views.MyFollowView;
import com.melnotia.chixia.life.ui.adapters.MyFollowAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyFollowActivity extends ToolBarActivity implements MyFollowView {



    private static final String TAG = MyFollowActivity.class.getSimpleName();
    @Bind(R.id.find_text)
    EditText mFindText;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    private MyFollowComponent myFollowComponent;

    @Inject
    MyFollowPresenter mMyFollowPresenter;

    private MaterialDialog showPromptDialog;

    private MyFollowAdapter myFollowAdapter;

    /**
     * The intent carries no extras, and the screen reads none.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyFollowActivity.class);
    }

    /**
     * The component is kept in a field after injection, and inject is what sets
     * mMyFollowPresenter.
     */
    private void initializeDependencyInjector() {
        myFollowComponent = DaggerMyFollowComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
        myFollowComponent.inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("我的关注");

    }


    /**
     * Each call replaces the adapter with a new one over the given list, so a repeated render
     * drops any filter applied to the old adapter and the click handlers are set again. firstSetup
     * is read before the replacement so the divider is added only once; adding it on every render
     * would stack dividers.
     */
    private void initRecyclerViewAdapter(List<AttentionResponse.Attents> message) {
        boolean firstSetup = myFollowAdapter == null;
        myFollowAdapter = new MyFollowAdapter(message);

        evaluationListRecyclerView.setAdapter(myFollowAdapter);

        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
         evaluationListRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        if (firstSetup) {
            evaluationListRecyclerView
                    .addItemDecoration(new DividerItemDecoration(this, 1));
        }
        evaluationListRecyclerView.setEmptyView(R.layout.empty_layout);

        myFollowAdapter.setUnAttention((view, position) -> {
            // Built per click so the confirm action targets the tapped item
            showPromptDialog = new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("是否取消关注")
                    .negativeText("取消")
                    .positiveText("确认")
                    .onNegative((dialog, which) -> {

                        dialog.dismiss();
                    })
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();

                        // The item is looked up at the tapped position only when confirm is
                        // pressed, and its user id is passed to the presenter together with "N".
                        mMyFollowPresenter.attentionOther(myFollowAdapter.getItem(position).getUserid(),"N");
                    })
                    .build();

            showPromptDialog.show();
            return;
        });


        // A row tap passes that row's user id to the navigator's navigateToCircle3rdUserActivity.
        myFollowAdapter.setOnItemClickListener((view, position) -> {
            getNavigator().navigateToCircle3rdUserActivity(getContext(), myFollowAdapter.getItem(position).getUserid());
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_follow);
        // Binding has to happen before uiAction, which reads mFindText.
        ButterKnife.bind(this);
        setupUI();
        // mMyFollowPresenter stays null until injection, so attachPresenter and obtainData must run
        // after this.
        initializeDependencyInjector();
        uiAction();
        // The presenter is handed to the base activity before obtainData, whose result comes back
        // through render.
        attachPresenter(mMyFollowPresenter);
        mMyFollowPresenter.obtainData();
    }




    @Override
    public void render(List<AttentionResponse.Attents> message) {
        // A null or empty list leaves the current adapter alone, so an earlier list stays on
        // screen; on a first load with no data the recycler view has no adapter at all.
        if (message != null && message.size() > 0 ) {
            initRecyclerViewAdapter(message);
        }
    }

    @Override
    public void changType() {
        // Requests the data again; the resulting render rebuilds the adapter over the fresh list.
        mMyFollowPresenter.obtainData();
    }


    /**
     * 绑定 UI 事件
     */
    private void uiAction() {
        // Turns the keyboard's action key into a search key; the listener also accepts IME_NULL,
        // which Android reports for a hardware Enter key.
        mFindText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mFindText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // peekDecorView returns null when the window has no decor view yet, so the
                    // keyboard is only hidden when there is a window token to use.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doSearch(mFindText.getText()
                            .toString());

                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs after the search.
                return false;
            }
        });


    }

    /**
     * Before the first non-empty render there is no adapter, so a search does nothing; the
     * matching itself is done by the adapter's filter.
     */
    private void doSearch(String filter) {
        if (myFollowAdapter!= null)
        myFollowAdapter.filter(filter);
    }


}

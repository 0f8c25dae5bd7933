/*
 * Shows the presenter's doors in a three-column grid. A tap sends the door's rid to the
 * presenter's open; the outcome comes back through open, which shows the result's message, or
 * through error, which shows a fixed failure text. The adapter is created once in setupUI over the
 * doors list, and render refills it in place.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.OpenDoorResponse;
import com.melnotia.chixia.life.data.entities.OpenDoorResponseEntity;
import com.melnotia.chixia.life.injections.components.DaggerOpenDoorComponent;
import com.melnotia.chixia.life.injections.modules.NoticeModule;
import com.melnotia.chixia.life.mvp.presenters.OpenDoorPresenter;
import com.melnotia.chixia.life.mvp.views.OpenDoorView;
import com.melnotia.chixia.life.ui.adapters.OpenDoorAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 一键开门: the doors the resident may open, as tags; tapping one asks the server to open it and
 * shows the door's answer.
 */
public class OpenDoorActivity extends ToolBarActivity implements OpenDoorView {

    private static final int SPAN_COUNT = 3;

    @Inject
    OpenDoorPresenter mPresenter;

    @Bind(R.id.open_door_list)
    RecyclerView mDoorListView;
    private OpenDoorAdapter mAdapter;
    /**
     * Passed to the adapter when it is created; render works through the adapter, not through this
     * field.
     */
    private final List<OpenDoorResponseEntity.OpenDoorResponse> doors = new ArrayList<>();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OpenDoorActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerOpenDoorComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .noticeModule(new NoticeModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle(R.string.open_door_title);
        mDoorListView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mAdapter = new OpenDoorAdapter(doors);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A null item sends no open request.
            OpenDoorResponseEntity.OpenDoorResponse door = mAdapter.getItem(position);
            if (door != null) {
                mPresenter.open(door.getRid());
            }
        });
        mDoorListView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // setupUI runs before attachView and obtainData, so mAdapter is already set when render
        // arrives.
        setupUI();
        mPresenter.attachView(this);
        mPresenter.obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void render(List<OpenDoorResponseEntity.OpenDoorResponse> data) {
        // Clearing first makes each result replace the grid rather than add to it; an empty list
        // leaves the grid empty.
        mAdapter.clear();
        mAdapter.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void open(OpenDoorResponse result) {
        // The message in the server's result is shown as it is.
        showError(result.getMsg());
    }

    @Override
    public void error() {
        // A fixed text is used when the open request fails.
        showError(getString(R.string.open_door_failed));
    }
}

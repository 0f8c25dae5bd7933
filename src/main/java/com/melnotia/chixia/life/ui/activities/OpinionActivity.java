package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.OptionPresenter;
import com.melnotia.chixia.life.mvp.views.OptionView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 意见反馈: the resident writes an opinion about the app and sends it; the screen closes once the
 * server has it.
 */
public class OpinionActivity extends ToolBarActivity implements OptionView {

    @Inject
    OptionPresenter mPresenter;

    @Bind(R.id.opinion_content_editor)
    EditText mContentEditor;
    @Bind(R.id.opinion_submit_button)
    Button mSubmitButton;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OpinionActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    private void bindListener() {
        RxView.clicks(mSubmitButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> mPresenter.post(mContentEditor.getText().toString().trim()));
    }

    private boolean validate() {
        mContentEditor.setError(null);
        if (TextUtils.isEmpty(mContentEditor.getText().toString().trim())) {
            mContentEditor.setError(getString(R.string.opinion_content_empty));
            mContentEditor.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        attachPresenter(mPresenter);
        setToolbarTitle(R.string.opinion_title);
        bindListener();
    }

    @Override
    public void render() {
        showError(getString(R.string.opinion_success));
        finish();
    }
}

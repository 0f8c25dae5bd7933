/*
 * Looks up the two views an activity's layout must contain and stores them in the activity's
 * fields, then clears those fields again. bind has to run after the layout is set, since
 * findRequiredView fails when an id is absent; unbind drops the view references so the activity no
 * longer holds them.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.BindCommunityWidget;

/**
 * 绑定房号
 */
public class BindCommunityActivity$$ViewBinder<T extends BindCommunityActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bind_community_widget, "field 'mBindCommunityWidget'");
        target.mBindCommunityWidget = finder.castView(view, R.id.bind_community_widget, "field 'mBindCommunityWidget'");
        view = finder.findRequiredView(source, R.id.action_request, "field 'mActionRequest'");
        target.mActionRequest = finder.castView(view, R.id.action_request, "field 'mActionRequest'");
    }

    @Override
    public void unbind(T target) {
        target.mBindCommunityWidget = null;
        target.mActionRequest = null;
    }
}

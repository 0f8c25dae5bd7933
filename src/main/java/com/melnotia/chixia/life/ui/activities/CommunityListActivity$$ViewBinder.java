/*
 * Binds the community list activity's list view, letter side bar and dialog text view by resource
 * id, and clears them again on unbind.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.sidebar.SideBar;

public class CommunityListActivity$$ViewBinder<T extends CommunityListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field description goes into the error raised when the id is absent from the
        // source, so a missing view fails at bind time.
        view = finder.findRequiredView(source, R.id.community_listView, "field 'mCommunityListView'");
        // castView converts the found view to the field's declared type, here ListView.
        target.mCommunityListView = finder.castView(view, R.id.community_listView, "field 'mCommunityListView'");
        view = finder.findRequiredView(source, R.id.community_sideBar, "field 'mCommunitySideBar'");
        target.mCommunitySideBar = finder.castView(view, R.id.community_sideBar, "field 'mCommunitySideBar'");
        view = finder.findRequiredView(source, R.id.dialog_tv, "field 'mDialogTv'");
        target.mDialogTv = finder.castView(view, R.id.dialog_tv, "field 'mDialogTv'");
    }

    /**
     * Nulling every bound field lets the views be released once the activity is done with them.
     */
    @Override
    public void unbind(T target) {
        target.mCommunityListView = null;
        target.mCommunitySideBar = null;
        target.mDialogTv = null;
    }
}

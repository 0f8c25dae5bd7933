/*
 * Binds the seven registration-form views of an EventsRegisterActivity to its fields and clears
 * them again. bind looks up each view by id in source through the finder and casts it to the
 * field's type. unbind sets the same seven fields back to null so the activity no longer holds its
 * views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class EventsRegisterActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.EventsRegisterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView is used for every id, so an id missing from the layout makes bind fail
        // instead of leaving a field null; the quoted field name goes into that failure message.
        View view;
        view = finder.findRequiredView(source, R.id.name_edit, "field 'mNameEdit'");
        target.mNameEdit = (EditText) finder.castView(view, R.id.name_edit, "field 'mNameEdit'");
        view = finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'");
        target.mPhoneEdit = (EditText) finder.castView(view, R.id.phone_edit, "field 'mPhoneEdit'");
        view = finder.findRequiredView(source, R.id.num_edit, "field 'mNumEdit'");
        target.mNumEdit = (EditText) finder.castView(view, R.id.num_edit, "field 'mNumEdit'");
        view = finder.findRequiredView(source, R.id.content_edit, "field 'mContentEdit'");
        target.mContentEdit = (EditText) finder.castView(view, R.id.content_edit, "field 'mContentEdit'");
        view = finder.findRequiredView(source, R.id.type_title, "field 'mTypeTitle'");
        target.mTypeTitle = (TextView) finder.castView(view, R.id.type_title, "field 'mTypeTitle'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (ListView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
        target.mBtnOk = (Button) finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, in the same order.
        target.mNameEdit = null;
        target.mPhoneEdit = null;
        target.mNumEdit = null;
        target.mContentEdit = null;
        target.mTypeTitle = null;
        target.mRecyclerView = null;
        target.mBtnOk = null;
    }
}

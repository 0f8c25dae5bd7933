/*
 * Binds the single UltimateRecyclerView of an ExpressActivity by the id
 * evaluation_list_recycler_view and clears it on unbind; findRequiredView makes a missing id fail
 * during bind instead of leaving the field null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class ExpressActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.ExpressActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
        target.evaluationListRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the activity release its list view.
        target.evaluationListRecyclerView = null;
    }
}

/*
 * Resolves the rating screen's three views, the comment list, the star rating input and the
 * empty-state text, by id from the given source and assigns them to the activity's fields;
 * findRequiredView fails when any id is absent from the layout. unbind nulls the same three fields
 * so the activity stops holding the views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.StarRatingView;

/**
 * 服务评价界面
 */
public class ButlerGradeActivity$$ViewBinder<T extends ButlerGradeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'mEvaluationListRecycler'");
        target.mEvaluationListRecycler = finder.castView(view, R.id.evaluation_list_recycler_view, "field 'mEvaluationListRecycler'");
        view = finder.findRequiredView(source, R.id.star_rating_view, "field 'mStarRating'");
        target.mStarRating = finder.castView(view, R.id.star_rating_view, "field 'mStarRating'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mEvaluationListRecycler = null;
        target.mStarRating = null;
        target.mEmptyView = null;
    }
}

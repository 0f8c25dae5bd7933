/*
 * Inflates the fragment_evaluate layout and refuses to run outside a FoodBeveragesDetailActivity.
 * Its views are filled by the matching view binder.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.EvaluateView;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesDetailActivity;
import com.melnotia.chixia.life.ui.adapters.EvaluateAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;

import java.util.List;

import timber.log.Timber;

public class EvaluateFragment extends BaseFragment implements EvaluateView {

    private static final String TAG = EvaluateFragment.class.getSimpleName();
    /**
     * listNum and evaluationListRecyclerView are set by the view binder after inflation, and are
     * null before that and after unbind.
     */
    @Bind(R.id.list_num)
    TextView listNum;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    private EvaluateAdapter evaluateAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        // Checks the host in onCreate, after attachment, so getActivity() is already set and a
        // wrong host is rejected before any view is built.
        if (!(getActivity() instanceof FoodBeveragesDetailActivity)) {
            throw new RuntimeException("this fragment must be attach to FoodBeveragesDetailActivity...");
        }


    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public void render(List<Object> message) {

    }
}

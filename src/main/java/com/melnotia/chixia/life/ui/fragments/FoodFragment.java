/*
 * Fragment for the fragment_food layout that may only be attached to a
 * FoodBeveragesDetailActivity. Its views are bound through the matching view binder, and it loads
 * no data itself.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesDetailActivity;
import com.melnotia.chixia.life.ui.adapters.FoodAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;

import timber.log.Timber;

public class FoodFragment extends BaseFragment {

    private static final String TAG = FoodFragment.class.getSimpleName();
    @Bind(R.id.progress)
    ImageView progress;
    @Bind(R.id.progress_text)
    TextView progressText;
    @Bind(R.id.progress_container)
    LinearLayout progressContainer;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.type_list)
    ListView typeList;
    @Bind(R.id.goods_list)
    ListView goodsList;
    @Bind(R.id.title_layout_catalog)
    TextView titleLayoutCatalog;
    @Bind(R.id.title_layout)
    LinearLayout titleLayout;
    @Bind(R.id.buy_car)
    ImageView buyCar;
    @Bind(R.id.all_money)
    TextView allMoney;
    @Bind(R.id.pay_for)
    TextView payFor;

    private FoodAdapter foodAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        // Throws during onCreate when the host is any other activity, so the fragment never
        // reaches view creation there.
        if (!(getActivity() instanceof FoodBeveragesDetailActivity)) {
            throw new RuntimeException("this fragment must be attach to FoodBeveragesDetailActivity...");
        }


    }


    @Override
    protected int setupContentView() {
        return R.layout.fragment_food;
    }
}

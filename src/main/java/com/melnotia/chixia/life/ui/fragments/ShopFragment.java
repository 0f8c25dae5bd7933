/*
 * Fragment for the shop detail screen. It declares its layout and ten views bound by id, and
 * refuses to be created unless its host activity is FoodBeveragesDetailActivity. render receives
 * data through the ShopView contract but leaves the views unchanged.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.ShopView;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesDetailActivity;
import com.melnotia.chixia.life.ui.base.BaseFragment;

import timber.log.Timber;

public class ShopFragment extends BaseFragment implements ShopView {
    private static final String TAG = ShopFragment.class.getSimpleName();

    /**
     * Each id here must match the one the view binder looks up, and the fields stay
     * package-visible so that binder in the same package can assign them.
     */
    @Bind(R.id.shop_name)
    TextView shopName;
    @Bind(R.id.shop_star)
    RatingBar shopStar;
    @Bind(R.id.shop_num)
    TextView shopNum;
    @Bind(R.id.buy_num)
    TextView buyNum;
    @Bind(R.id.shop_photo)
    ImageView shopPhoto;
    @Bind(R.id.shop_address)
    TextView shopAddress;
    @Bind(R.id.distance)
    TextView distance;
    @Bind(R.id.call_phone)
    ImageView callPhone;
    @Bind(R.id.shop_content)
    TextView shopContent;
    @Bind(R.id.open_time)
    TextView openTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        // getActivity() already returns the host in onCreate, so any other host aborts creation
        // with a RuntimeException.
        if (!(getActivity() instanceof FoodBeveragesDetailActivity)) {
            throw new RuntimeException("this fragment must be attach to FoodBeveragesDetailActivity...");
        }
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_shop;
    }

    @Override
    public void render(Object proposeData) {

    }
}

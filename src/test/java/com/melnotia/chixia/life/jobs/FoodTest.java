package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesActivity;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesDetailActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.fragments.FoodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Food and drink: the first commit leaves the list's loading empty, so the test checks that the
 * list opens from its home module and the detail from the navigator's own route.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {

    @Test
    public void foodListAndDetailOpen() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");

        // The home page's second module page holds the food module, 餐饮外卖.
        GridView secondPage = (GridView) ((ViewPager) main.findViewById(R.id.module_viewpager)).getChildAt(1);
        assertEquals("餐饮外卖", ((TextView) secondPage.getChildAt(5).findViewById(R.id.module_text)).getText().toString());
        secondPage.performItemClick(secondPage.getChildAt(5), 5, 5);
        FoodBeveragesActivity food = AppDriver.next(FoodBeveragesActivity.class);
        assertTrue(AppDriver.tree(food.getWindow().getDecorView()).contains("\"餐饮\""));
        assertNull(((UltimateRecyclerView) food.findViewById(R.id.evaluation_list_recycler_view)).getAdapter());

        main.getNavigator().navigateToFoodBeveragesDetailActivity(main);
        FoodBeveragesDetailActivity detail = AppDriver.next(FoodBeveragesDetailActivity.class);
        // A hasty double tap on the dishes tab opens the dishes once.
        detail.findViewById(R.id.foods_view).performClick();
        detail.findViewById(R.id.foods_view).performClick();
        AppDriver.settle();
        Fragment shown = detail.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof FoodFragment);
        assertEquals(1, detail.getSupportFragmentManager().getFragments().size());
        assertEquals(detail.getResources().getColor(R.color.red),
                ((TextView) detail.findViewById(R.id.foods_view)).getCurrentTextColor());
    }
}

/*
 * Opens a titled screen whose layout holds a grid view bound through ButterKnife; getCallingIntent
 * builds the intent that starts it.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.LifeServiceView;
import com.melnotia.chixia.life.ui.adapters.LifeServiceAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import timber.log.Timber;

public class LifeServiceActivity extends ToolBarActivity implements LifeServiceView{
    private static final String TAG = LifeServiceActivity.class.getSimpleName();
    private LifeServiceAdapter lifeServiceAdapter;

    @Bind(R.id.grid_view)
    GridView gridView;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, LifeServiceActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Timber.tag(TAG);
        setContentView(R.layout.activity_life_service);
        // Binding must follow setContentView, so that the grid is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setToolbarTitle("生活服务");

    }

    @Override
    public void render(List<Object> message) {

    }
}

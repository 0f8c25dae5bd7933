/*
 * Shows the About screen: onCreate inflates the layout, binds the version label, sets the toolbar
 * title and fills the label with the installed version name read from the package manager.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

/**
 * 关于我们: the app's name and the version installed.
 */
public class AboutUsActivity extends ToolBarActivity {

    @Bind(R.id.about_us_version)
    TextView mVersionView;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, since the label is looked up in the inflated layout;
        // mVersionView is null until this runs.
        ButterKnife.bind(this);
        setToolbarTitle(R.string.about_us_title);
        mVersionView.setText(getString(R.string.about_us_version, getVersionName()));
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

/**
 * 志愿者风采 网页: one volunteer story of the list, its page (contenthtml, a path under the app's
 * web pages) opened for the current community and user, as the notes' page opens its page.
 */
public class VoluntaryStyleWebActivity extends VoluntaryNoteDescWebActivity {

    @Bind(R.id.voluntary_style_web)
    WebView styleWebView;

    /**
     * @param page the story's page (its contenthtml)
     */
    public static Intent getCallingIntent(Context context, String page) {
        Intent intent = new Intent(context, VoluntaryStyleWebActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        return intent;
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_voluntary_style_web);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.voluntary_style_web_title);
        webView = styleWebView;
    }
}

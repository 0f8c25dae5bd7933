/*
 * Reads a photo list, a start index and a remote flag from the intent, then hands the list to a
 * pager that builds its pages on demand. A page-change listener and one explicit first call keep
 * the indicator text in step with the current page. uriOf turns each entry into what ImageLoader
 * loads.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Full-screen photo viewer: swipes through a list of photos starting at a given one and shows
 * "n/total". Remote photos are the server's stored names (or whole urls); local ones are uris the
 * caller made, such as file uris of photos not sent yet. A tap on a photo closes the viewer.
 */
public class ViewPagerActivity extends BaseActivity {

    private static final String EXTRA_URLS = "view_pager.urls";
    private static final String EXTRA_POSITION = "view_pager.position";
    private static final String EXTRA_REMOTE = "view_pager.remote";

    private ArrayList<String> urls;
    private boolean remote;
    @Bind(R.id.view_pager_photos)
    ViewPager mViewPager;
    @Bind(R.id.view_pager_indicator)
    TextView mIndicatorView;

    /**
     * Photos stored on the server, by their stored names or urls.
     */
    public static Intent makeShowRemoteIntent(Context context, ArrayList<String> urls, int position) {
        return makeIntent(context, urls, position, true);
    }

    /**
     * Photos on this device, as uris the image loader reads ("file://...").
     */
    public static Intent makeShowLocalIntent(Context context, ArrayList<String> urls, int position) {
        return makeIntent(context, urls, position, false);
    }

    /**
     * The two public factories differ only in the remote flag they pass here.
     */
    private static Intent makeIntent(Context context, ArrayList<String> urls, int position, boolean remote) {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_REMOTE, remote);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        ButterKnife.bind(this);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing list becomes an empty one, so the adapter count is 0 and the indicator text is
        // blank instead of failing on null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // Without the extra, entries are treated as remote.
        remote = getIntent().getBooleanExtra(EXTRA_REMOTE, true);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        mViewPager.setAdapter(new PhotoPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Only an index inside the list moves the pager, and it moves without animation. An index
        // of 0, a negative one or one past the end leaves the first page showing: with 5 photos, 4
        // shows the last and 5 shows the first.
        if (position > 0 && position < urls.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        // Sets the text for the starting page whether or not a selection event fired for it; none
        // fires when the pager stays at 0.
        showIndicator(mViewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // The count is one-based: index 2 of 5 photos formats the resource with 3 and 5.
        mIndicatorView.setText(urls.isEmpty() ? "" : getString(R.string.view_pager_indicator, position + 1, urls.size()));
    }

    /**
     * The uri the image loader loads for one entry.
     */
    private String uriOf(String url) {
        if (url == null || !remote || url.contains("://")) {
            return url;
        }
        return AlbumDisplayUtils.getBannerUrl(url);
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so comparing identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView photo = new ImageView(container.getContext());
            // FIT_CENTER fits the whole photo inside the page and keeps its proportions.
            photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photo.setOnClickListener(v -> finish());
            container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.getInstance().displayImage(uriOf(urls.get(position)), photo);
            return photo;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view, so removing it undoes the addView in instantiateItem.
            container.removeView((View) object);
        }
    }
}

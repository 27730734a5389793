/*
 * Shows the images of one cached advert in a swipeable pager, with a toolbar title counting the
 * current image against the total. onCreate binds views, styles the toolbar, registers the
 * activity as the pager's page listener and then passes the launching intent to handleNewIntent;
 * onNewIntent routes later intents the same way. handleNewIntent reads the advert id, looks the
 * advert up in the inherited cache, builds an adapter over its images and jumps to a requested
 * start position, closing the activity when the id or advert is missing. onPageSelected rewrites
 * the title on each page change, relying on the mAdapter set earlier.
 */
package com.zenrerio.adverts.activities.images;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.adapters.GalleryPagerAdapter;
import com.zenrerio.adverts.api.responses.ads.AdImage;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.AdvertsViewPager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Displays the images of a cached advert in a swipeable gallery.
 */
public class GalleryPage extends AdvertsBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * View and Layout
     */
    @BindView(R.id.gallery)
    AdvertsViewPager mGallery;

    /**
     * Adapters
     */
    private GalleryPagerAdapter mAdapter;

    /**
     * Utils
     */
    @Inject Picasso mPicasso;

    /**
     * Data
     */
    private long mAdID;
    /**
     * Start position taken from the intent; it is -1 until an intent supplies one, and it keeps
     * its last value when a later intent lacks the extra.
     */
    private int mNextImageToDisplay;
    private String mHeaderFormatString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        setUpToolbar();

        // Registered before any adapter exists; onPageSelected reads mAdapter, which
        // handleNewIntent sets before the pager can select a page.
        mGallery.addOnPageChangeListener(this);

        mHeaderFormatString = getResources().getString(R.string.title_gallery_image_counter);

        mNextImageToDisplay = -1;

        handleNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_gallery);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    protected void setUpToolbar() {
        super.setUpToolbar();

        mToolbar.setBackgroundColor(getResources().getColor(R.color.secondary_text_color));
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent) {
        super.handleNewIntent(intent);

        // A missing AdId extra yields the -1 default, which closes the page just like an id with
        // no cached advert.
        mAdID = intent.getLongExtra("AdId", -1L);
        if(mAdID == -1L) {
            finish();
        } else {
            // We need to find the advert. Get it from the cache.
            final AdResponse adResponse = mAdvertsCache.getAdFromCache(mAdID);
            // The cache may return null, so the advert is only read from a non-null response.
            final Advert advert = adResponse == null ? null : adResponse.getAdvert();

            if(advert == null) {
                // We did not find an advert.
                finish();
            } else {
                // Got an advert. Populate the gallery.
                final List<AdImage> images = advert.getImages();
                mAdapter = new GalleryPagerAdapter(images, mPicasso);

                // Set the title
                setToolbarTitle(String.format(mHeaderFormatString, 1, mAdapter.getCount()));

                // Assign the adapter to the pager view
                mGallery.setAdapter(mAdapter);

                // The position comes from getIntent(), the activity's current intent, not from the
                // intent argument.
                if(getIntent().hasExtra("GalleryImagePos")) {
                    mNextImageToDisplay = getIntent().getIntExtra("GalleryImagePos", 0);
                }

                // Open the image the user clicked
                if(mNextImageToDisplay > 0) {
                    // Only positions above 0 move the pager, since page 0 is already shown; for
                    // example, GalleryImagePos 2 opens the third image.
                    mGallery.setCurrentItem(mNextImageToDisplay);
                }

                mAnalyticsManager.trackScreen(R.string.page_view_smi_photo_browser);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        mTimber.i("Item selected " + position);
        // The pager position is zero-based, so it is shifted by one: position 2 with 5 images
        // fills the format with 3 and 5.
        setToolbarTitle(String.format(mHeaderFormatString, position + 1, mAdapter.getCount()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Not used
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Not used
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

}

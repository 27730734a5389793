/*
 * Computes pixel sizes for the small and large theme blocks of a discover screen, from the screen
 * width, the tablet size flags, the orientation and dimension resources. The constructor stores
 * its inputs and calls setUpThemeBlockSizes once, so the getters return values fixed at
 * construction time. The screen orientation it exposes is read from the resource configuration,
 * while the sizing itself uses the orientation reported by the dimensions object.
 */
package com.zenrerio.adverts.helpers.discover;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;

public class DiscoverThemeSectionHelper {
    /**
     * The max desired image size.
     */
    private static final int MAX_IMAGE_WIDTH = 1280;
    private static final int MAX_IMAGE_HEIGHT = 800;

    private AdvertsScreenDimensions mDimensions;
    private Resources mResources;

    private int mLargeThemeWidth;
    private int mLargeThemeHeight;

    private int mSmallThemeWidth;
    private int mSmallThemeHeight;

    private int mScreenOrientation;

    public DiscoverThemeSectionHelper(AdvertsScreenDimensions advertsScreenDimensions,
                                      Resources resources) {
        mDimensions = advertsScreenDimensions;
        mResources = resources;

        // Read once here, so a later configuration change is not reflected unless a new helper is
        // built.
        mScreenOrientation = resources.getConfiguration().orientation;
        // Must run after both fields above are assigned, because the sizing reads mDimensions and
        // mResources.
        setUpThemeBlockSizes();
    }

    public int getScreenOrientation() {
        return mScreenOrientation;
    }

    public int getLargeThemeWidth() {
        return mLargeThemeWidth;
    }

    public int getLargeThemeHeight() {
        return mLargeThemeHeight;
    }

    public int getSmallThemeWidth() {
        return mSmallThemeWidth;
    }

    public int getSmallThemeHeight() {
        return mSmallThemeHeight;
    }

    public boolean isLargeTablet() {
        return mDimensions.isLargeTablet();
    }

    public boolean isSmallTablet() {
        return mDimensions.isSmallTablet();
    }

    // PRIVATE METHODS
    private void setUpThemeBlockSizes() {
        int screenWidth = mDimensions.getScreenWidth();
        mDimensions.getScreenHeight();
        int screenOrientation = mDimensions.getScreenOrientation();
        boolean isSmallTablet = mDimensions.isSmallTablet();
        boolean isLargeTablet = mDimensions.isLargeTablet();

        // Only a portrait phone, with neither tablet flag set, takes this branch. Landscape phones
        // and every tablet use the three-column layout below.
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT && !isLargeTablet && !isSmallTablet) {
            // Small blocks: two per row on a portrait phone
            mSmallThemeWidth = screenWidth / 2;
            mSmallThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_small_block_height_size_one);

            // Large block
            // Simply render a horizontal wide block without extra padding
            mLargeThemeWidth = screenWidth;
            mLargeThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_large_block_height);
        } else {
            // Set desired block size
            int margin = mResources.getDimensionPixelOffset(R.dimen.discover_theme_margin);

            // The large tablet check comes first, so a device that reports both flags gets the
            // large tablet heights.
            if (isLargeTablet) {
                if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    mSmallThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_small_block_height_size_four);
                } else {
                    mSmallThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_small_block_height_size_five);
                }
            } else if (isSmallTablet) {
                if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    mSmallThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_small_block_height_size_two);
                } else {
                    mSmallThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_small_block_height_size_three);
                }
            } else {
                // A landscape phone reuses the portrait phone small height but still splits the
                // width into thirds.
                mSmallThemeHeight = mResources.getDimensionPixelOffset(R.dimen.discover_theme_small_block_height_size_one);
            }

            // Owkay, now render a large block (ya need small for it)
            mSmallThemeWidth = screenWidth / 3;

            // The large block takes the width left after one small column, plus one margin. For
            // example, a width of 1200 and a margin of 16 give 1200 - 400 + 16 = 816.
            mLargeThemeWidth = screenWidth - mSmallThemeWidth + margin;
            // The large block spans two stacked small blocks plus two margins. For example, a
            // small height of 200 and a margin of 16 give 432.
            mLargeThemeHeight = margin * 2 + mSmallThemeHeight * 2;
        }
    }
}

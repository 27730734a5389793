/*
 * Builds the discover screen's theme section: a title over three tappable image blocks, each
 * showing one Theme's image and tagline. The constructor inflates and binds the layout, injects
 * analytics, Picasso and the activity, stores the response and sizing helper, then fills the
 * blocks from the response's sections list. Each block's click handler logs a theme tap with its
 * section id and passes that section's search path to the listener, if set. Blocks are filled from
 * getSections() while clicks read getSectionOne, Two and Three, so these must describe the same
 * themes for taps to match what is shown.
 */
package com.zenrerio.adverts.customview.discover;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.discover.DiscoverThemeResponse;
import com.zenrerio.adverts.api.responses.discover.Theme;
import com.zenrerio.adverts.helpers.discover.DiscoverThemeSectionHelper;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class DiscoverThemeSection extends LinearLayout {

    /**
     * Number of blocks in the layout; setUpThemeBlocks reads exactly this many themes.
     */
    private static final int MAX_THEME_BLOCKS = 3;

    private DiscoverThemeSectionListener mDiscoverThemeSectionListener;

    @Inject AnalyticsManager mAnalyticsManager;
    @Inject Picasso mPicasso;
    @Inject AppCompatActivity mActivity;

    private DiscoverThemeResponse mDiscoverThemeResponse;

    private DiscoverThemeSectionHelper mDiscoverThemeSectionHelper;

    @BindView(R.id.text_theme_title) TextView mThemeTitle;

    @BindView(R.id.theme_block_one) ThemeView mThemeBlockOne;

    @BindView(R.id.theme_block_two) ThemeView mThemeBlockTwo;

    @BindView(R.id.theme_block_three) ThemeView mThemeBlockThree;

    /**
     * The helper supplies the block sizes and the device checks used to choose image sizes.
     */
    public DiscoverThemeSection(Context context, ActivityComponent component, DiscoverThemeResponse discoverThemeResponse, DiscoverThemeSectionHelper discoverThemeSectionHelper) {
        super(context);

        //inflate layout
        View v = LayoutInflater.from(context).inflate(R.layout.discover_theme_section, this, true);
        ButterKnife.bind(this, v);
        // Injection has to run before setUpThemeBlocks, which uses mPicasso.
        component.inject(this);

        mDiscoverThemeResponse = discoverThemeResponse;
        mDiscoverThemeSectionHelper = discoverThemeSectionHelper;
        //section is vertical
        setOrientation(VERTICAL);

        //set title
        mThemeTitle.setText(discoverThemeResponse.getTitle());
        setUpThemeBlocks(discoverThemeResponse.getSections());
    }

    @OnClick(R.id.theme_block_one)
    public void onThemeOneClicked() {
        // The section id is sent as the event value, letting analytics tell the three blocks apart
        // under the same title.
        mAnalyticsManager.trackEvent(
                R.string.event_discovery,
                R.string.action_tap_theme,
                mDiscoverThemeResponse.getTitle(),
                mDiscoverThemeResponse.getSectionOne().getSectionId()
        );
        // Without a listener the tap is still tracked, but nothing opens.
        if (mDiscoverThemeSectionListener != null) {
            mDiscoverThemeSectionListener.onThemeClicked(
                    mDiscoverThemeResponse.getSectionOne().getSearchPath()
            );
        }
    }

    @OnClick(R.id.theme_block_two)
    public void onThemeTwoClicked() {
        mAnalyticsManager.trackEvent(
                R.string.event_discovery,
                R.string.action_tap_theme,
                mDiscoverThemeResponse.getTitle(),
                mDiscoverThemeResponse.getSectionTwo().getSectionId()
        );
        if (mDiscoverThemeSectionListener != null) {
            mDiscoverThemeSectionListener.onThemeClicked(
                    mDiscoverThemeResponse.getSectionTwo().getSearchPath()
            );
        }
    }

    @OnClick(R.id.theme_block_three)
    public void onThemeThreeClicked() {
        mAnalyticsManager.trackEvent(
                R.string.event_discovery,
                R.string.action_tap_theme,
                mDiscoverThemeResponse.getTitle(),
                mDiscoverThemeResponse.getSectionThree().getSectionId()
        );
        if (mDiscoverThemeSectionListener != null) {
            mDiscoverThemeSectionListener.onThemeClicked(
                    mDiscoverThemeResponse.getSectionThree().getSearchPath()
            );
        }
    }

    public void setDiscoverThemeSectionListener(@Nullable DiscoverThemeSectionListener discoverThemeSectionListener) {
        mDiscoverThemeSectionListener = discoverThemeSectionListener;
    }

    public void setTopMargin(int topMargin) {
        // As in DiscoverAdSection, this needs margin layout params already set on the view, or it
        // throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.topMargin = topMargin;

        setLayoutParams(layoutParams);
    }

    private void setUpThemeBlocks(List<Theme> themes) {
        AdvertsScreenDimensions advertsScreenDimensions = new AdvertsScreenDimensions(mActivity, true);
        Resources res = getResources();

        // Block one gets the large size, while blocks two and three share the small size.
        for (int i = 0; i < MAX_THEME_BLOCKS; i++) {
            String imageUrl = null;
            int width = 0;
            int height = 0;
            ThemeView view = null;
            // The list must hold at least three themes; with fewer, get throws and construction
            // fails.
            Theme theme = themes.get(i);

            if (i == 0) {
                view = mThemeBlockOne;
                width = mDiscoverThemeSectionHelper.getLargeThemeWidth();
                height = mDiscoverThemeSectionHelper.getLargeThemeHeight();

                // For example, a phone held in portrait gets the "small" image in the large block,
                // while any tablet or landscape screen gets "large".
                if (mDiscoverThemeSectionHelper.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT
                        && !mDiscoverThemeSectionHelper.isLargeTablet()
                        && !mDiscoverThemeSectionHelper.isSmallTablet()) {
                    //if theme block one and a portrait layout on a small device
                    imageUrl = theme.getImageUrls().get("small");
                } else {
                    //theme block one but a larger device so we want larger images
                    imageUrl  = theme.getImageUrls().get("large");
                }
            } else if (i == 1) {
                view = mThemeBlockTwo;
                // The smaller blocks always use the "small" image, whatever the device.
                imageUrl = theme.getImageUrls().get("small");
                width = mDiscoverThemeSectionHelper.getSmallThemeWidth();
                height = mDiscoverThemeSectionHelper.getSmallThemeHeight();
            } else if (i == 2) {
                view = mThemeBlockThree;
                imageUrl = theme.getImageUrls().get("small");
                width = mDiscoverThemeSectionHelper.getSmallThemeWidth();
                height = mDiscoverThemeSectionHelper.getSmallThemeHeight();
            }

            // Picasso loads the chosen url, scales it to the block's width and height and
            // center-crops it, then the theme's tag line is set on the same block.
            if (view != null) {
                //set image
                mPicasso.load(imageUrl).resize(width, height).centerCrop().into(view);
                //set tag line
                view.setTagline(theme.getTagLine());
            }
        }
    }

    public interface DiscoverThemeSectionListener {
        /**
         * Receives the search path of the tapped theme.
         */
        public void onThemeClicked(String searchPath);
    }
}

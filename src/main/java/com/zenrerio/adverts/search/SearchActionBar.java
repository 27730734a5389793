/*
 * Custom view for the action bar above search results. All three constructors share init, which
 * inflates the layout and finds the two buttons. Only when the host is an AdvertsBaseActivity does
 * init also inject the helpers and draw the stored mode. Clicks are exposed as throttled
 * observables, and the display-mode stream writes the new mode to preferences and redraws the
 * toggle before it emits.
 */
package com.zenrerio.adverts.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;

import javax.inject.Inject;

import rx.Observable;

/**
 * The bar over search results: the refine button and the list/grid toggle. The display mode
 * (1 list, 2 grid, the default) is kept in the preferences under "search_results_display_mode".
 */
public class SearchActionBar extends LinearLayout {

    static final String DISPLAY_MODE_PREFERENCE = "search_results_display_mode";

    /**
     * Null when the view's context is not an AdvertsBaseActivity, since init injects only in that
     * case.
     */
    @Inject SharedPrefsHelper sharedPrefsHelper;
    @Inject ButtonHelper buttonHelper;

    private ImageView mDisplayModeButton;
    private View mRefineButton;

    public SearchActionBar(Context context) {
        super(context);
        init(context);
    }

    public SearchActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // attachToRoot true adds the inflated children to this LinearLayout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_search_action_bar, this, true);
        mDisplayModeButton = (ImageView) findViewById(R.id.button_display_mode);
        mRefineButton = findViewById(R.id.button_refine);
        if (context instanceof AdvertsBaseActivity) {
            ((AdvertsBaseActivity) context).getActivityComponent().inject(this);
            showDisplayMode(getDisplayMode());
        }
    }

    public int getDisplayMode() {
        // Falls back to 2 (grid) when no mode has been stored yet.
        return sharedPrefsHelper.getIntPreference(DISPLAY_MODE_PREFERENCE, 2);
    }

    /**
     * Each click switches between list (1) and grid (2), stores the new mode and emits it.
     */
    public Observable<Integer> getDisplayModeClicks() {
        return buttonHelper.throttleClicks(mDisplayModeButton)
                .map(click -> {
                    // Reads the stored mode on every click: 1 becomes 2, and any other value,
                    // including the default 2, becomes 1.
                    int displayMode = getDisplayMode() == 1 ? 2 : 1;
                    sharedPrefsHelper.writePreference(DISPLAY_MODE_PREFERENCE, displayMode);
                    showDisplayMode(displayMode);
                    return displayMode;
                });
    }

    public Observable<Void> getRefineButtonClicks() {
        return buttonHelper.throttleClicks(mRefineButton);
    }

    public void showRefine(boolean show) {
        // GONE rather than INVISIBLE, so the button's space is freed in the bar.
        mRefineButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The toggle shows the mode a click switches to.
     */
    private void showDisplayMode(int displayMode) {
        // The selected state marks grid mode (2); any other value draws the toggle unselected.
        mDisplayModeButton.setSelected(displayMode == 2);
    }
}

/*
 * Shows a user's feedback in two swipeable tabs, positive and negative, inside the drawer
 * activity. onCreate binds the views and styles the tab strip. It then rewrites deep-link extras
 * into the UserId and TabToShow keys and calls handleNewIntent, which onNewIntent also calls.
 * handleNewIntent marks notifications as read, rebuilds the pager adapter from the tab list,
 * selects the requested tab and sets the matching toolbar title. It also highlights the profile
 * drawer item when the shown user is the logged-in one. The report dialog hides the toolbar while
 * open, and onDialogClosing shows it again.
 */
package com.zenrerio.adverts.activities.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.adapters.FeedbackSwipeAdapter;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsViewPager;
import com.zenrerio.adverts.customview.SlidingTabLayout;
import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.fragments.feedback.BrowseFeedbackFragment;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.ReportType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdvertsBrowseFeedbackActivity extends AdvertsBaseDrawerActivity implements SlidingTabLayout.TabColorizer, BaseActionableDialog.EventListener, BrowseFeedbackFragment.BrowseFeedbackListener {

    @Inject
    NotificationsUtils mNotificationsUtils;

    @BindView(R.id.viewPager)
    AdvertsViewPager mViewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the mViewPager and mSlidingTabLayout calls below, which would
        // otherwise dereference null fields.
        ButterKnife.bind(this);
        setUpToolbar();
        setupViews(savedInstanceState);
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        // Keeps up to three pages on each side of the current one alive, so with only two tabs
        // neither page is ever destroyed by swiping.
        mViewPager.setOffscreenPageLimit(3);
        mSlidingTabLayout.setCustomTabColorizer(this);
        mSlidingTabLayout.setCustomTabView(com.zenrerio.adverts.R.layout.adverts_tab_view,
                com.zenrerio.adverts.R.id.tabTitle);
        getSupportActionBar().setElevation(0);

        Intent intent = getIntent();
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);

        // Deep links carry the user id and tab as strings; map them to the extras read in handleNewIntent
        if (isDeepLink) {
            String userId = intent.getStringExtra("user_id");
            String feedbackType = intent.getStringExtra("feedback_type");

            if (StringUtils.isNotNull(userId) && StringUtils.isNotNull(feedbackType)) {
                // A user_id that is not a decimal long leaves UserId unset, so it reads as 0.
                try {
                    intent.putExtra("UserId", Long.parseLong(userId));
                } catch (NumberFormatException e) {
                    // UserId stays unset.
                }
                // These extras are written only when both strings are present; otherwise whatever
                // UserId and TabToShow the intent already carries is used.
                intent.putExtra("TabToShow", feedbackType);
            }
        }

        // The first intent goes through the same handling as one delivered later to onNewIntent,
        // so both paths select tabs and mark notifications identically.
        handleNewIntent(getIntent());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        updateDrawerPosition(null);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_drawer_tabs);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent) {
        super.handleNewIntent(intent);
        String gcmCollapseKey = getIntent().getStringExtra("CollapseKey");
        mNotificationsUtils.markNotificationsAsRead(gcmCollapseKey);
        supportInvalidateOptionsMenu();
        // The same list feeds the adapter and the page listener, so a tab's index in it is its
        // page position.
        final List<String> tabTypes = getTabTypes();
        FeedbackSwipeAdapter adapter = new FeedbackSwipeAdapter(getSupportFragmentManager(), tabTypes, getIntent());
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // position indexes tabTypes, so swiping to page 1 gives "negative" and sets the
                // negative title.
                final String tabByPosition = tabTypes.get(position);
                setToolbarTitle(getToolbarTitle(tabByPosition));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        String tabToShow = getIntent().getStringExtra("TabToShow");
        // A missing or null TabToShow falls back to the positive tab.
        if (!StringUtils.isNotNull(tabToShow)) {
            tabToShow = "positive";
        }

        for (final String type : tabTypes) {
            // Matching ignores case, so "NEGATIVE" from a deep link selects page 1. A value that
            // matches neither tab leaves the pager on its current page and the title unchanged.
            if (tabToShow.equalsIgnoreCase(type)) {
                mViewPager.setCurrentItem(tabTypes.indexOf(type));
                setToolbarTitle(getToolbarTitle(type));
                break;
            }
        }

        // getLong returns 0 when UserId is absent, for example after a deep link with an
        // unparsable id, so isMe is then asked about user 0.
        long userId = getIntent().getExtras().getLong("UserId");
        PrivateProfile profile = mProfileManager.getPrivateProfile();
        // isLoggedIn is checked first, so isMe is only called on the profile of a logged-in user.
        if (mProfileManager.isLoggedIn() && profile.isMe(userId)) {
            updateDrawerPosition(DrawerItem.MY_PROFILE);
        }
    }

    private List<String> getTabTypes() {
        final List<String> tabTypes = new ArrayList<>();
        tabTypes.add("positive");
        tabTypes.add("negative");

        return tabTypes;
    }

    private String getToolbarTitle(final String type) {
        // Returns null for any type other than the two tab names.
        String toolbarTitle = null;
        if ("positive".equalsIgnoreCase(type)) {
            toolbarTitle = getString(com.zenrerio.adverts.R.string.title_feedback_positive);
        } else if ("negative".equalsIgnoreCase(type)) {
            toolbarTitle = getString(com.zenrerio.adverts.R.string.title_feedback_negative);
        }
        return toolbarTitle;
    }

    @Override
    public int getIndicatorColor(final int position) {
        // Every tab gets the same colour, so position is not used.
        return getResources().getColor(com.zenrerio.adverts.R.color.tab_indicator_color);
    }

    @Override
    public int getDividerColor(final int position) {
        return getResources().getColor(com.zenrerio.adverts.R.color.primary_color);
    }

    @Override
    public void showReportDialog(@NonNull final String reportKey) {
        // The dialog must be created before getActionableDialog is read. The cast relies on the
        // REPORT type producing a ReportDialog.
        mDialogManager.createNewDialog(DialogManager.DialogType.REPORT);
        mDialogManager.getActionableDialog().setEventListener(this);
        ((ReportDialog) mDialogManager.getActionableDialog()).supplyData(reportKey, ReportType.FEEDBACK);
        mDialogManager.getActionableDialog().showView();
        mToolbar.animateToolbar(false);
    }

    @Override
    public void onDialogClosing(final boolean visibleBackground) {
        mToolbar.animateToolbar(true);
    }

    @Override
    public void inject(final ActivityComponent component) {
        // Lets the component fill the @Inject fields, including mNotificationsUtils, which
        // handleNewIntent uses.
        component.inject(this);
    }
}

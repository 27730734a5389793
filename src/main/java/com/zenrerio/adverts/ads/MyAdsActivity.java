package com.zenrerio.adverts.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.PrivateAdsViewPagerAdapter;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.customview.AdvertsViewPager;
import com.zenrerio.adverts.customview.SlidingTabLayout;
import com.zenrerio.adverts.fragments.ad.PrivateAdsFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.wootric.WootricPropertiesMyAds;
import com.zenrerio.adverts.utils.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\0 (2\u00020\u00012\u00020\u0002:\u0001(B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rH\u0002J\u0010\u0010\u000f\u001a\u00020\u00052\u0006\u0010\u0010\u001a\u00020\u0005H\u0016J\u0010\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u0010\u001a\u00020\u0005H\u0016J\u0014\u0010\u0012\u001a\u0004\u0018\u00010\u000e2\b\b\u0001\u0010\u0013\u001a\u00020\u000eH\u0002J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\b\u0010\u0018\u001a\u00020\u0015H\u0014J\u0010\u0010\u0019\u001a\u00020\u00152\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0012\u0010\u001c\u001a\u00020\u00152\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0016J\u0010\u0010\u001f\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\u0012\u0010 \u001a\u00020\u00152\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0014J\b\u0010!\u001a\u00020\u0015H\u0014J\u0010\u0010\"\u001a\u00020\u00152\u0006\u0010#\u001a\u00020\u001eH\u0016J\b\u0010$\u001a\u00020%H\u0014J\u0010\u0010&\u001a\u00020\u00152\u0006\u0010'\u001a\u00020\u000eH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006)",
        d2 = {"Lcom/zenrerio/adverts/ads/MyAdsActivity;", "Lcom/zenrerio/adverts/AdvertsBaseDrawerActivity;", "Lcom/zenrerio/adverts/customview/SlidingTabLayout$TabColorizer;", "()V", "currentTab", "", "wootricManager", "Lcom/zenrerio/adverts/modules/wootric/WootricManager;", "getWootricManager", "()Lcom/zenrerio/adverts/modules/wootric/WootricManager;", "setWootricManager", "(Lcom/zenrerio/adverts/modules/wootric/WootricManager;)V", "getAdTypes", "", "", "getDividerColor", "position", "getIndicatorColor", "getToolbarTitle", "tabName", "handleNewIntent", "", "intent", "Landroid/content/Intent;", "inflateLayout", "inject", "activityComponent", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onNewIntent", "onPostCreate", "onResume", "onSaveInstanceState", "outState", "showNotificationIcon", "", "trackPrivateAdsPageView", "adType", "Companion", "Adverts_advertsCarsRelease"}
)
public final class MyAdsActivity extends AdvertsBaseDrawerActivity implements SlidingTabLayout.TabColorizer {

    public static final Companion Companion = new Companion(null);
    private int currentTab;


    @Inject
    public WootricManager wootricManager;

    public final WootricManager getWootricManager() {
        WootricManager wootricManager = this.wootricManager;
        if(wootricManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wootricManager");
        }
        return wootricManager;
    }

    public final void setWootricManager(WootricManager wootricManager) {
        Intrinsics.checkParameterIsNotNull(wootricManager, "<set-?>");
        this.wootricManager = wootricManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUpToolbar();
        this.setupViews(savedInstanceState);
        this.mDrawerToggle.setDrawerIndicatorEnabled(false);
        Object slidingTabLayout = this.findViewById(R.id.slidingTabLayout);
        ((SlidingTabLayout)slidingTabLayout).setCustomTabColorizer((SlidingTabLayout.TabColorizer)this);
        Object tabViewLayout = this.findViewById(R.id.slidingTabLayout);
        ((SlidingTabLayout)tabViewLayout).setCustomTabView(R.layout.adverts_tab_view, R.id.tabTitle);
        this.setToolbarTitle(R.string.title_my_ads);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setElevation(0.0F);
        }

        if(savedInstanceState != null) {
            this.currentTab = savedInstanceState.getInt("CurrentTab");
        } else {
            this.currentTab = -1;
        }

        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        this.handleNewIntent(intent);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if(this.mProfileManager.isLoggedIn()) {
            WootricPropertiesMyAds ads = new WootricPropertiesMyAds(this.mProfileManager);
            WootricManager wootricManager = this.wootricManager;
            if(wootricManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wootricManager");
            }
            wootricManager.showSurvey(ads.getProperties());
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        Object viewPager = this.findViewById(R.id.viewPager);
        outState.putInt("CurrentTab", ((AdvertsViewPager)viewPager).getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.updateDrawerPosition("My profile");
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        super.onNewIntent(intent);
        this.handleNewIntent(intent);
    }

    @Override
    protected final void inflateLayout() {
        this.setContentView(R.layout.activity_drawer_tabs);
    }

    @Override
    public final void inject(ActivityComponent activityComponent) {
        Intrinsics.checkParameterIsNotNull(activityComponent, "activityComponent");
        activityComponent.inject(this);
    }

    @Override
    protected final boolean showNotificationIcon() {
        return true;
    }

    @Override
    protected final void handleNewIntent(final Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        super.handleNewIntent(intent);
        final List adTypes = this.getAdTypes();
        PrivateAdsViewPagerAdapter pagerAdapter = new PrivateAdsViewPagerAdapter(this.getSupportFragmentManager(), adTypes);
        Object selector = this.findViewById(R.id.viewPager);
        ((AdvertsViewPager)selector).setAdapter((PagerAdapter)pagerAdapter);
        selector = this.findViewById(R.id.slidingTabLayout);
        ((SlidingTabLayout)selector).setViewPager((AdvertsViewPager)this.findViewById(R.id.viewPager));
        if(adTypes.size() <= 1) {
            ViewExtensionsKt.visible((SlidingTabLayout)this.findViewById(R.id.slidingTabLayout), false);
        }

        String tabToShow;
        boolean useDefaultTab;
        String extraTab = tabToShow = this.getIntent().getStringExtra("TabToShow");
        Object selectedTab = extraTab;
        CharSequence extraTabText = (CharSequence)extraTab;
        if(!(extraTabText == null || StringsKt.isBlank(extraTabText))) {
            useDefaultTab = false;
        } else {
            useDefaultTab = true;
        }

        // Fall back to the active ads tab when no tab was requested
        if(useDefaultTab) {
            selectedTab = "active";
        }

        tabToShow = (String)selectedTab;
        int i = 0;
        Iterator iterator = adTypes.iterator();

        while(iterator.hasNext()) {
            Object adType = iterator.next();
            int next = i + 1;

            String adTypeName = (String)adType;
            if(StringsKt.equals(tabToShow, adTypeName, false)) {
                ((AdvertsViewPager)this.findViewById(R.id.viewPager)).setCurrentItem(i);
                this.setToolbarTitle(this.getToolbarTitle(adTypeName));
                this.trackPrivateAdsPageView(adTypeName);
                break;
            }

            i = next;
        }

        ((SlidingTabLayout)this.findViewById(R.id.slidingTabLayout)).setOnPageChangeListener((ViewPager.OnPageChangeListener)(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                String adType = (String)adTypes.get(position);
                MyAdsActivity.this.setToolbarTitle(MyAdsActivity.this.getToolbarTitle(adType));
                MyAdsActivity.this.trackPrivateAdsPageView(adType);
            }
        }));
    }

    @Override
    public int getIndicatorColor(int position) {
        return ContextCompat.getColor((Context) this, R.color.tab_indicator_color);
    }

    @Override
    public int getDividerColor(int position) {
        return ContextCompat.getColor((Context) this, R.color.primary_color);
    }

    private final void trackPrivateAdsPageView(String adType) {
        PrivateAdsFragment.trackScreen(adType, this.getResources(), this.mAnalyticsManager, this.mXitiManager, this.mAmplitudeManager);
    }

    private final String getToolbarTitle(String tabName) {
        String title;
        if(StringsKt.equals("active", tabName, false)) {
            title = this.getString(R.string.title_active_ads);
        } else if(StringsKt.equals("sold", tabName, false)) {
            title = this.getString(R.string.title_sold_ads);
        } else if(StringsKt.equals("withdrawn", tabName, false)) {
            title = this.getString(R.string.title_withdrawn_ads);
        } else {
            boolean isPending = StringsKt.equals("pending", tabName, false);
            if(isPending) {
                title = this.getString(R.string.title_pending_ads);
            } else {
                title = null;
            }
        }

        return title;
    }

    private final List<String> getAdTypes() {
        PrivateProfile counts = this.mProfileManager.getPrivateProfile();
        ArrayList<String> adTypes = new ArrayList<>();
        adTypes.add("active");
        adTypes.add("sold");
        if(counts.getAdCounts().getPending() > 0) {
            adTypes.add("pending");
        }

        adTypes.add("withdrawn");
        return (List<String>)adTypes;
    }

    @Metadata(
            mv = {1, 1, 7},
            bv = {1, 0, 2},
            k = 1,
            d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\b\u00a8\u0006\t",
            d2 = {"Lcom/zenrerio/adverts/ads/MyAdsActivity$Companion;", "", "()V", "getInstance", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "initialTab", "", "Adverts_advertsCarsRelease"}
    )
    public static final class Companion {

        public final Intent getInstance(Context context, String initialTab) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(initialTab, "initialTab");
            Intent intent = new Intent(context, MyAdsActivity.class);
            intent.putExtra("TabToShow", initialTab);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

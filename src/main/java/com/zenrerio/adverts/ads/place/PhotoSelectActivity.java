package com.zenrerio.adverts.ads.place;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerAdapter;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.callbacks.CameraChangeCallback;
import com.zenrerio.adverts.customview.AdvertsViewPager;
import com.zenrerio.adverts.customview.SlidingTabLayout;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

@Metadata(
        bv = {1, 0, 2},
        d1 = {
                "\0\u0090\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010#\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010 \u001a\b\u0012\u0004\u0012\u00020\"0!H\u0002J\u0010\u0010#\u001a\u00020\u00172\u0006\u0010$\u001a\u00020\u0017H\u0016J\u0010\u0010%\u001a\u00020\u00172\u0006\u0010$\u001a\u00020\u0017H\u0016J\b\u0010&\u001a\u00020'H\u0002J\b\u0010(\u001a\u00020'H\u0014J\u0010\u0010)\u001a\u00020'2\u0006\u0010*\u001a\u00020+H\u0016J\u0012\u0010,\u001a\u00020'2\b\u0010-\u001a\u0004\u0018\u00010.H\u0016J\u0012\u0010/\u001a\u00020'2\b\u00100\u001a\u0004\u0018\u000101H\u0016J\b\u00102\u001a\u00020'H\u0014J\u0010\u00103\u001a\u00020'2\u0006\u00104\u001a\u000205H\u0007J\u0012\u00106\u001a\u0002072\b\u00108\u001a\u0004\u0018\u000109H\u0016J\u0012\u0010:\u001a\u0002072\b\u0010;\u001a\u0004\u0018\u00010<H\u0016J\u0018\u0010=\u001a\u00020'2\u0006\u0010>\u001a\u00020\u00172\u0006\u0010?\u001a\u00020\u0017H\u0016J\b\u0010@\u001a\u00020'H\u0002J\b\u0010A\u001a\u00020'H\u0002J\b\u0010B\u001a\u000207H\u0014J\b\u0010C\u001a\u00020'H\u0002J\b\u0010D\u001a\u00020'H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u001a\u001a\u00020\u001b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001f\u00a8\u0006E"
        },
        d2 = {"Lcom/zenrerio/adverts/ads/place/PhotoSelectActivity;", "Lcom/zenrerio/adverts/activities/base/AdvertsBaseActivity;",
                "Lcom/zenrerio/adverts/callbacks/CameraChangeCallback;", "Lcom/zenrerio/adverts/customview/SlidingTabLayout$TabColorizer;",
                "()V", "adapter", "Lcom/zenrerio/adverts/ads/place/PhotoSelectPagerAdapter;",
                "eventBus", "Lorg/greenrobot/eventbus/EventBus;", "getEventBus", "()Lorg/greenrobot/eventbus/EventBus;", "setEventBus", "(Lorg/greenrobot/eventbus/EventBus;)V",
                "imagesRemoved", "", "Lcom/zenrerio/adverts/ads/place/ImageHolder;", "mainThread", "Lrx/Scheduler;", "getMainThread", "()Lrx/Scheduler;",
                "setMainThread", "(Lrx/Scheduler;)V", "numberOfSelectedImages", "", "placeAdvertForm", "Lcom/zenrerio/adverts/api/ad/placement/PlaceAdvertForm;",
                "uploadImageEventManager", "Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;",
                "getUploadImageEventManager", "()Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;",
                "setUploadImageEventManager", "(Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;)V",
                "createTabs", "", "", "getDividerColor", "position", "getIndicatorColor", "handleDoneClicked", "",
                "inflateLayout", "inject", "activityComponent", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;",
                "onConfigurationChanged", "newConfig", "Landroid/content/res/Configuration;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;",
                "onDestroy", "onEvent", "event", "Lcom/zenrerio/adverts/event/bus/ad/AdActionEvent;",
                "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;",
                "onPrepareOptionsMenu", "menu", "Landroid/view/Menu;",
                "onRotationChanged", "orientation", "lastOrientation", "savePhotos",
                "saveTempPhotos", "showNotificationIcon", "trackScreen", "updateSelectedTab", "Adverts_advertsCarsRelease"
        },
        k = 1,
        mv = {1, 1, 7}
)
public final class PhotoSelectActivity extends AdvertsBaseActivity implements CameraChangeCallback, SlidingTabLayout.TabColorizer {
    @Inject
    public EventBus eventBus;
    @Inject
    @Named("main")
    public Scheduler mainThread;
    private PhotoSelectPagerAdapter adapter;
    private int numberOfSelectedImages;
    private PlaceAdvertForm placeAdvertForm;
    @Inject
    public UploadImageEventManager uploadImageEventManager;
    private Set<ImageHolder> imagesRemoved = new LinkedHashSet<>();

    public static final PhotoSelectPagerAdapter access$getAdapter$p(PhotoSelectActivity activity) {
        PhotoSelectPagerAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return adapter;
    }

    public static final void access$setAdapter$p(PhotoSelectActivity activity, PhotoSelectPagerAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final void access$setImagesRemoved$p(PhotoSelectActivity activity, Set imagesRemoved) {
        activity.imagesRemoved = imagesRemoved;
    }

    public final UploadImageEventManager getUploadImageEventManager() {
        UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
        if (uploadImageEventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }

        return uploadImageEventManager;
    }

    public final void setUploadImageEventManager(UploadImageEventManager uploadImageEventManager) {
        Intrinsics.checkParameterIsNotNull(uploadImageEventManager, "<set-?>");
        this.uploadImageEventManager = uploadImageEventManager;
    }

    public final Scheduler getMainThread() {
        Scheduler mainThread = this.mainThread;
        if (mainThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        }

        return mainThread;
    }

    public final void setMainThread(Scheduler mainThread) {
        Intrinsics.checkParameterIsNotNull(mainThread, "<set-?>");
        this.mainThread = mainThread;
    }

    public final EventBus getEventBus() {
        EventBus eventBus = this.eventBus;
        if (eventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        }

        return eventBus;
    }

    public final void setEventBus(EventBus eventBus) {
        Intrinsics.checkParameterIsNotNull(eventBus, "<set-?>");
        this.eventBus = eventBus;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUpToolbar();
        EventBus eventBus = this.eventBus;
        if (eventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        }

        eventBus.register(this);
        PlaceAdvertForm cachedForm = this.mAdvertsCache.getPlaceAdvertForm();
        Intrinsics.checkExpressionValueIsNotNull(cachedForm, "mAdvertsCache.placeAdvertForm");
        this.placeAdvertForm = cachedForm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.mToolbar.setElevation(0.0F);
        }

        PlaceAdvertForm form = this.placeAdvertForm;
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeAdvertForm");
        }

        Iterator iterator = form.getImages().iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            ImageHolder image = (ImageHolder) element;
            if (image.getSource() != 1) {
                ++this.numberOfSelectedImages;
            }
        }

        form = this.placeAdvertForm;
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeAdvertForm");
        }

        iterator = form.getTempImages().iterator();

        while (iterator.hasNext()) {
            element = iterator.next();
            ImageHolder image = (ImageHolder) element;
            if (image.getSource() != 1) {
                ++this.numberOfSelectedImages;
            }
        }

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        List<String> tabs = this.createTabs();
        int selectedImages = this.numberOfSelectedImages;
        this.adapter = new PhotoSelectPagerAdapter(supportFragmentManager, tabs, selectedImages);
        ((AdvertsViewPager)this.findViewById(R.id.pager_photo_select)).setOffscreenPageLimit(2);
        ((AdvertsViewPager)this.findViewById(R.id.pager_photo_select)).setAdapter((PagerAdapter)this.adapter);
        ((SlidingTabLayout)this.findViewById(R.id.sliding_tab_layout)).setCustomTabColorizer((SlidingTabLayout.TabColorizer)this);
        ((SlidingTabLayout)this.findViewById(R.id.sliding_tab_layout)).setCustomTabView(R.layout.adverts_tab_view, R.id.tabTitle);
        ((SlidingTabLayout)this.findViewById(R.id.sliding_tab_layout)).setViewPager((AdvertsViewPager)this.findViewById(R.id.pager_photo_select));
        this.trackScreen();
        CompositeSubscriptionFactory subscriptions = this.mSubscriptions;
        UploadImageEventManager eventManager = this.uploadImageEventManager;
        if (eventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }

        Observable<UploadImageEvent> imageEvents = eventManager.listenToImageEvent("1");
        Scheduler scheduler = this.mainThread;
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        }

        Subscription subscription = imageEvents.observeOn(scheduler).subscribe((Action1)(new Action1<UploadImageEvent>() {
            @Override
            public final void call(UploadImageEvent event) {
                PhotoSelectActivity activity = PhotoSelectActivity.this;
                activity.numberOfSelectedImages = activity.numberOfSelectedImages + 1;
                PhotoSelectActivity.access$getAdapter$p(PhotoSelectActivity.this).setNumberOfSelectedImages(PhotoSelectActivity.this.numberOfSelectedImages);
                PhotoSelectActivity.this.updateSelectedTab();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "uploadImageEventManager.\u2026edTab()\n                }");
        RxExtensionsKt.plus(subscriptions, subscription);
        subscriptions = this.mSubscriptions;
        eventManager = this.uploadImageEventManager;
        if (eventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }

        imageEvents = eventManager.listenToImageEvent("2");
        scheduler = this.mainThread;
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        }

        subscription = imageEvents.observeOn(scheduler).subscribe((Action1)(new Action1<UploadImageEvent>() {
            @Override
            public final void call(UploadImageEvent uploadImageEvent) {
                PhotoSelectActivity activity = PhotoSelectActivity.this;
                activity.numberOfSelectedImages = activity.numberOfSelectedImages - 1;
                PhotoSelectActivity.access$getAdapter$p(PhotoSelectActivity.this).setNumberOfSelectedImages(PhotoSelectActivity.this.numberOfSelectedImages);
                PhotoSelectActivity.this.updateSelectedTab();
                PhotoSelectActivity.this.imagesRemoved.add(uploadImageEvent.getImage());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "uploadImageEventManager.\u2026.image)\n                }");
        RxExtensionsKt.plus(subscriptions, subscription);
    }

    @Override
    protected final void onDestroy() {
        EventBus eventBus = this.eventBus;
        if (eventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        }

        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        this.removeNonConstantMenuItems(menu);
        if (menu != null) {
            MenuItem doneOption = menu.add(1, MenuOption.PHOTO_SELECT_DONE, 0, R.string.menu_done);
            doneOption.setIcon(R.drawable.ic_action_accept);
            MenuItemCompat.setShowAsAction(doneOption, 2);
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean handled;
        if (Intrinsics.areEqual(item != null ? Integer.valueOf(item.getItemId()) : null, Integer.valueOf(MenuOption.PHOTO_SELECT_DONE))) {
            this.handleDoneClicked();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.supportInvalidateOptionsMenu();
    }

    @Override
    protected final void inflateLayout() {
        this.setContentView(R.layout.activity_photo_select);
    }

    @Override
    protected final boolean showNotificationIcon() {
        return false;
    }

    @Override
    public final void inject(ActivityComponent activityComponent) {
        Intrinsics.checkParameterIsNotNull(activityComponent, "activityComponent");
        activityComponent.inject(this);
    }

    @Override
    public final void onRotationChanged(int orientation, int lastOrientation) {
    }

    @Override
    public final int getIndicatorColor(int position) {
        return ContextCompat.getColor((Context)this, R.color.tab_indicator_color);
    }

    @Override
    public final int getDividerColor(int position) {
        return ContextCompat.getColor((Context)this, R.color.primary_color);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(AdActionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        switch(event.getAdAction()) {
            case "place":
                this.finish();
            default:
        }
    }

    private final void trackScreen() {
        String title = this.getString(R.string.page_view_ad_placement_photo_select);
        this.mXitiManager.tagPage(this.mXitiManager.getXitiTagBuilder(title).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
    }

    private final List<String> createTabs() {
        return ArraysKt.asList(new String[]{this.getString(R.string.title_photo_tab), this.getString(R.string.title_photo_selected_tab)});
    }

    private final void handleDoneClicked() {
        if (this.getIntent().hasExtra("FromCamera")) {
            this.saveTempPhotos();
            this.finish();
        } else {
            this.savePhotos();
            Intent intent = new Intent((Context)this, AdPlacementScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.startActivity(intent);
            this.finish();
        }

    }

    private final void saveTempPhotos() {
        PhotoSelectPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        PhotoSelectionFragment photoSelectionFragment = pagerAdapter.getPhotoSelectionFragment();
        PlaceAdvertForm form = this.placeAdvertForm;
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeAdvertForm");
        }

        ArrayList imageHolders = form.getImages();
        form = this.placeAdvertForm;
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeAdvertForm");
        }

        ArrayList tempImageHolders = form.getTempImages();
        tempImageHolders.clear();
        if (photoSelectionFragment != null) {
            Iterator selectedIterator = photoSelectionFragment.getSelectedImages().iterator();

            while(selectedIterator.hasNext()) {
                ImageHolder it = (ImageHolder)selectedIterator.next();
                if (!tempImageHolders.contains(it)) {
                    it.setSource(2);
                    tempImageHolders.add(it);
                }
            }
        }

        Iterator removedIterator = this.imagesRemoved.iterator();

        while(removedIterator.hasNext()) {
            ImageHolder removed = (ImageHolder)removedIterator.next();
            if (imageHolders.contains(removed)) {
                imageHolders.remove(removed);
            }
        }

    }

    private final void savePhotos() {
        PhotoSelectPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        PhotoSelectionFragment photoSelectionFragment = pagerAdapter.getPhotoSelectionFragment();
        PlaceAdvertForm form = this.placeAdvertForm;
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeAdvertForm");
        }

        ArrayList imageHolders = form.getImages();
        Iterator removedIterator = this.imagesRemoved.iterator();

        while(removedIterator.hasNext()) {
            ImageHolder removed = (ImageHolder)removedIterator.next();
            if (imageHolders.contains(removed)) {
                imageHolders.remove(removed);
            }
        }

        if (photoSelectionFragment != null) {
            Iterator selectedIterator = photoSelectionFragment.getSelectedImages().iterator();

            while(selectedIterator.hasNext()) {
                ImageHolder it = (ImageHolder)selectedIterator.next();
                if (!imageHolders.contains(it)) {
                    imageHolders.add(it);
                }
            }
        }

    }

    private final void updateSelectedTab() {
        ((SlidingTabLayout)this.findViewById(R.id.sliding_tab_layout)).setViewPager((AdvertsViewPager)this.findViewById(R.id.pager_photo_select));
    }

}

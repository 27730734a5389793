package com.zenrerio.adverts.ads.place;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.accessories.GridViewDividerItemDecoration;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Grid of the selected photos, kept in sync with image select and unselect events.
 */
@Metadata(bv = {1, 0, 2}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\u0012\u0010\u0015\u001a\u00020\u00122\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J(\u0010\u0018\u001a\u0004\u0018\u00010\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001e", d2 = {"Lcom/zenrerio/adverts/ads/place/PhotosSelectedFragment;", "Lcom/zenrerio/adverts/fragments/AdvertsBaseFragment;", "()V", "adapter", "Lcom/zenrerio/adverts/ads/place/PhotosSelectedAdapter;", "mainThread", "Lrx/Scheduler;", "getMainThread", "()Lrx/Scheduler;", "setMainThread", "(Lrx/Scheduler;)V", "uploadImageEventManager", "Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "getUploadImageEventManager", "()Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "setUploadImageEventManager", "(Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;)V", "inject", "", "fragmentComponent", "Lcom/zenrerio/adverts/modules/di/component/FragmentComponent;", "onActivityCreated", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class PhotosSelectedFragment extends AdvertsBaseFragment {
    private PhotosSelectedAdapter adapter;
    @Inject
    @Named(value = "main")
    public Scheduler mainThread;
    @Inject
    public UploadImageEventManager uploadImageEventManager;

    public final UploadImageEventManager getUploadImageEventManager() {
        final UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
        if (uploadImageEventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }
        return uploadImageEventManager;
    }

    public final void setUploadImageEventManager(final UploadImageEventManager uploadImageEventManager) {
        Intrinsics.checkParameterIsNotNull(uploadImageEventManager, "<set-?>");
        this.uploadImageEventManager = uploadImageEventManager;
    }

    public final Scheduler getMainThread() {
        final Scheduler mainThread = this.mainThread;
        if (mainThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        }
        return mainThread;
    }

    public final void setMainThread(final Scheduler mainThread) {
        Intrinsics.checkParameterIsNotNull(mainThread, "<set-?>");
        this.mainThread = mainThread;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate;
        if (layoutInflater != null) {
            inflate = layoutInflater.inflate(R.layout.fragment_photos_selected, viewGroup, false);
        } else {
            inflate = null;
        }
        return inflate;
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.adapter = new PhotosSelectedAdapter(this.getFragmentComponent().fragmentAdapterComponent());
        final RecyclerView recyclerView = (RecyclerView)this.getView().findViewById(R.id.list_selected_photos);
        final PhotosSelectedAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(adapter);
        ((RecyclerView)this.getView().findViewById(R.id.list_selected_photos)).setLayoutManager(new GridLayoutManager(this.getContext(), 3, GridLayoutManager.VERTICAL, false));
        ((RecyclerView)this.getView().findViewById(R.id.list_selected_photos)).addItemDecoration(new GridViewDividerItemDecoration(this.getResources().getDimensionPixelOffset(R.dimen.photo_select_vertical_spacing), this.getResources().getDimensionPixelOffset(R.dimen.photo_select_horizontal_spacing), 1));
        final CompositeSubscriptionFactory subscriptions = this.subscriptions;
        final UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
        if (uploadImageEventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }
        final Observable<UploadImageEvent> selectEvents = uploadImageEventManager.listenToImageEvent("1");
        final Scheduler mainThread = this.mainThread;
        if (mainThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        }
        final Subscription subscription = selectEvents.observeOn(mainThread).subscribe(new Action1<UploadImageEvent>() {
            @Override
            public void call(final UploadImageEvent event) {
                final ImageHolder image = event.component1();
                final PhotosSelectedAdapter selectedAdapter = PhotosSelectedFragment.this.adapter;
                if (selectedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                selectedAdapter.addPhoto(image);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "uploadImageEventManager.\u2026(image)\n                }");
        RxExtensionsKt.plus(subscriptions, subscription);
        final CompositeSubscriptionFactory unselectSubscriptions = this.subscriptions;
        final UploadImageEventManager unselectEventManager = this.uploadImageEventManager;
        if (unselectEventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }
        final Observable<UploadImageEvent> unselectEvents = unselectEventManager.listenToImageEvent("2");
        final Scheduler unselectThread = this.mainThread;
        if (unselectThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainThread");
        }
        final Subscription unselectSubscription = unselectEvents.observeOn(unselectThread).subscribe(new Action1<UploadImageEvent>() {
            @Override
            public void call(final UploadImageEvent event) {
                final ImageHolder image = event.component1();
                final PhotosSelectedAdapter selectedAdapter = PhotosSelectedFragment.this.adapter;
                if (selectedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                selectedAdapter.removePhoto(image);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(unselectSubscription, "uploadImageEventManager.\u2026(image)\n                }");
        RxExtensionsKt.plus(unselectSubscriptions, unselectSubscription);
    }

    @Override
    public final void inject(final FragmentComponent fragmentComponent) {
        Intrinsics.checkParameterIsNotNull(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }
}

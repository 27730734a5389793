package com.zenrerio.adverts.ads.place;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Metadata(mv = {1, 1, 7}, bv = {1, 0, 2}, k = 1, d1 = {"\u0000N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u000e\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0012J\b\u0010\u001c\u001a\u00020\u001dH\u0016J\u0010\u0010\u001e\u001a\u00020\u001a2\u0006\u0010\u001f\u001a\u00020\u0010H\u0002J\u0018\u0010 \u001a\u00020\u001a2\u0006\u0010!\u001a\u00020\u00022\u0006\u0010\"\u001a\u00020\u001dH\u0016J\u0018\u0010#\u001a\u00020\u00022\u0006\u0010$\u001a\u00020%2\u0006\u0010&\u001a\u00020\u001dH\u0016J\u000e\u0010\'\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0012R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u000fX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018\u00a8\u0006("}, d2 = {"Lcom/zenrerio/adverts/ads/place/PhotosSelectedAdapter;", "Landroid/support/v7/widget/RecyclerView$Adapter;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;", "(Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;)V", "advertsCache", "Lcom/zenrerio/adverts/modules/AdvertsCache;", "getAdvertsCache", "()Lcom/zenrerio/adverts/modules/AdvertsCache;", "setAdvertsCache", "(Lcom/zenrerio/adverts/modules/AdvertsCache;)V", "getComponent", "()Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;", "data", "", "Lcom/zenrerio/adverts/ads/place/PhotoSelectionRecyclerModel;", "images", "Lcom/zenrerio/adverts/ads/place/ImageHolder;", "uploadImageEventManager", "Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "getUploadImageEventManager", "()Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "setUploadImageEventManager", "(Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;)V", "addPhoto", "", "image", "getItemCount", "", "handlePhotoClick", "imageModel", "onBindViewHolder", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "removePhoto", "Adverts_advertsCarsRelease"})
public final class PhotosSelectedAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {
    @Inject
    @NotNull
    public AdvertsCache advertsCache;
    @Inject
    @NotNull
    public UploadImageEventManager uploadImageEventManager;
    @NotNull
    private final FragmentAdapterComponent component;
    private List<com.zenrerio.adverts.ads.place.PhotoSelectionRecyclerModel> data;
    private final List<com.zenrerio.adverts.ads.place.ImageHolder> images;

    @NotNull
    public final FragmentAdapterComponent getComponent() {
        return this.component;
    }

    public PhotosSelectedAdapter(@NotNull FragmentAdapterComponent component) {
        super();
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.component = component;
        this.data = new ArrayList<>();
        this.images = new ArrayList<>();
        this.component.inject(this);
        final AdvertsCache advertsCache = this.advertsCache;
        if (advertsCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertsCache");
        }
        final Iterator<ImageHolder> iterator = advertsCache.getPlaceAdvertForm().getImages().iterator();
        while (iterator.hasNext()) {
            final ImageHolder it = iterator.next();
            if (it.getSource() != 1 && !this.images.contains(it)) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                this.images.add(it);
            }
        }
        final AdvertsCache tempImagesCache = this.advertsCache;
        if (tempImagesCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertsCache");
        }
        final Iterator<ImageHolder> tempImageIterator = tempImagesCache.getPlaceAdvertForm().getTempImages().iterator();
        while (tempImageIterator.hasNext()) {
            final ImageHolder tempImage = tempImageIterator.next();
            if (tempImage.getSource() != 1 && !this.images.contains(tempImage)) {
                Intrinsics.checkExpressionValueIsNotNull(tempImage, "it");
                this.images.add(tempImage);
            }
        }
        final Iterator<ImageHolder> selectedImageIterator = this.images.iterator();
        while (selectedImageIterator.hasNext()) {
            final ImageHolder imageHolder = selectedImageIterator.next();
            this.data.add(new PhotoSelectionRecyclerModel(imageHolder, true));
        }
    }

    @NotNull
    public final AdvertsCache getAdvertsCache() {
        final AdvertsCache advertsCache = this.advertsCache;
        if (advertsCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertsCache");
        }
        return advertsCache;
    }

    public final void setAdvertsCache(@NotNull final AdvertsCache advertsCache) {
        Intrinsics.checkParameterIsNotNull(advertsCache, "<set-?>");
        this.advertsCache = advertsCache;
    }

    @NotNull
    public final UploadImageEventManager getUploadImageEventManager() {
        final UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
        if (uploadImageEventManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        }
        return uploadImageEventManager;
    }

    public final void setUploadImageEventManager(@NotNull final UploadImageEventManager uploadImageEventManager) {
        Intrinsics.checkParameterIsNotNull(uploadImageEventManager, "<set-?>");
        this.uploadImageEventManager = uploadImageEventManager;
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final FragmentViewHolderComponent fragmentViewHolderComponent = this.component.fragmentViewHolderComponent();
        final View inflate = inflater.inflate(R.layout.row_photo_selection, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026selection, parent, false)");

        // Function reference to handlePhotoClick on the given adapter
        final class PhotoClickHandler extends FunctionReference implements Function1 {
            PhotoClickHandler(PhotosSelectedAdapter adapter) {
                super(1, adapter);
            }

            @Override
            public final Object invoke(Object model) {
                PhotoSelectionRecyclerModel imageModel = (PhotoSelectionRecyclerModel) model;
                Intrinsics.checkParameterIsNotNull(imageModel, "p1");
                ((PhotosSelectedAdapter) receiver).handlePhotoClick(imageModel);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "handlePhotoClick";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(PhotosSelectedAdapter.class);
            }

            @Override
            public final String getSignature() {
                return "handlePhotoClick(Lcom/zenrerio/adverts/ads/place/PhotoSelectionRecyclerModel;)V";
            }
        }
        return (RecyclerView.ViewHolder)new PhotoSelectionViewHolder(fragmentViewHolderComponent, inflate, (Function1<? super PhotoSelectionRecyclerModel, Unit>)new PhotoClickHandler(this));
    }

    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ((PhotoSelectionViewHolder)holder).bindData(this.data.get(position));
    }

    public int getItemCount() {
        return this.data.size();
    }

    public final void addPhoto(@NotNull final ImageHolder image) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.images.add(image);
        this.data.add(new PhotoSelectionRecyclerModel(image, true));
        this.notifyItemInserted(this.data.size() - 1);
    }

    public final void removePhoto(@NotNull final ImageHolder image) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        if (this.images.contains(image)) {
            final int indexOf = this.images.indexOf(image);
            if (indexOf != -1) {
                this.images.remove(image);
            }
            this.data.remove(indexOf);
            this.notifyItemRemoved(indexOf);
        }
    }

    private final void handlePhotoClick(final PhotoSelectionRecyclerModel imageModel) {
        final ImageHolder image = imageModel.getImage();
        if (image != null) {
            final int index = this.images.indexOf(image);
            this.images.remove(image);
            this.data.remove(imageModel);
            this.notifyItemRemoved(index);
            final UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
            if (uploadImageEventManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
            }
            uploadImageEventManager.postImageEvent(image, "2");
        }
    }
}

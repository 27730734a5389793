package com.zenrerio.adverts.ads.place;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

@Metadata(mv = {1, 1, 7}, bv = {1, 0, 2}, k = 1, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B8\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012!\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\u0002\u0010\rJ\u000e\u0010\u001a\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\bJ\b\u0010\u001b\u001a\u00020\fH\u0002R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u000fR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R,\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001c"}, d2 = {"Lcom/zenrerio/adverts/ads/place/PhotoSelectionViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "rootView", "Landroid/view/View;", "photoClickListener", "Lkotlin/Function1;", "Lcom/zenrerio/adverts/ads/place/PhotoSelectionRecyclerModel;", "Lkotlin/ParameterName;", "name", "imageModel", "", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Landroid/view/View;Lkotlin/jvm/functions/Function1;)V", "getComponent", "()Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "getPhotoClickListener", "()Lkotlin/jvm/functions/Function1;", "picasso", "Lcom/squareup/picasso/Picasso;", "getPicasso", "()Lcom/squareup/picasso/Picasso;", "setPicasso", "(Lcom/squareup/picasso/Picasso;)V", "getRootView", "()Landroid/view/View;", "bindData", "updateSelectedState", "Adverts_advertsCarsRelease"})
public final class PhotoSelectionViewHolder extends RecyclerView.ViewHolder {
    private PhotoSelectionRecyclerModel imageModel;
    @Inject
    @NotNull
    public Picasso picasso;
    @NotNull
    private final FragmentViewHolderComponent component;
    @NotNull
    private final View rootView;
    @NotNull
    private final Function1<PhotoSelectionRecyclerModel, Unit> photoClickListener;

    @NotNull
    public final FragmentViewHolderComponent getComponent() {
        return this.component;
    }

    @NotNull
    public final View getRootView() {
        return this.rootView;
    }

    @NotNull
    public final Function1<PhotoSelectionRecyclerModel, Unit> getPhotoClickListener() {
        return this.photoClickListener;
    }

    public PhotoSelectionViewHolder(@NotNull FragmentViewHolderComponent component, @NotNull View rootView, @NotNull Function1<? super PhotoSelectionRecyclerModel, Unit> photoClickListener) {
        super(rootView);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        Intrinsics.checkParameterIsNotNull(photoClickListener, "photoClickListener");
        this.component = component;
        this.rootView = rootView;
        this.photoClickListener = (Function1<PhotoSelectionRecyclerModel, Unit>)photoClickListener;
        this.component.inject(this);
    }

    @NotNull
    public final Picasso getPicasso() {
        Picasso picasso = this.picasso;
        if (picasso == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picasso");
        }
        return picasso;
    }

    public final void setPicasso(@NotNull Picasso picasso) {
        Intrinsics.checkParameterIsNotNull(picasso, "<set-?>");
        this.picasso = picasso;
    }

    public final void bindData(@NotNull final PhotoSelectionRecyclerModel model) {
        Intrinsics.checkParameterIsNotNull(model, "imageModel");
        this.imageModel = model;
        final int width = (int)this.itemView.getResources().getDimension(R.dimen.photo_size);
        final Picasso picasso = this.picasso;
        if (picasso == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picasso");
        }
        picasso.load(((model.getImage() != null) ? new File(model.getImage().getPath()) : (File)null))
                .resize(width, width).centerCrop().placeholder(R.drawable.icon_photo_select_empty)
                .into((ImageView)this.itemView.findViewById(R.id.image_photo_selection));
        this.updateSelectedState();
        ((ImageView)this.itemView.findViewById(R.id.image_photo_selection))
                .setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final boolean selected = model.isSelected();
                model.setSelected(!selected);
                PhotoSelectionViewHolder.this.updateSelectedState();
                PhotoSelectionViewHolder.this.getPhotoClickListener().invoke(model);
            }
        });
    }

    private final void updateSelectedState() {
        if ((this.imageModel != null) ? this.imageModel.isSelected() : false) {
            ((ImageView)this.itemView.findViewById(R.id.image_photo_selection)).setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.map_radius_fill));
            ((ImageView)this.itemView.findViewById(R.id.image_photo_selection)).setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.stroke_map_radius));
        }
        else {
            ((ImageView)this.itemView.findViewById(R.id.image_photo_selection)).clearColorFilter();
            ((ImageView)this.itemView.findViewById(R.id.image_photo_selection))
                    .setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), android.R.color.transparent));
        }
    }
}

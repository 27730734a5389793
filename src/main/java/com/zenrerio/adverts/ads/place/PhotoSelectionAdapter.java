package com.zenrerio.adverts.ads.place;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@Metadata(bv = {1, 0, 2}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010#\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u000e\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u0012J\b\u0010\u001e\u001a\u00020\u001fH\u0016J\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00120\u000fJ\u0010\u0010!\u001a\u00020\u001c2\u0006\u0010\"\u001a\u00020\u0010H\u0002J\u0006\u0010#\u001a\u00020\u001cJ\u0018\u0010$\u001a\u00020\u001c2\u0006\u0010%\u001a\u00020\u00022\u0006\u0010&\u001a\u00020\u001fH\u0016J\u0018\u0010'\u001a\u00020\u00022\u0006\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020\u001fH\u0016J\u0014\u0010+\u001a\u00020\u001c2\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00120\u000fR\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006-", d2 = {"Lcom/zenrerio/adverts/ads/place/PhotoSelectionAdapter;", "Landroid/support/v7/widget/RecyclerView$Adapter;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;", "(Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;)V", "advertsCache", "Lcom/zenrerio/adverts/modules/AdvertsCache;", "getAdvertsCache", "()Lcom/zenrerio/adverts/modules/AdvertsCache;", "setAdvertsCache", "(Lcom/zenrerio/adverts/modules/AdvertsCache;)V", "getComponent", "()Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;", "data", "", "Lcom/zenrerio/adverts/ads/place/PhotoSelectionRecyclerModel;", "images", "Lcom/zenrerio/adverts/ads/place/ImageHolder;", "selectedImages", "", "uploadImageEventManager", "Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "getUploadImageEventManager", "()Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "setUploadImageEventManager", "(Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;)V", "deselectImage", "", "image", "getItemCount", "", "getSelectedImages", "handlePhotoClick", "imageModel", "loadData", "onBindViewHolder", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "setImages", "newImages", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class PhotoSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<PhotoSelectionRecyclerModel> data;
  
  private List<ImageHolder> images;
  
  private final Set<ImageHolder> selectedImages;
  
  @Inject
  public AdvertsCache advertsCache;
  
  @Inject
  public UploadImageEventManager uploadImageEventManager;
  
  private final FragmentAdapterComponent component;
  
  public final AdvertsCache getAdvertsCache() {
    AdvertsCache advertsCache;
    if ((advertsCache = this.advertsCache) == null) {
      Intrinsics.throwUninitializedPropertyAccessException("advertsCache");
    } 
    return advertsCache;
  }
  
  public final void setAdvertsCache(AdvertsCache advertsCache) {
    Intrinsics.checkParameterIsNotNull(advertsCache, "<set-?>");
    this.advertsCache = advertsCache;
  }
  
  public final UploadImageEventManager getUploadImageEventManager() {
    UploadImageEventManager uploadImageEventManager;
    if ((uploadImageEventManager = this.uploadImageEventManager) == null) {
      Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
    } 
    return uploadImageEventManager;
  }
  
  public final void setUploadImageEventManager(UploadImageEventManager uploadImageEventManager) {
    Intrinsics.checkParameterIsNotNull(uploadImageEventManager, "<set-?>");
    this.uploadImageEventManager = uploadImageEventManager;
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    FragmentViewHolderComponent viewHolderComponent = this.component.fragmentViewHolderComponent();
    View view = inflater.inflate(R.layout.row_photo_selection, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…selection, parent, false)");
    return new PhotoSelectionViewHolder(viewHolderComponent, view, (Function1)new PhotoClickFunction(this));
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    ((PhotoSelectionViewHolder)holder).bindData(this.data.get(position));
  }
  
  @Override
  public final int getItemCount() {
    return this.images.size();
  }
  
  public final void setImages(List<ImageHolder> newImages) {
    Intrinsics.checkParameterIsNotNull(newImages, "newImages");
    this.images = newImages;
    int size = newImages.size();
    if (this.data.size() < size)
      for (int position = this.data.size(); position < size; position++)
        this.data.add(new PhotoSelectionRecyclerModel(null, false, 3, null));  
    loadData();
  }
  
  public final void loadData() {
    int index = 0;
    for (Object element : this.images) {
      int position = index++;
      ImageHolder image = (ImageHolder)element;
      PhotoSelectionRecyclerModel data = this.data.get(position);
      data.setImage(image);
      data.setSelected(this.selectedImages.contains(image));
    } 
    notifyDataSetChanged();
  }
  
  public final void deselectImage(ImageHolder image) {
    Intrinsics.checkParameterIsNotNull(image, "image");
    if (this.selectedImages.contains(image)) {
      int position = this.images.indexOf(image);
      this.data.get(position).setSelected(false);
      this.selectedImages.remove(image);
      notifyItemChanged(position);
    } 
  }
  
  public final List<ImageHolder> getSelectedImages() {
    return CollectionsKt.toMutableList(this.selectedImages);
  }
  
  private final void handlePhotoClick(PhotoSelectionRecyclerModel imageModel) {
    ImageHolder image = imageModel.getImage();
    if (image != null)
      if (imageModel.isSelected()) {
        this.selectedImages.add(image);
        UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
        if (uploadImageEventManager == null)
          Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        uploadImageEventManager.postImageEvent(image, "1");
      } else {
        this.selectedImages.remove(image);
        UploadImageEventManager uploadImageEventManager = this.uploadImageEventManager;
        if (uploadImageEventManager == null)
          Intrinsics.throwUninitializedPropertyAccessException("uploadImageEventManager");
        uploadImageEventManager.postImageEvent(image, "2");
      } 
  }
  
  public final FragmentAdapterComponent getComponent() {
    return this.component;
  }
  
  public PhotoSelectionAdapter(FragmentAdapterComponent component) {
    Intrinsics.checkParameterIsNotNull(component, "component");
    this.component = component;
    this.data = new ArrayList<>();
    this.images = new ArrayList<>();
    this.selectedImages = new LinkedHashSet<>();
    this.component.inject(this);
    // Preselect the form's images and temporary images, except those with source 1
    AdvertsCache advertsCache = this.advertsCache;
    if (advertsCache == null)
      Intrinsics.throwUninitializedPropertyAccessException("advertsCache");
    for (ImageHolder holder : advertsCache.getPlaceAdvertForm().getImages()) {
      if (holder.getSource() != 1)
        this.selectedImages.add(holder);
    }
    AdvertsCache tempAdvertsCache = this.advertsCache;
    if (tempAdvertsCache == null)
      Intrinsics.throwUninitializedPropertyAccessException("advertsCache");
    for (ImageHolder holder : tempAdvertsCache.getPlaceAdvertForm().getTempImages()) {
      if (holder.getSource() != 1)
        this.selectedImages.add(holder);
    }
  }
  
  @Metadata(bv = {1, 0, 2}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>", "", "p1", "Lcom/zenrerio/adverts/ads/place/PhotoSelectionRecyclerModel;", "Lkotlin/ParameterName;", "name", "imageModel", "invoke"}, k = 3, mv = {1, 1, 7})
  static final class PhotoClickFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object o) {
      invoke((PhotoSelectionRecyclerModel)o);
      return Unit.INSTANCE;
    }
    
    public final void invoke(PhotoSelectionRecyclerModel imageModel) {
      Intrinsics.checkParameterIsNotNull(imageModel, "p1");
      ((PhotoSelectionAdapter)this.receiver).handlePhotoClick(imageModel);
    }
    
    public final String getName() {
      return "handlePhotoClick";
    }
    
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(PhotoSelectionAdapter.class);
    }
    
    public final String getSignature() {
      return "handlePhotoClick(Lcom/zenrerio/adverts/ads/place/PhotoSelectionRecyclerModel;)V";
    }
    
    PhotoClickFunction(PhotoSelectionAdapter adapter) {
      super(1, adapter);
    }
  }
}

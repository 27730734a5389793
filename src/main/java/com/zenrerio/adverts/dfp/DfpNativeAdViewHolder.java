package com.zenrerio.adverts.dfp;

import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Metadata;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.utils.extensions.PicassoExtensionsKt;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;
import com.zenrerio.adverts.utils.extensions.ViewExtensionsKt;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

@Metadata(bv = {1, 0, 2}, d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000e\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001fJ\u0010\u0010 \u001a\u00020\u001d2\u0006\u0010!\u001a\u00020\"H\u0016J\b\u0010#\u001a\u00020\u001dH\u0002R\u000e\u0010\b\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006$"}, d2 = {"Lcom/zenrerio/adverts/dfp/DfpNativeAdViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "Lcom/zenrerio/adverts/dfp/DfpNativeAdScreen;", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "rootView", "Landroid/view/View;", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Landroid/view/View;)V", "adLoader", "Lcom/google/android/gms/ads/AdLoader;", "getComponent", "()Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "nativeAd", "Lcom/google/android/gms/ads/formats/NativeCustomTemplateAd;", "picasso", "Lcom/squareup/picasso/Picasso;", "getPicasso", "()Lcom/squareup/picasso/Picasso;", "setPicasso", "(Lcom/squareup/picasso/Picasso;)V", "resources", "Landroid/content/res/Resources;", "getResources", "()Landroid/content/res/Resources;", "setResources", "(Landroid/content/res/Resources;)V", "getRootView", "()Landroid/view/View;", "bindData", "", "nativeAdModel", "Lcom/zenrerio/adverts/dfp/DfpNativeAdViewModel;", "loadAd", "target", "Lcom/google/android/gms/ads/doubleclick/PublisherAdRequest;", "setUpView", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class DfpNativeAdViewHolder extends RecyclerView.ViewHolder implements DfpNativeAdScreen {
    private final FragmentViewHolderComponent component;
    @Inject
    public Resources resources;
    @Inject
    public Picasso picasso;
    private AdLoader adLoader;
    private NativeCustomTemplateAd nativeAd;
    private final View rootView;
    
    public final FragmentViewHolderComponent getComponent() {
        return component;
    }
    
    public final View getRootView() {
        return rootView;
    }
    
    public final Resources getResources() {
        return resources;
    }
    
    public final void setResources(Resources resources) {
        this.resources = resources;
    }
    
    public final Picasso getPicasso() {
        return picasso;
    }
    
    public final void setPicasso(Picasso picasso) {
        this.picasso = picasso;
    }
    
    @Override
    public final void loadAd(PublisherAdRequest target) {
        adLoader.loadAd(target);
    }
    
    public final void bindData(DfpNativeAdViewModel nativeAdModel) {
        if (nativeAdModel.getNativeAd() != null) {
            nativeAd = nativeAdModel.getNativeAd();
            ViewGroup.LayoutParams layoutParams = ((FrameLayout) itemView.findViewById(R.id.holder_native_ad))
                    .getLayoutParams();
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dfp_native_ad_height);
            setUpView();
        }
    }
    
    private final void setUpView() {
        if (nativeAd != null) {
            nativeAd.recordImpression();
        }

        NativeAd.Image logo = nativeAd != null ? nativeAd.getImage(DfpDefs.DFP_NATIVE_LOGO_KEY) : null;
        Uri logoUri = logo != null ? logo.getUri() : null;
        PicassoExtensionsKt.safeLoad(picasso, String.valueOf(logoUri))
                .into((ImageView) itemView.findViewById(R.id.image_logo));

        NativeAd.Image mainImage = nativeAd != null ? nativeAd.getImage(DfpDefs.DFP_NATIVE_MAIN_IMAGE_KEY) : null;
        Uri mainImageUri = mainImage != null ? mainImage.getUri() : null;
        PicassoExtensionsKt.safeLoad(picasso, String.valueOf(mainImageUri))
                .into((ImageView) itemView.findViewById(R.id.image_main));

        ((TextView) itemView.findViewById(R.id.text_title))
                .setText(nativeAd != null ? nativeAd.getText(DfpDefs.DFP_NATIVE_TITLE_KEY) : null);
        ((TextView) itemView.findViewById(R.id.text_body))
                .setText(nativeAd != null ? nativeAd.getText(DfpDefs.DFP_NATIVE_BODY_KEY) : null);

        CharSequence callToAction = nativeAd != null ? nativeAd.getText(DfpDefs.DFP_NATIVE_ACTION_KEY) : null;
        if (StringExtensionsKt.isNotNullOrBlank(callToAction)) {
            ((TextView) itemView.findViewById(R.id.text_action)).setText(callToAction);
            ViewExtensionsKt.visible((TextView) itemView.findViewById(R.id.text_action), true);
        } else {
            ViewExtensionsKt.visible((TextView) itemView.findViewById(R.id.text_action), false);
        }

        // Clicks anywhere on the content are reported as clicks on the main image asset.
        ((RelativeLayout) itemView.findViewById(R.id.holder_native_ad_content))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        NativeCustomTemplateAd ad = DfpNativeAdViewHolder.this.nativeAd;
                        if (ad != null) {
                            ad.performClick(DfpDefs.DFP_NATIVE_MAIN_IMAGE_KEY);
                        }
                    }
                });
    }
    
    public DfpNativeAdViewHolder(FragmentViewHolderComponent component, View rootView) {
        super(rootView);
        this.component = component;
        this.rootView = rootView;
        this.component.inject(this);
    }
}

package com.zenrerio.adverts.dfp;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.models.DfpTargetInfo;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.presenters.ad.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.views.AdDetailDfpAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import timber.log.Timber;

import javax.inject.Inject;

@Metadata( bv = { 1, 0, 2 }, d1 = { "\u0000`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u00104\u001a\u00020\bH\u0016J\b\u00105\u001a\u000206H\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001e\u0010\n\u001a\u00020\u000b8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0096.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001e\u0010\u001c\u001a\u00020\u001d8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R\u001e\u0010\"\u001a\u00020#8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b$\u0010%\"\u0004\b&\u0010\'R\u001e\u0010(\u001a\u00020)8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\u001e\u0010.\u001a\u00020/8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b0\u00101\"\u0004\b2\u00103\u00a8\u00067" }, d2 = { "Lcom/zenrerio/adverts/dfp/AdDetailDfpAdPresenter;", "Lcom/zenrerio/adverts/presenters/ad/detail/BaseAdDetailPresenter;", "Lcom/zenrerio/adverts/dfp/DfpAdPresenter;", "adView", "Lcom/zenrerio/adverts/views/AdDetailDfpAdView;", "fragmentComponent", "Lcom/zenrerio/adverts/modules/di/component/FragmentComponent;", "advert", "Lcom/zenrerio/adverts/api/responses/ads/Advert;", "(Lcom/zenrerio/adverts/views/AdDetailDfpAdView;Lcom/zenrerio/adverts/modules/di/component/FragmentComponent;Lcom/zenrerio/adverts/api/responses/ads/Advert;)V", "advertisingIdentifierHelper", "Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;", "getAdvertisingIdentifierHelper", "()Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;", "setAdvertisingIdentifierHelper", "(Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;)V", "dfpTargetInfo", "Lcom/zenrerio/adverts/models/DfpTargetInfo;", "getDfpTargetInfo", "()Lcom/zenrerio/adverts/models/DfpTargetInfo;", "setDfpTargetInfo", "(Lcom/zenrerio/adverts/models/DfpTargetInfo;)V", "dfpUtils", "Lcom/zenrerio/adverts/utils/DfpUtils;", "getDfpUtils", "()Lcom/zenrerio/adverts/utils/DfpUtils;", "setDfpUtils", "(Lcom/zenrerio/adverts/utils/DfpUtils;)V", "resources", "Landroid/content/res/Resources;", "getResources", "()Landroid/content/res/Resources;", "setResources", "(Landroid/content/res/Resources;)V", "sharedPrefsHelper", "Lcom/zenrerio/adverts/modules/SharedPrefsHelper;", "getSharedPrefsHelper", "()Lcom/zenrerio/adverts/modules/SharedPrefsHelper;", "setSharedPrefsHelper", "(Lcom/zenrerio/adverts/modules/SharedPrefsHelper;)V", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "timber", "Ltimber/log/Timber$Tree;", "getTimber", "()Ltimber/log/Timber$Tree;", "setTimber", "(Ltimber/log/Timber$Tree;)V", "getAdvert", "loadAd", "", "Adverts_advertsCarsRelease" }, k = 1, mv = { 1, 1, 7 } )
public final class AdDetailDfpAdPresenter extends BaseAdDetailPresenter implements DfpAdPresenter {
	@Inject
	public AdvertisingIdentifierHelper advertisingIdentifierHelper;
	public DfpTargetInfo dfpTargetInfo;
	@Inject
	public DfpUtils dfpUtils;
	@Inject
	public Resources resources;
	@Inject
	public SharedPrefsHelper sharedPrefsHelper;
	@Inject
	public CompositeSubscriptionFactory subscriptions;
	@Inject
	public Timber.Tree timber;
	private final AdDetailDfpAdView adView;

	@Override
	public final void addCustomTagging( PublisherAdRequest.Builder builder ) {
		Intrinsics.checkParameterIsNotNull( builder, "builder" );
		DfpAdPresenter.DefaultImpls.addCustomTagging( this, builder );
	}

	@Override
	public final void addTestDevices( PublisherAdRequest.Builder builder ) {
		Intrinsics.checkParameterIsNotNull( builder, "builder" );
		DfpAdPresenter.DefaultImpls.addTestDevices( this, builder );
	}

	@Override
	public final DfpTargetInfo buildAdDetailTargetInfo( Advert advert ) {
		Intrinsics.checkParameterIsNotNull( advert, "advert" );
		return DfpAdPresenter.DefaultImpls.buildAdDetailTargetInfo( this, advert );
	}

	@Override
	public final void startLoadAdRequest( ) {
		DfpAdPresenter.DefaultImpls.startLoadAdRequest( this );
	}

	public AdDetailDfpAdPresenter( AdDetailDfpAdView adDetailDfpAdView, FragmentComponent fragmentComponent, Advert advert ) {
		super( );
		Intrinsics.checkParameterIsNotNull( fragmentComponent, "fragmentComponent" );
		Intrinsics.checkParameterIsNotNull( advert, "advert" );
		this.adView = adDetailDfpAdView;
		fragmentComponent.inject( this );
		this.mAdvert = advert;
		Resources resources = this.resources;
		if ( resources == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "resources" );
		}
		final int bottomPadding = resources.getDimensionPixelOffset( R.dimen.ad_detail_dfp_ad_bottom_padding );
		resources = this.resources;
		if ( resources == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "resources" );
		}
		final int topPadding = resources.getDimensionPixelOffset( R.dimen.ad_detail_dfp_ad_top_padding );
		AdDetailDfpAdView adView = this.adView;
		if ( adView != null ) {
			adView.setAdPadding( 0, topPadding, 0, bottomPadding );
		}
		setDfpTargetInfo( buildAdDetailTargetInfo( advert ) );
	}

	@Override
	public final Timber.Tree getTimber( ) {
		Timber.Tree logTree = this.timber;
		if ( logTree == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "timber" );
		}
		return logTree;
	}

	@Override
	public final void setTimber( Timber.Tree logTree ) {
		Intrinsics.checkParameterIsNotNull( logTree, "<set-?>" );
		this.timber = logTree;
	}

	@Override
	public final SharedPrefsHelper getSharedPrefsHelper( ) {
		SharedPrefsHelper sharedPrefsHelper = this.sharedPrefsHelper;
		if ( sharedPrefsHelper == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "sharedPrefsHelper" );
		}
		return sharedPrefsHelper;
	}

	@Override
	public final void setSharedPrefsHelper( SharedPrefsHelper sharedPrefsHelper ) {
		Intrinsics.checkParameterIsNotNull( sharedPrefsHelper, "<set-?>" );
		this.sharedPrefsHelper = sharedPrefsHelper;
	}

	@Override
	public final CompositeSubscriptionFactory getSubscriptions( ) {
		CompositeSubscriptionFactory compositeSubscriptionFactory = this.subscriptions;
		if ( compositeSubscriptionFactory == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "subscriptions" );
		}
		return compositeSubscriptionFactory;
	}

	@Override
	public final void setSubscriptions( CompositeSubscriptionFactory compositeSubscriptionFactory ) {
		Intrinsics.checkParameterIsNotNull( compositeSubscriptionFactory, "<set-?>" );
		this.subscriptions = compositeSubscriptionFactory;
	}

	@Override
	public final DfpUtils getDfpUtils( ) {
		DfpUtils dfpUtils = this.dfpUtils;
		if ( dfpUtils == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "dfpUtils" );
		}
		return dfpUtils;
	}

	@Override
	public final void setDfpUtils( DfpUtils dfpUtils ) {
		Intrinsics.checkParameterIsNotNull( dfpUtils, "<set-?>" );
		this.dfpUtils = dfpUtils;
	}

	@Override
	public final AdvertisingIdentifierHelper getAdvertisingIdentifierHelper( ) {
		AdvertisingIdentifierHelper advertisingIdentifierHelper = this.advertisingIdentifierHelper;
		if ( advertisingIdentifierHelper == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "advertisingIdentifierHelper" );
		}
		return advertisingIdentifierHelper;
	}

	@Override
	public final void setAdvertisingIdentifierHelper( AdvertisingIdentifierHelper advertisingIdentifierHelper ) {
		Intrinsics.checkParameterIsNotNull( advertisingIdentifierHelper, "<set-?>" );
		this.advertisingIdentifierHelper = advertisingIdentifierHelper;
	}

	public final Resources getResources( ) {
		Resources resources = this.resources;
		if ( resources == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "resources" );
		}
		return resources;
	}

	public final void setResources( Resources resources ) {
		Intrinsics.checkParameterIsNotNull( resources, "<set-?>" );
		this.resources = resources;
	}

	@Override
	public final DfpTargetInfo getDfpTargetInfo( ) {
		DfpTargetInfo dfpTargetInfo = this.dfpTargetInfo;
		if ( dfpTargetInfo == null ) {
			Intrinsics.throwUninitializedPropertyAccessException( "dfpTargetInfo" );
		}
		return dfpTargetInfo;
	}

	@Override
	public final void setDfpTargetInfo( DfpTargetInfo dfpTargetInfo ) {
		Intrinsics.checkParameterIsNotNull( dfpTargetInfo, "<set-?>" );
		this.dfpTargetInfo = dfpTargetInfo;
	}

	@Override
	public final Advert getAdvert( ) {
		Advert advert = this.mAdvert;
		Intrinsics.checkExpressionValueIsNotNull( advert, "mAdvert" );
		return advert;
	}

	@Override
	public final void loadAd( ) {
		final PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder( );
		addCustomTagging( builder );
		addTestDevices( builder );
		AdDetailDfpAdView adDetailDfpAdView = this.adView;
		if ( adDetailDfpAdView != null ) {
			adDetailDfpAdView.setAdListener( new AdListener( ) {
				@Override
				public final void onAdLoaded( ) {
					AdDetailDfpAdPresenter.this.adView.showAd( true );
					AdDetailDfpAdPresenter.this.adView.onAdLoaded( );
				}

				@Override
				public final void onAdFailedToLoad( int errorCode ) {
					super.onAdFailedToLoad( errorCode );
					AdDetailDfpAdPresenter.this.adView.showAd( false );
					AdDetailDfpAdPresenter.this.adView.onAdFailedToLoad( );
				}
			} );
		}
		adDetailDfpAdView = this.adView;
		if ( adDetailDfpAdView != null ) {
			adDetailDfpAdView.loadAd( builder.build( ) );
		}
	}
}

package com.zenrerio.adverts.ads.detail.dealer;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 2}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u0012\u0010\u0011\u001a\u00020\u000e2\b\b\u0001\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u000eH\u0002J\b\u0010\u0015\u001a\u00020\u000eH\u0016R\u0018\u0010\t\u001a\u00020\n8\u0002@\u0002X\u0083\u000e\u00a2\u0006\b\n\0\u0012\u0004\b\u000b\u0010\f\u00a8\u0006\u0016", d2 = {"Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerOwnerPresenterImp;", "Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerBasePresenterImp;", "Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerOwnerPresenter;", "Lcom/zenrerio/adverts/customview/ad/AdDetailActionBox$ButtonListener;", "screen", "Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerScreen;", "adId", "", "(Lcom/zenrerio/adverts/ads/detail/dealer/AdDetailDealerScreen;J)V", "actionButtonTwo", "", "actionButtonTwo$annotations", "()V", "inject", "", "fragmentPresenterComponent", "Lcom/zenrerio/adverts/modules/di/component/FragmentPresenterComponent;", "onButtonClicked", "buttonNumber", "", "setUpActionBox", "setUpScreen", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class AdDetailDealerOwnerPresenterImp extends AdDetailDealerBasePresenterImp implements AdDetailDealerOwnerPresenter, AdDetailActionBox.ButtonListener {
    private String actionButtonTwo = "bump";

    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    public void setUpScreen() {
        super.setUpScreen();
        this.mScreen.showWatchButton(false);
        this.mScreen.getDescriptionView().showReport(false);
        this.setUpActionBox();
    }

    public void onButtonClicked(@AdDetailActionBox.ButtonNumber int buttonNumber) {
        switch(buttonNumber) {
            case AdDetailActionBox.ButtonNumber.ONE:
                this.mScreen.getActivityCallback().sellWithdrawAd();
                break;
            case AdDetailActionBox.ButtonNumber.TWO:
                switch(this.actionButtonTwo) {
                    case "bump":
                        this.mScreen.getActivityCallback().showBumpAd();
                        break;
                    case "place":
                        this.mScreen.getActivityCallback().payForAd();
                        break;
                    case "relist":
                        this.mScreen.getActivityCallback().showReListAdDialog();
                        break;
                }
                break;
            case AdDetailActionBox.ButtonNumber.THREE:
                this.mScreen.getActivityCallback().editAd();
        }

    }

    private final void setUpActionBox() {
        CarAdvert ad = this.getCarAdvert();
        if (ad != null) {
            this.mScreen.getActionBox().displayDefaultOwnerBox((Advert)ad);
            if (ad.isActive()) {
                this.actionButtonTwo = "bump";
            } else if (ad.isUnpaid()) {
                this.actionButtonTwo = "place";
            } else if (ad.isWithdrawn()) {
                this.actionButtonTwo = "relist";
            }
        }

    }

    // Carries the annotations declared on actionButtonTwo.
    private static void actionButtonTwo$annotations() {
    }

    public AdDetailDealerOwnerPresenterImp(AdDetailDealerScreen screen, long adId) {
        super(screen, adId);
    }
}

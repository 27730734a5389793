/*
 * Shows the result of bumping an ad. supplyData reads the payment type, cost and ad id from the
 * argument Bundle and then pushes a subtitle built from the type and cost to the screen.
 * trackScreen reports the page twice: once to Xiti, tagged with the ad-management level-two site
 * and the payments page type, and once to the analytics manager under the same string resource.
 * inject must run before trackScreen, because trackScreen reads all three injected fields.
 */
package com.zenrerio.adverts.presenters.bump;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.BumpAdSuccessTextHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.bump.BumpAdSuccessScreen;

import javax.inject.Inject;

public class BumpAdSuccessPresenterImp extends BaseFragmentPresenter<BumpAdSuccessScreen> implements BumpAdSuccessPresenter {

  @Inject
  Resources mResources;

  @Inject
  AnalyticsManager mAnalyticsManager;

  @Inject
  XitiManager mXitiManager;

  private String mPaymentType;
  private double mBumpCost;
  private long mAdId;

  public BumpAdSuccessPresenterImp(@NonNull BumpAdSuccessScreen screen) {
    super(screen);
  }

  @Override
  public void inject(FragmentPresenterComponent component) {
    // Passing this lets the component fill the three @Inject fields below; until then they are
    // null.
    component.inject(BumpAdSuccessPresenterImp.this);
  }

  @Override
  public void supplyData(@NonNull Bundle arguments) {
    // Missing keys fall back to Bundle defaults: a null payment type, a cost of 0.0 and an ad id
    // of 0.
    mPaymentType = arguments.getString("PaymentType");
    mBumpCost = arguments.getDouble("BumpCost");
    mAdId = arguments.getLong("AdId");

    // Runs only after all three fields are assigned, because the text helper is built from
    // mPaymentType and mBumpCost.
    setUpSubtitle();
  }

  @Override
  public long getAdId() {
    return mAdId;
  }

  @Override
  public void trackScreen() {
    String pageName = mResources.getString(R.string.page_view_bump_ad_success);
    mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName)
        .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
        .pageType(PageType.PAYMENTS));
    // The analytics call takes the resource id itself, while the Xiti tag above uses the resolved
    // string of the same resource.
    mAnalyticsManager.trackScreen(R.string.page_view_bump_ad_success);
  }

  public String getPaymentType() {
    return mPaymentType;
  }

  public double getBumpCost() {
    return mBumpCost;
  }

  private void setUpSubtitle() {
    BumpAdSuccessTextHelper bumpAdSuccessTextHelper = new BumpAdSuccessTextHelper(mPaymentType, mBumpCost);
    String subtitle = bumpAdSuccessTextHelper.getSubTitle();
    mScreen.displaySubtitle(subtitle);
  }
}

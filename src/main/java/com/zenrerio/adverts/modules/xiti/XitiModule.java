package com.zenrerio.adverts.modules.xiti;

import android.content.Context;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import javax.inject.Named;

/**
 * Module providing the main Xiti tracker manager. This should be used to provide
 * single entry point useful methods to be used within the app for using Xiti for
 * analytic tracking.
 */
public class XitiModule {

  private final Context mContext;

  public XitiModule(Context context) {
    mContext = context;
  }

  @ApplicationScope
  XitiManager provideXitiManager(ProfileManager profileManager,
      @Named(XitiConstants.SUB_DOMAIN) String subDomain, @Named(XitiConstants.SITE_ID) String siteId,
      @Named(XitiConstants.USE_SSL) boolean useSsl) {
    return new XitiManager(mContext, profileManager, subDomain, siteId, useSsl);
  }

  @Named(XitiConstants.SUB_DOMAIN) String provideSubDomain() {
    return XitiConstants.SUBDOMAIN;
  }

  /**
   * This always provides the production site ID.
   */
  @Named(XitiConstants.SITE_ID) String provideSiteId() {
    return XitiConstants.SITEID_PRODUCTION;
  }

  /**
   * SSL is always on.
   */
  @Named(XitiConstants.USE_SSL) boolean provideUseSsl() {
    return true;
  }
}

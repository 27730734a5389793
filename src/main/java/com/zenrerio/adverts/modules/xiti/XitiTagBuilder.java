/*
 * Builds and sends one analytics page view through an AT Internet Tracker. The constructor
 * registers a Screen under the given label. The chainable setters then either set that screen's
 * level-two site or add app-level custom variables and an internal search on the tracker. sendTag
 * comes last: it sets or clears the visitor identity and then calls sendView, so every setter call
 * has to come before it.
 */
package com.zenrerio.adverts.modules.xiti;

import android.support.annotation.NonNull;

import com.atinternet.tracker.CustomVar;
import com.atinternet.tracker.Screen;
import com.atinternet.tracker.Tracker;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.xiti.map.AdSource;
import com.zenrerio.adverts.modules.xiti.map.CustomVariable;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.modules.xiti.map.Vertical;
import com.zenrerio.adverts.modules.xiti.map.XitiAdType;
import com.zenrerio.adverts.utils.StringUtils;

public class XitiTagBuilder {

    private Tracker mTracker;
    private Screen mScreen;

    /**
     * The Screen is created once here and kept in mScreen, so levelTwoSite and sendTag always act
     * on the screen for this label; one builder covers one labelled view.
     */
    public XitiTagBuilder(String label, Tracker tracker) {
        mTracker = tracker;
        mScreen = mTracker.Screens().add(label);
    }

    /**
     * Every custom-variable setter goes through here, pairing a CustomVariable slot number with
     * its string value and the App variable type.
     */
    private void trackCustomSiteVariable(int variable, String value) {
        mTracker.CustomVars().add(variable, value, CustomVar.CustomVarType.App);
    }

    public XitiTagBuilder levelTwoSite(@LevelTwoSite int id) {
        mScreen.setLevel2(id);
        return this;
    }

    public XitiTagBuilder pageType(@PageType String value) {
        trackCustomSiteVariable(CustomVariable.PAGE_TYPE, value);
        return this;
    }

    /**
     * The long is sent as its decimal text, e.g. 98765 becomes "98765"; the int setters below
     * convert the same way.
     */
    public XitiTagBuilder adId(long id) {
        trackCustomSiteVariable(CustomVariable.AD_ID, String.valueOf(id));
        return this;
    }

    public XitiTagBuilder adTitle(@NonNull String value) {
        trackCustomSiteVariable(CustomVariable.AD_TITLE, value);
        return this;
    }


    public XitiTagBuilder adType(@NonNull @XitiAdType String value) {
        trackCustomSiteVariable(CustomVariable.AD_TYPE, value);
        return this;
    }

    public XitiTagBuilder region(int id) {
        trackCustomSiteVariable(CustomVariable.REGION, String.valueOf(id));
        return this;
    }

    public XitiTagBuilder county(int id) {
        trackCustomSiteVariable(CustomVariable.COUNTY, String.valueOf(id));
        return this;
    }

    public XitiTagBuilder categoryId(int id) {
        trackCustomSiteVariable(CustomVariable.CATEGORY, String.valueOf(id));
        return this;
    }

    public XitiTagBuilder mainCategoryId(int id) {
        trackCustomSiteVariable(CustomVariable.MAIN_CATEGORY, String.valueOf(id));
        return this;
    }

    public XitiTagBuilder secondaryCategoryId(int id) {
        trackCustomSiteVariable(CustomVariable.SECOND_LEVEL_CATEGORY, String.valueOf(id));
        return this;
    }

    /**
     * The keyword is passed through StringUtils.removeNonAlphaNumericCharacters before it is
     * recorded together with totalAdCount as an internal search on the tracker.
     */
    public XitiTagBuilder searchKeyword(String keyword, int totalAdCount) {
        keyword = StringUtils.removeNonAlphaNumericCharacters(keyword);
        mTracker.InternalSearches().add(keyword, totalAdCount);
        return this;
    }

    public XitiTagBuilder adSource(@NonNull @AdSource String value) {
        trackCustomSiteVariable(CustomVariable.AD_SOURCE, value);
        return this;
    }

    public XitiTagBuilder vertical(@NonNull @Vertical String value) {
        trackCustomSiteVariable(CustomVariable.VERTICAL, value);
        return this;
    }

    /**
     * The logged-in branch reads the private profile only after isLoggedIn returns true. The (int)
     * cast keeps only the low 32 bits of the id, so 4294967297 would be sent as 1.
     */
    public void sendTag(ProfileManager profileManager, XitiManager xitiManager) {
        if (profileManager.isLoggedIn()) {
            PrivateProfile profile = profileManager.getPrivateProfile();
            mTracker.IdentifiedVisitor().set(((int) profile.getId()), xitiManager.getVisitorCategory(profile));

        } else {
            // Clearing the identity when logged out means an identity set by an earlier send on
            // the same tracker is not attached to this view.
            mTracker.IdentifiedVisitor().unset();
        }
        // Sent last, so the identity set or cleared above is already in place when the view goes
        // out.
        mScreen.sendView();
    }
}

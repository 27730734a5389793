/*
 * Checks RuleUtils against a ProfileManager that holds only a SharedPrefsHelper and a
 * PrivateProfile, so each test starts as a visitor until logIn saves a profile with user id 7 and
 * writes an access token. advertOf builds adverts from JSON through appGsonBuilder, which sets the
 * advert owner's user id, and the own-ad rule compares it with id 7. The phone test uses none of
 * this state and runs PhoneUtils on its own.
 */
package com.zenrerio.adverts.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.api.retrofit.AdvertsFieldNamingStrategy;
import com.zenrerio.adverts.api.retrofit.TypeAdapters.IntToBooleanTypeAdapter;


import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;


/**
 * What a visitor, an active and an inactive user may do, and how phone numbers are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserRulesTest {

    private SharedPrefsHelper mSharedPrefsHelper;
    private ProfileManager mProfileManager;
    private RuleUtils mRuleUtils;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.application;
        mSharedPrefsHelper = new SharedPrefsHelper(context);
        // ProfileManager's constructor starts polling on RxJava's io scheduler, which cannot start
        // under Robolectric; the rules only read the stored token and profile, so the manager is
        // built without its constructor and given just those two.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        mProfileManager = (ProfileManager) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, ProfileManager.class);
        // Names must match ProfileManager's private fields; a rename makes getDeclaredField throw
        // and fails setUp.
        setField("mSharedPrefsHelper", mSharedPrefsHelper);
        // An empty profile rather than null, so reads of the profile before logIn get an object.
        setField("mPrivateProfile", new PrivateProfile());
        mRuleUtils = new RuleUtils(mProfileManager);
    }

    private void setField(String name, Object value) throws Exception {
        Field field = ProfileManager.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(mProfileManager, value);
    }

    private void logIn(String status) {
        // Sets both the saved profile and the ACCESS_TOKEN preference; after this the rules treat
        // the user as logged in, and the status decides what is allowed.
        mProfileManager.saveProfile(new PrivateProfile().setUserId(7L).setUserStatus(status));
        mSharedPrefsHelper.writePreference("ACCESS_TOKEN", "token");
    }

    private static Advert advertOf(long userId) {
        // The JSON is written by hand so that only user_id is set, and the naming strategy maps
        // that key onto the advert's field.
        return appGsonBuilder().create().fromJson("{\"user_id\":" + userId + "}", Advert.class);
    }

    @Test
    public void visitorsMayStartEveryActionAndLogInFirst() {
        // With no token even an advert of user 7, the id that logIn would use, can be watched, so
        // the own-ad refusal applies only once logged in.
        assertTrue(mRuleUtils.hasActionsOnPublicAd());
        assertTrue(mRuleUtils.canBuyNow());
        assertTrue(mRuleUtils.canWatchAd(advertOf(7L)));
    }

    @Test
    public void anInactiveAccountMayNotActAndIsToldWhy() {
        // "pending" is a status other than active, and every action check below is refused for it.
        logIn("pending");
        assertFalse(mRuleUtils.hasActionsOnPublicAd());
        assertFalse(mRuleUtils.canLeaveFeedback());
        assertFalse(mRuleUtils.canFollowUser());
        assertFalse(mRuleUtils.canWatchAd(advertOf(9L)));
        // Only the words naming the action are checked, not the full message.
        assertTrue(mRuleUtils.getLoginRulesErrorMessage(RuleUtils.ACTION_SEND_MESSAGE).contains("send messages"));
    }

    @Test
    public void anActiveAccountMayActButNotWatchItsOwnAd() {
        logIn("active");
        assertTrue(mRuleUtils.hasActionsOnPublicAd());
        assertTrue(mRuleUtils.canWatchAd(advertOf(9L)));
        // Same id 7 as the logged-in profile, so watching is refused for the owner's own advert
        // only.
        assertFalse(mRuleUtils.canWatchAd(advertOf(7L)));
        assertEquals("You cannot watch your own ad.", mRuleUtils.getLoginRulesErrorMessage(RuleUtils.ACTION_WATCH_AD));
    }

    @Test
    public void irishNumbersAreGroupedTheWayTheyAreWritten() {
        PhoneUtils phoneUtils = new PhoneUtils();
        // Mobiles starting 08 group as 3-3-4, 01 numbers as 2-3-4, and 021 with six digits as 3-6.
        // Spaces and hyphens are dropped before grouping, and +353 is kept with 87 grouped as
        // 2-3-4. 12345 matches no case and comes back unchanged; null gives an empty string.
        assertEquals("087 123 4567", phoneUtils.formatNumberForDisplay("0871234567"));
        assertEquals("01 234 5678", phoneUtils.formatNumberForDisplay(" 01-234 5678 "));
        assertEquals("021 123456", phoneUtils.formatNumberForDisplay("021123456"));
        assertEquals("+353 87 123 4567", phoneUtils.formatNumberForDisplay("+353 87 1234567"));
        assertEquals("12345", phoneUtils.formatNumberForDisplay("12345"));
        assertEquals("", phoneUtils.formatNumberForDisplay(null));
    }

    /** The app's Gson setup: snake_case names, exposed fields only, 0/1 for booleans. */
    private static com.google.gson.GsonBuilder appGsonBuilder() {
        // The adapter is registered for both Boolean and boolean because Gson matches adapters by
        // exact type, so a primitive field would otherwise use Gson's default handling.
        return new com.google.gson.GsonBuilder()
                .setFieldNamingStrategy(new AdvertsFieldNamingStrategy())
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Boolean.class, new IntToBooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new IntToBooleanTypeAdapter());
    }
}

/*
 * String keys for values passed between screens, covering categories, search, ads, comments,
 * messages, notifications, payments, feedback, permissions and bar heights. Most values are
 * PascalCase forms of the constant name, but some are not, so reader and writer must share the
 * value, not the name. Source retention drops the annotation after compiling, while the constants
 * are inlined into callers, so a changed value needs every user rebuilt.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntentKeys {

    /**
     * All values here are distinct strings; a new key must not reuse any of them, or two entries
     * would collide wherever both are stored together.
     */
    String CATEGORY = "Category";
    String PARENT_CATEGORY = "ParentCategory";
    String IS_SUB_CATEGORY = "IsSubCategory";
    String CATEGORY_SELECTED = "CategorySelected";
    String CATEGORY_ID = "CategoryId";
    String CATEGORY_NAME = "CategoryName";
    String PET_SUBTYPE = "PetSubtype";
    String CATEGORY_TYPE = "CategoryType";
    String TAB_TO_SHOW = "TabToShow";
    String SCROLL_TO_COMMENTS = "ScrollToComments";
    String URL = "Url";
    String AD_DESCRIPTION = "AdDescription";
    String SEARCH_CATEGORY_ID = "SearchCategoryId";
    String SEARCH_RESPONSE = "SearchResponse";
    String SHOW_SPECIAL_CATEGORIES = "ShowSpecialCategories";
    String USER_NAME = "UserName";
    String HANDLE = "Handle";
    String SEARCH_TYPE = "SearchType";
    String FROM_APP = "FromApp";
    String SUBJECT = "Subject";
    String ACCESS_TOKEN = "AccessToken";
    /**
     * The four deep-link keys are lowercase snake_case, unlike the rest, and AccessToken above and
     * access_token here are different keys, so a value stored under one is not found under the
     * other.
     */
    String DEEPLINK_ACCESS_TOKEN = "access_token";
    String DEEPLINK_USER_ID = "user_id";
    /**
     * The value is the bare word id, not AdId; AD_ID further down is a separate key.
     */
    String DEEPLINK_AD_ID = "id";
    String DEEPLINK_FEEDBACK_TYPE = "feedback_type";
    String IS_COUNTY = "IsCounty";
    String ACCEPTED_PRICE = "AcceptedPrice";
    String AD_TYPE_LABEL = "AdTypeLabel";
    String SHOW_SKIP = "ShowSkip";
    String SHOW_PROGRESS = "ShowProgress";
    String AREA = "Area";
    String COUNTY = "County";
    String COUNTY_LABEL = "CountyLabel";
    String CONVERSATION = "Conversation";
    /**
     * The name says notification tag, but the stored key is CollapseKey.
     */
    String NOTIFICATION_TAG = "CollapseKey";
    String PM_REPLY_MESSAGE = "PmReplyMessage";
    String ACCEPTED_OFFER = "AcceptedOffer";
    String SHOW_DIVIDER = "ShowDivider";
    String REPLY_TO = "ReplyTo";
    String FROM_CAMERA = "FromCamera";
    String COMMENT_ID = "CommentId";
    String ACTION_REPLY_PM = "ActionReplyPm";
    String PUBLIC_USER = "PublicUser";
    String COMMENT = "Comment";
    String COMMENT_TYPE = "CommentType";
    String SEARCH_NOTIFICATION = "SearchNotification";
    String SEARCH_RESULT = "SearchResult";
    String PM_TITLE = "PmTitle";
    String FROM_BUY_NOW = "FromBuyNow";
    String IS_ASK_QUESTION = "IsAskQuestion";
    String IS_EMBEDED_IN_VIEWPAGER = "IsEmbededInViewPager";
    String DRAFT_AD_ID = "DraftAdId";
    String CREDIT_CARD_TYPE = "CreditCardType";
    String CREDIT_CARD_NUMBER = "CreditCardNumber";
    String STRIPE_TOKEN = "StripeToken";
    String FACEBOOK_ACCESS_TOKEN = "FacebookAccessToken";
    String FACEBOOK_EMAIL_ADDRESS = "FacebookEmailAddress";
    String VERIFICATION_TYPE = "VerificationType";
    String AD_STATUS = "AdStatus";
    String AD_SUBTYPE = "AdSubtype";
    String ERROR_CODE = "ErrorCode";
    String GALLERY_IMAGE_POS = "GalleryImagePos";
    String AD_IMAGE = "AdImage";
    String STATUS_BAR_HEIGHT = "StatusBarHeight";
    String ACTION_BAR_HEIGHT = "ActionBarHeight";
    String ACTION_BAR_STATUS_HEIGHT = "ActionBarStatusHeight";
    String ADVERTS_ACCESS_TOKEN = "AdvertsAccessToken";
    String IS_SHOP_AD = "IsShopAd";
    String NOTIFICATION_OPENED = "NotificationOpened";
    String NOTIFICATION_ACTION = "NotificationAction";
    /**
     * The value is Resultcode with a lowercase c, unlike RequestCode on the next line; string keys
     * are case-sensitive, so Resultcode and ResultCode would not match.
     */
    String RESULT_CODE = "Resultcode";
    String REQUEST_CODE = "RequestCode";
    String CONVERSATION_NOTIFICATION = "ConversationNotification";
    String NOTIFICATION = "Notification";
    String NOTIFICATION_NAME = "NotificationName";
    String DRAWER_ITEM = "DrawerItem";
    String TABS = "Tabs";
    String SEARCH_HISTORY = "SearchHistory";
    /**
     * From here to the end the keys follow no grouping, with ad, payment, feedback and permission
     * keys interleaved, so search the whole list before adding one.
     */
    String ACTIVITY_LIFECYCLE_EVENT = "ActivityLifecycleEvent";
    String AD = "Ad";
    String AD_ID = "AdId";
    String AD_TYPE = "AdType";
    String AD_TITLE = "AdTitle";
    String AD_TYPE_UPSELL_OPTIONS = "AdTypeUpsellOptions";
    String RELIST_OPTIONS = "RelistOptions";
    String BUY_NOW_OPTIONS = "BuyNowOptions";
    String ANDROID_PAY_INIT_PARAMS = "AndroidPayInitParams";
    String BUMP_OPTIONS = "BumpOptions";
    String BUMP_COST = "BumpCost";
    String SELECTED_BUMP_TYPE = "SelectedBumpType";
    String CREDIT_BALANCE = "CreditBalance";
    String TOTAL_COST = "TotalCost";
    String PAYMENT_COST = "PaymentCost";
    String CREDIT_OPTIONS = "CreditOptions";
    String PAYMENT_TYPE = "PaymentType";
    String FEEDBACK_STATS = "FeedbackStats";
    String SELECTED_CREIDT_TYPE = "SelectedCreditType";
    String CAN_WITHDRAW = "CanWithdraw";
    String PERMISSION_LOCATION = "PermissionLocation";
    String NEARBY_RADIUS = "NearbyRadius";
    String NEARBY_SEARCH = "NearbySearch";
    String REFINE_OPTION = "RefineOption";
    String PAYMENT_FLOW = "PaymentFlow";
    String FEEDBACK_TYPE = "FeedbackType";
    String FROM_NAV_DRAWER = "FromNavDrawer";
    String FROM_SIGN_UP = "FromSignUp";
    String GRANTED_PERMISSIONS = "GrantedPermissions";
    String PERMISSIONS = "Permissions";
    String UPFRONT_PAYMENT_METHODS = "UpfrontPaymentMethods";
    String FROM_AD_PLACEMENT = "FromAdPlacement";
    String USER_ID = "UserId";
    String PERMISSION_NEVER_SHOW_AGAIN = "PermissionNeverShowAgain";
    String CREDIT_CARD = "CreditCard";
}

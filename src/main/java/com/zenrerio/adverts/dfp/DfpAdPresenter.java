/*
 * Shared behaviour of the DFP ad presenters, written as an interface whose state lives in the
 * implementing class behind getter and setter pairs. The static methods of DefaultImpls take the
 * presenter as $this and read that state through those getters, so implementations can forward
 * their tagging, test device, target info and load request methods to them. startLoadAdRequest
 * drives loading: it reads the advertising id on a background scheduler and then calls back into
 * the implementation's loadAd on the main thread.
 */
package com.zenrerio.adverts.dfp;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.models.DfpTargetInfo;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * What every DFP ad loader shares: its targeting info, the request tagging built from it, the
 * test devices, and the load sequence (advertising id first, then loadAd). Implementors supply the
 * injected helpers and loadAd; the rest comes from DefaultImpls.
 */
public interface DfpAdPresenter {

    Timber.Tree getTimber();

    void setTimber(Timber.Tree timber);

    SharedPrefsHelper getSharedPrefsHelper();

    void setSharedPrefsHelper(SharedPrefsHelper sharedPrefsHelper);

    /**
     * startLoadAdRequest adds the advertising id subscription to this.
     */
    CompositeSubscriptionFactory getSubscriptions();

    void setSubscriptions(CompositeSubscriptionFactory subscriptions);

    DfpUtils getDfpUtils();

    void setDfpUtils(DfpUtils dfpUtils);

    AdvertisingIdentifierHelper getAdvertisingIdentifierHelper();

    void setAdvertisingIdentifierHelper(AdvertisingIdentifierHelper advertisingIdentifierHelper);

    /**
     * Read by addCustomTagging; while it is null, the request gets no custom targeting at all.
     */
    DfpTargetInfo getDfpTargetInfo();

    void setDfpTargetInfo(DfpTargetInfo dfpTargetInfo);

    /**
     * Called by startLoadAdRequest on the main thread once the advertising id read has finished or
     * failed.
     */
    void loadAd();

    void addCustomTagging(PublisherAdRequest.Builder builder);

    void addTestDevices(PublisherAdRequest.Builder builder);

    DfpTargetInfo buildAdDetailTargetInfo(Advert advert);

    void startLoadAdRequest();

    /**
     * Static bodies for the interface's default behaviour, plus the custom targeting key names
     * sent with each request.
     */
    final class DefaultImpls {
        public static final String KEY_SECTIONS = "section";
        public static final String KEY_COUNTIES = "county";
        public static final String KEY_AREAS = "area";
        public static final String KEY_WORDS = "keywords";
        public static final String KEY_MIN_PRICE = "price_min";
        public static final String KEY_MAX_PRICE = "price_max";
        public static final String KEY_MOTOR_BRAND = "make";
        public static final String KEY_MOTOR_MODEL = "model";
        public static final String KEY_MOTOR_FUEL_TYPE = "fueltype";
        public static final String KEY_MOTOR_BODY_TYPE = "bodytype";
        public static final String KEY_MOTOR_MIN_YEAR = "min_year";
        public static final String KEY_MOTOR_MAX_YEAR = "max_year";

        private DefaultImpls() {
        }

        /**
         * Every value of the targeting info that is set becomes a custom targeting key; unset values
         * are left out of the request.
         */
        public static void addCustomTagging(DfpAdPresenter $this, PublisherAdRequest.Builder builder) {
            DfpTargetInfo info = $this.getDfpTargetInfo();
            if (info == null) {
                return;
            }
            // List values go in as one multi-value key and scalar values as their string form. For
            // example, a minimum price of 0 is sent as price_min "0", while an empty list or an
            // empty string is skipped.
            putList(builder, KEY_SECTIONS, info.getSections());
            putList(builder, KEY_COUNTIES, info.getCounties());
            putList(builder, KEY_AREAS, info.getAreas());
            putList(builder, KEY_WORDS, info.getWords());
            putValue(builder, KEY_MIN_PRICE, info.getMinPrice());
            putValue(builder, KEY_MAX_PRICE, info.getMaxPrice());
            putValue(builder, KEY_MOTOR_BRAND, info.getMotorBrand());
            putValue(builder, KEY_MOTOR_MODEL, info.getMotorModel());
            putValue(builder, KEY_MOTOR_FUEL_TYPE, info.getMotorFuelType());
            putValue(builder, KEY_MOTOR_BODY_TYPE, info.getMotorBodyType());
            putValue(builder, KEY_MOTOR_MIN_YEAR, info.getMotorMinYear());
            putValue(builder, KEY_MOTOR_MAX_YEAR, info.getMotorMaxYear());
        }

        public static void addTestDevices(DfpAdPresenter $this, PublisherAdRequest.Builder builder) {
            // Test device registration is left to DfpUtils, so the presenter's dfpUtils must be
            // set before this is called.
            $this.getDfpUtils().addTestDevices(builder);
        }

        /**
         * An advert's targeting: its category as the section, and its county and area in lower case.
         */
        public static DfpTargetInfo buildAdDetailTargetInfo(DfpAdPresenter $this, Advert advert) {
            DfpTargetInfo info = new DfpTargetInfo();

            ArrayList<String> sections = new ArrayList<>();
            // The category id is always present, so the section key is always set; for example,
            // category 12 becomes the single section "12".
            sections.add(String.valueOf(advert.getCategoryId()));
            info.setSections(sections);

            // County and area are optional. A null name leaves that list unset, and
            // addCustomTagging then leaves the key out; a name such as "Cork" is stored as "cork".
            if (advert.getCountyName() != null) {
                ArrayList<String> counties = new ArrayList<>();
                counties.add(advert.getCountyName().toLowerCase());
                info.setCounties(counties);
            }

            if (advert.getAreaName() != null) {
                ArrayList<String> areas = new ArrayList<>();
                areas.add(advert.getAreaName().toLowerCase());
                info.setAreas(areas);
            }
            return info;
        }

        /**
         * The advertising id is read off the main thread first (it blocks); the ad is then loaded on
         * the main thread whether or not the id could be read.
         */
        public static void startLoadAdRequest(final DfpAdPresenter $this) {
            // The read is subscribed on the io scheduler, and both callbacks are observed on the
            // main thread, where loadAd then runs.
            $this.getSubscriptions().add($this.getAdvertisingIdentifierHelper().fetchAdvertisingIdentifier()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(advertisingId -> {
                        $this.getTimber().d("DFP - advertising id read");
                        $this.loadAd();
                    }, throwable -> {
                        $this.getTimber().e(throwable, "DFP - advertising id not available");
                        $this.loadAd();
                    }));
        }

        private static void putList(PublisherAdRequest.Builder builder, String key, List<String> values) {
            if (values != null && !values.isEmpty()) {
                builder.addCustomTargeting(key, values);
            }
        }

        private static void putValue(PublisherAdRequest.Builder builder, String key, Object value) {
            // String.valueOf turns any number into non-empty text, so only null values and empty
            // strings are dropped.
            if (value != null && !String.valueOf(value).isEmpty()) {
                builder.addCustomTargeting(key, String.valueOf(value));
            }
        }
    }
}

/*
 * Feeds sample API JSON through the app's custom deserializers and checks the model objects they
 * build, plus one serializer round trip. Most tests register a deserializer on a Gson built like
 * the app's, handing it mBaseGson, a plain app-configured Gson, for what it delegates. Two tests
 * call deserialize directly. mTimber is a silent log tree given to whatever needs one. One test
 * pins the default time zone to UTC so that date handling doesn't depend on the machine.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrerio.adverts.api.responses.notification.PushNotificationsSettingsResponse;
import com.zenrerio.adverts.api.responses.payments.Payment;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionCheckbox;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.retrofit.serializer.SearchParametersSerializer;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.api.retrofit.AdvertsFieldNamingStrategy;
import com.zenrerio.adverts.api.retrofit.TypeAdapters.IntToBooleanTypeAdapter;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import timber.log.Timber;

/**
 * How the Gson and Moshi adapters map the API's JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeserializersTest {

    private final Timber.Tree mTimber = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    };
    private final Gson mBaseGson = appGsonBuilder().create();

    @Test
    public void searchParametersSurviveASerializerRoundTripWithTheirLocations() {
        String json = "{\"search_cat\":\"12\",\"pg\":3,"
                + "\"county_name\":\"Dublin\",\"countyID\":7,"
                + "\"additionalCountyNames\":[\"Cork\",\"Kerry\"],\"additionalCountyIds\":[4,9],"
                + "\"area_name\":\"Bray\",\"areaID\":55}";
        // The deserializer folds the flat location keys into county and area lists: the main
        // county first, then the additional names paired with the additional ids by index.
        SearchParameters parameters = new GsonBuilder()
                .registerTypeAdapter(SearchParameters.class, new SearchParametersDeserializer(mBaseGson))
                .create().fromJson(json, SearchParameters.class);

        assertEquals("12", parameters.getSearchCategory());
        // The page comes in as the number 3 and is kept as the string "3".
        assertEquals("3", parameters.get(SearchParameters.ParamKey.PAGE));
        assertEquals("Dublin, Cork, Kerry", SearchParameters.getLocationsString(parameters.getCounties()));
        // Index 2 is Kerry, whose id 9 sits at the same place in additionalCountyIds.
        assertEquals(9, parameters.getCounties().get(2).getId());
        assertEquals("Bray", SearchParameters.getLocationsString(parameters.getAreas()));
        // The raw location keys are removed from the parameter map once folded into the lists.
        assertTrue(!parameters.containsKey("county_name") && !parameters.containsKey("additionalCountyIds"));

        // Written back by SearchParametersSerializer, the locations come out as they came in.
        String written = new GsonBuilder()
                .registerTypeAdapter(SearchParameters.class, new SearchParametersSerializer())
                .create().toJson(parameters, SearchParameters.class);
        // The serializer splits the lists back into the same keys, so the extra ids come out as
        // [4,9] again.
        assertTrue(written, written.contains("\"additionalCountyIds\":[4,9]"));
        assertTrue(written, written.contains("\"areaID\":55"));
    }

    @Test
    public void aSearchResponseReadsItsParametersThroughTheParametersDeserializer() {
        String json = "{\"status\":1,\"pagination\":{\"current_page\":1,\"total_pages\":4},"
                + "\"search_parameters\":{\"q\":\"golf\",\"county_name\":\"Galway\",\"countyID\":11},"
                + "\"cat_facet\":[{\"category_id\":3,\"category_name\":\"Cars\",\"count\":20,\"has_children\":1}]}";
        // Its context is null, so this passes only while the deserializer parses with the Gson
        // instances it was given.
        SearchResponse response = new SearchResponseDeserializer(mBaseGson, new SearchParametersDeserializer(mBaseGson))
                .deserialize(new com.google.gson.JsonParser().parse(json), SearchResponse.class, null);

        assertEquals("golf", response.getSearchParameters().getFreeTextString());
        assertEquals(11, response.getSearchParameters().getCounties().get(0).getId());
        // Page 1 of 4: more pages remain, and the next one is 1 + 1 = 2.
        assertTrue(response.getPagination().hasMorePages());
        assertEquals(2, response.getPagination().getNextPage());
        // has_children arrives as 1 and reads as true.
        assertTrue(response.getCategories().get(0).getHasChildren());
    }

    @Test
    public void subCategoriesMayComeKeyedByTheirId() {
        Gson gson = appGsonBuilder()
                .registerTypeAdapter(SubCategoryResponse.class, new SubCategoryResponseDeserializer(mBaseGson)).create();
        SubCategoryResponse keyed = gson.fromJson(
                "{\"status\":1,\"cat_facet\":{\"41\":{\"category_name\":\"Vans\",\"count\":5}}}", SubCategoryResponse.class);
        assertEquals(41, keyed.getCategoryFacets().get(0).getCategoryId());
        assertEquals("Vans", keyed.getCategoryFacets().get(0).getCategoryName());

        SubCategoryResponse listed = gson.fromJson(
                "{\"status\":1,\"cat_facet\":[{\"category_id\":8,\"category_name\":\"Jeeps\"}]}", SubCategoryResponse.class);
        assertEquals(8, listed.getCategoryFacets().get(0).getCategoryId());
    }

    @Test
    public void refineOptionsArePickedByType() {
        Gson gson = appGsonBuilder()
                .registerTypeAdapter(RefineOption.class, new RefineOptionDeserializer(mBaseGson)).create();
        // The type field picks the subclass: checkbox and select map to their own classes.
        assertTrue(gson.fromJson("{\"type\":\"checkbox\",\"key\":\"k\"}", RefineOption.class) instanceof RefineOptionCheckbox);
        RefineOption select = gson.fromJson(
                "{\"type\":\"select\",\"key\":\"fuel\",\"select\":[{\"id\":\"1\",\"value\":\"Petrol\"}]}", RefineOption.class);
        assertEquals("Petrol", ((RefineOptionSelect) select).getSelectOptions().get(0).getValue());
        try {
            gson.fromJson("{\"type\":\"slider\"}", RefineOption.class);
            // The JsonParseException handler does not catch AssertionError, so the test fails if
            // an unknown type is accepted.
            throw new AssertionError("an unknown type must be refused");
        } catch (JsonParseException expected) {
            // expected
        }
    }

    @Test
    public void notificationSettingGroupsKeepTheirOrderAndSkipMalformedOnes() {
        Gson gson = appGsonBuilder().registerTypeAdapter(PushNotificationsSettingsResponse.class,
                new PushNotificationsSettingsDeserializer(mTimber, mBaseGson)).create();
        // Each key of the object becomes a group title and each array that group's items. Broken
        // holds a string rather than an array and is dropped, leaving Messages then Ads in their
        // JSON order.
        PushNotificationsSettingsResponse response = gson.fromJson(
                "{\"Messages\":[{\"type\":\"pm\",\"title\":\"New messages\"}],\"Broken\":\"x\","
                        + "\"Ads\":[{\"type\":\"comment\"},{\"type\":\"offer\"}]}",
                PushNotificationsSettingsResponse.class);
        assertEquals(2, response.getSettingGroups().size());
        assertEquals("Messages", response.getSettingGroups().get(0).getTitle());
        assertEquals("New messages", response.getSettingGroups().get(0).getItems().get(0).getTitle());
        assertEquals(2, response.getSettingGroups().get(1).getItems().size());
    }

    @Test
    public void datesOfPublicProfilesAndPaymentsBecomeDisplayText() throws Exception {
        TimeZone defaultZone = TimeZone.getDefault();
        // Pinned to UTC so that parsing and formatting dates don't depend on the machine's zone;
        // the finally block restores the zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            TimeUtils timeUtils = new TimeUtils(mTimber);
            PublicUser user = new PublicUserDeserializer(mBaseGson, timeUtils).deserialize(
                    new com.google.gson.JsonParser().parse("{\"id\":5,\"registered_at\":\"2016-02-03 10:00:00\"}"),
                    PublicUser.class, null);
            // The member-since text is registered_at run through the same formatting as the
            // expected string.
            assertEquals(timeUtils.formatDateTo(3, "2016-02-03 10:00:00"), user.getMemberSince());
            // No last login: no text rather than a failure.
            assertEquals("", user.getLastLoginPretty());

            PaymentDeserializerAdapter adapter = new PaymentDeserializerAdapter(timeUtils);
            // The unknown extra field is ignored, and a null status becomes an empty string.
            Payment payment = adapter.fromJson("{\"id\":9,\"date\":\"2017-03-05 09:07:00\",\"amount\":12.5,"
                    + "\"method\":\"paypal\",\"extra\":[1,2],\"status\":null}");
            assertEquals(9, payment.getId());
            assertEquals(timeUtils.formatDateTo(3, "2017-03-05 09:07:00"), payment.getDate());
            assertEquals(12.5, payment.getAmount(), 0.0);
            assertEquals("", payment.getStatus());
            // A date that can't be parsed is passed through unchanged rather than failing.
            assertEquals("soon", adapter.fromJson("{\"date\":\"soon\"}").getDate());
        } finally {
            TimeZone.setDefault(defaultZone);
        }
    }

    /** The app's Gson setup: snake_case names, exposed fields only, 0/1 for booleans. */
    private static com.google.gson.GsonBuilder appGsonBuilder() {
        // Gson picks adapters by exact type, so the 0/1 adapter is registered for both boxed and
        // primitive booleans.
        return new com.google.gson.GsonBuilder()
                .setFieldNamingStrategy(new AdvertsFieldNamingStrategy())
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Boolean.class, new IntToBooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new IntToBooleanTypeAdapter());
    }
}

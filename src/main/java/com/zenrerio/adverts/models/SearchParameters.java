/*
 * Keeps search query parameters as string entries in the Hashtable it extends, under the keys in
 * ParamKey, and keeps selected counties and areas as Location lists beside the map. Typed setters
 * and getters convert numbers and price facets to and from the string entries, and the
 * RefineInterface methods give raw key access. buildQuery stamps the page number and strips
 * client-side keys before the map is used as a query, and deepClone copies both the entries and
 * the location lists through Gson.
 */
package com.zenrerio.adverts.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.autoform.refine.RefineInterface;
import com.zenrerio.adverts.helpers.PriceOptionHelper;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.constants.NearbyConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Wrapper to store search parameters.
 */
public class SearchParameters extends Hashtable<String, String> implements RefineInterface {

    /**
     * These lists are fields, not map entries, so deepClone has to copy them on their own.
     */
    private List<Location> mCounties;
    private List<Location> mAreas;
    /**
     * Turns the stored min and max price strings back into a PriceOption in getCurrentPriceFacet.
     */
    private PriceOptionHelper mPriceOptionHelper;

    public SearchParameters() {
        super();
        mCounties = new ArrayList<>();
        mAreas = new ArrayList<>();
        mPriceOptionHelper = new PriceOptionHelper();
    }

    public static final int NOT_FOUND = -1;

    @NonNull
    public String getSearchCategory() {
        // Falls back to "0" when no category is stored or StringUtils.isNotNull rejects the value.
        return StringUtils.isNotNull(get(SearchParameters.ParamKey.CATEGORY)) ? get(SearchParameters.ParamKey.CATEGORY) : "0";
    }

    @Nullable
    public String getCategoryName() {
        return get(ParamKey.CATEGORY_NAME);
    }

    public void setSearchCategory(int categoryId) {
        put(SearchParameters.ParamKey.CATEGORY, String.valueOf(categoryId));
    }

    /**
     * Hashtable rejects null keys and values, so passing null here, or to any setter that calls
     * put, throws NullPointerException.
     */
    @Override
    public void setValue(String key, String value) {
        put(key, value);
    }

    @Override
    public String getValue(String key) {
        return get(key);
    }

    @NonNull
    public String getFreeTextString() {
        String freeText = get(SearchParameters.ParamKey.FREE_TEXT_SEARCH);
        return freeText == null ? "" : freeText;
    }

    public boolean hasChildren() {
        // The stored count must be an integer string, otherwise parseInt throws
        // NumberFormatException; zero or a negative count means no children.
        String confirmHasChildren = get(ParamKey.CATEGORY_CHILDREN);
        if (StringUtils.isNotNull(confirmHasChildren)) {
            int children = Integer.parseInt(confirmHasChildren);
            return children > 0;
        } else {
            return false;
        }
    }

    @NonNull
    public PriceOption getCurrentPriceFacet() {
        return mPriceOptionHelper.getPriceOption(get(SearchParameters.ParamKey.MIN_PRICE), get(SearchParameters.ParamKey.MAX_PRICE));
    }

    /**
     * A missing bound, or "*" in any case, is removed rather than stored, so a facet from "100" to
     * "*" keeps only the minimum; a null facet clears both bounds and the label.
     */
    public void setSelectedPriceFacet(PriceOption priceOption) {
        if (priceOption != null) {
            if (StringUtils.isNotNull(priceOption.getMax()) && !"*".equalsIgnoreCase(priceOption.getMax())) {
                put(SearchParameters.ParamKey.MAX_PRICE, priceOption.getMax());
            } else {
                remove(SearchParameters.ParamKey.MAX_PRICE);
            }
            if (StringUtils.isNotNull(priceOption.getMin()) && !"*".equalsIgnoreCase(priceOption.getMin())) {
                put(SearchParameters.ParamKey.MIN_PRICE, priceOption.getMin());
            } else {
                remove(SearchParameters.ParamKey.MIN_PRICE);
            }
            if (StringUtils.isNotNull(priceOption.getLabel())) {
                put(SearchParameters.ParamKey.PRICE_FACET_LABEL, priceOption.getLabel());
            } else {
                remove(SearchParameters.ParamKey.PRICE_FACET_LABEL);
            }
        } else {
            remove(SearchParameters.ParamKey.MAX_PRICE);
            remove(SearchParameters.ParamKey.MIN_PRICE);
            remove(SearchParameters.ParamKey.PRICE_FACET_LABEL);
        }
    }

    public List<Location> getCounties() {
        return mCounties;
    }

    public List<Location> getAreas() {
        return mAreas;
    }

    /**
     * Puts ", " between names, so locations named A and B give "A, B"; a null or empty list gives
     * "".
     */
    public static String getLocationsString(List<Location> locations) {
        StringBuilder builder = new StringBuilder();
        if (locations != null) {
            if (!locations.isEmpty()) {
                for (Location location : locations) {
                    builder.append(location.getName());
                    if (locations.indexOf(location) != locations.size() - 1) {
                        builder.append(", ");
                    }
                }
            }
        }
        return builder.toString();
    }

    public void setLocation(double latitude, double longitude) {
        put(SearchParameters.ParamKey.NEARBY_LATITUDE, String.valueOf(latitude));
        put(SearchParameters.ParamKey.NEARBY_LONGITUDE, String.valueOf(longitude));
        // getNearbyRange returns -1.0 when no range is stored, so a missing range gets the default
        // while an existing one is kept.
        if (getNearbyRange() == null || getNearbyRange() == -1.0) {
            put(SearchParameters.ParamKey.NEARBY_RANGE, String.valueOf(NearbyConstants.DEFAULT_NEARBY_DISTANCE));
        }
    }

    /**
     * Returns -1.0 as the "not set" value instead of null; a stored value that is not a number
     * makes parseDouble throw NumberFormatException.
     */
    public Double getNearbyRange() {
        String range = get(SearchParameters.ParamKey.NEARBY_RANGE);
        if (StringUtils.isNotNull(range)) {
            return Double.parseDouble(range);
        } else {
            return -1.0;
        }
    }

    public void setNearbyRange(double range) {
        put(SearchParameters.ParamKey.NEARBY_RANGE, String.valueOf(range));
    }

    public void clearLocations() {
        mCounties.clear();
        mAreas.clear();
    }

    public void setFreeTextSearch(String keyword) {
        put(SearchParameters.ParamKey.FREE_TEXT_SEARCH, keyword);
    }

    public boolean hasLocationRefined() {
        return !mCounties.isEmpty() || !mAreas.isEmpty();
    }

    /**
     * County ids come back as strings and area ids as integers, each in list order; empty lists
     * give empty results.
     */
    public List<String> getCountiesEncoded() {
        List<String> listCountiesId = new ArrayList<>();
        for (Location location : mCounties) {
            listCountiesId.add(String.valueOf(location.getId()));
        }
        return listCountiesId;
    }

    public List<Integer> getAreasEncoded() {
        List<Integer> listAreaId = new ArrayList<>();
        for (Location location : mAreas) {
            listAreaId.add(location.getId());
        }
        return listAreaId;
    }

    /**
     * Stores the given list itself; passing null makes clearLocations, hasLocationRefined and the
     * encoded getters throw NullPointerException.
     */
    public void setCounties(List<Location> counties) {
        mCounties = counties;
    }

    public void setAreas(List<Location> areas) {
        mAreas = areas;
    }

    /**
     * Comparing from the constant side makes a missing type give false instead of throwing.
     */
    public boolean isSwapSearch() {
        return ParamKey.SWAP.equalsIgnoreCase(get(ParamKey.TYPE));
    }

    public boolean isWantedSearch() {
        return ParamKey.WANTED.equalsIgnoreCase(get(ParamKey.TYPE));
    }

    public void setStatus(String status) {
        put(ParamKey.STATUS, status);
    }

    public void setUserId(String userId) {
        put(ParamKey.USER_ID, userId);
    }

    public void setType(String type) {
        put(ParamKey.TYPE, type);
    }

    public String getUserId() {
        return get(ParamKey.USER_ID);
    }

    /**
     * Changes this object and returns it: sets the page from pagination and drops the price facet
     * label, price-only, category-facets-only and search URL keys, so none of those entries remain
     * in the returned map.
     */
    public SearchParameters buildQuery(Pagination pagination) {
        put(SearchParameters.ParamKey.PAGE, String.valueOf(pagination.getCurrentPage()));
        remove(SearchParameters.ParamKey.PRICE_FACET_LABEL);
        remove(SearchParameters.ParamKey.PRICE_ONLY);
        remove(SearchParameters.ParamKey.CATEGORY_FACETS_ONLY);
        remove(SearchParameters.ParamKey.SEARCH_URL);

        return this;
    }

    /**
     * Serves as a holder of string constants; most are keys of map entries, while SWAP and WANTED
     * are values that isSwapSearch and isWantedSearch compare against the TYPE entry.
     */
    public @interface ParamKey {
        String CATEGORY = "search_cat";
        String ALL = "all";
        String CATEGORY_CHILDREN = "category_children";
        String COUNTY = "countyID[]";
        String AREA = "areaID[]";
        String PAGE = "pg";
        String PRICE_ONLY = "price_facets_only";
        String NEARBY_RANGE = "nearby_range";
        String NEARBY_LONGITUDE = "nearby_lon";
        String NEARBY_LATITUDE = "nearby_lat";
        String MAX_PRICE = "rs_max_price";
        String MIN_PRICE = "rs_min_price";
        String MAKE_NAME = "make_name";
        String MODEL_NAME = "model_name";
        String BODY_TYPE = "bodytype";
        String FUEL_TYPE = "fueltype";
        String MIN_YEAR = "rs_min_year";
        String MAX_YEAR = "rs_max_year";
        String SORT_BY = "sortby";
        String NOTIFICATION = "notification";
        String WATCHLIST = "watchlist";
        String IMAGE_HEIGHT = "h";
        String IMAGE_WIDTH = "w";
        String FREE_TEXT_SEARCH = "q";
        String STATUS = "status";
        String USER_ID = "userID";
        String CATEGORY_FACETS_ONLY = "cat_facets_only";
        String TYPE = "type";
        String SWAP = "swap";
        String WANTED = "wanted";
        String PRICE_FACET_LABEL = "price_facet_label";
        String SEARCH_URL = "searchurl";
        String CATEGORY_NAME = "category_name";
        String CACHE_VERSION = "cache_version";
        String INCLUDE_PETS = "include_pets";
    }

    /**
     * All three option values are "1", the same flag string for each option.
     */
    public @interface OptionValue {
        String PRICE_ONLY = "1";
        String CATEGORIES_ONLY = "1";
        String INCLUDE_PETS = "1";
    }

    /**
     * Gson writes the object as a map of its entries only, so the county and area lists are
     * serialized and restored on their own through a List of Location type token; the clone shares
     * no list with the source.
     */
    public static SearchParameters deepClone(SearchParameters params) {
        Gson gson = new Gson();
        String paramsAsString = gson.toJson(params);
        String countiesAsString = gson.toJson(params.getCounties());
        String areasAsString = gson.toJson(params.getAreas());
        SearchParameters cloned = gson.fromJson(paramsAsString, SearchParameters.class);
        Type listType = new TypeToken<List<Location>>() {
        }.getType();
        cloned.setCounties(gson.<List<Location>>fromJson(countiesAsString, listType));
        cloned.setAreas(gson.<List<Location>>fromJson(areasAsString, listType));
        return cloned;
    }
}

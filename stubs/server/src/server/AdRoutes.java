// STAND-IN: part of the local backend stand-in for the Adverts app (stubs/server). It is not the
// real service: it keeps its data in memory, starting from data/seed.json, and listens on
// 127.0.0.1 only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import server.Store.Ad;
import server.Store.Address;
import server.Store.Category;
import server.Store.Comment;
import server.Store.County;
import server.Store.Feedback;
import server.Store.Media;
import server.Store.Notification;
import server.Store.SavedSearch;
import server.Store.User;

import static server.Http.arr;
import static server.Http.error;
import static server.Http.obj;

/**
 * Ads and what hangs on them: categories, refine options, price facets and stats, search (old
 * search.json and the new search/ads), ad details with comments and offers, the watchlist, lead
 * tracking, placing, editing, bumping, relisting, closing and withdrawing, buy-now, discover and
 * locations.
 */
final class AdRoutes {

    /** Query keys that shape the answer but do not filter ads. */
    private static final Set<String> NOT_FILTERS = new LinkedHashSet<>(Arrays.asList("pg", "h", "w", "include_pets",
            "cache_version", "category_name", "category_children", "all", "price_facet_label", "sortby",
            "cat_facets_only", "price_facets_only", "searchurl", "page", "rpp", "fetch", "access_token"));

    /** Keys of a place-ad body that are not stored as ad fields. */
    private static final Set<String> NOT_FIELDS = new LinkedHashSet<>(Arrays.asList("category", "ad_type", "facebook_share",
            "live_ad", "free_ad", "reserve_price_flag", "category_label", "form_options", "images", "place_ad_values",
            "areaLabel", "county_label", "title", "description", "price", "buynow_price", "reserve_price", "county",
            "area", "priority", "media_ids", "quantity", "allow_swaps", "ad_condition", "car_extras", "shipping_options"));

    private static final int RESULTS_PER_PAGE = 10;

    private AdRoutes() {
    }

    // ---- search --------------------------------------------------------------------------------

    /** The search keys of a request; a searchurl (a saved pagination root) stands for its own keys. */
    static Map<String, List<String>> searchQuery(Http.Req r) {
        Map<String, List<String>> q = new LinkedHashMap<>(r.query);
        String root = r.f("searchurl");
        if (root != null && !root.isEmpty()) {
            Map<String, List<String>> replay = Http.parseQuery(root.contains("?") ? root.substring(root.indexOf('?') + 1) : root);
            replay.putAll(q);
            replay.remove("searchurl");
            q = replay;
        }
        return q;
    }

    private static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    private static Set<Integer> ints(Map<String, List<String>> q, String... keys) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String key : keys) {
            for (String v : q.getOrDefault(key, List.of())) {
                for (String id : Http.idList(v)) {
                    try {
                        out.add(Integer.parseInt(id));
                    } catch (NumberFormatException ignored) {
                        // not an id
                    }
                }
            }
        }
        out.remove(0);
        return out;
    }

    private static double number(String value, double fallback) {
        try {
            return value == null || value.equals("*") ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[] where(Store st, Ad ad) {
        County place = st.areas.containsKey(ad.areaId) ? st.areas.get(ad.areaId) : st.counties.get(ad.countyId);
        return place == null ? null : new double[]{place.lat, place.lng};
    }

    /** Whether an ad meets every filter of the query; skip names filters left out (for facets). */
    static boolean matches(Store st, Ad ad, Map<String, List<String>> q, User viewer, String... skip) {
        Set<String> skipped = new LinkedHashSet<>(Arrays.asList(skip));
        String userId = first(q, "userID");
        String status = first(q, "status");
        if (first(q, "notification") != null) {
            Notification n = st.notifications.get(first(q, "notification"));
            if (n == null || !n.adIds.contains(ad.id) || !st.isPublic(ad)) {
                return false;
            }
        } else if (first(q, "watchlist") != null && !first(q, "watchlist").equals("0")) {
            if (viewer == null || !viewer.watchlist.contains(ad.id)) {
                return false;
            }
        } else if (!ad.status.equalsIgnoreCase(status != null ? status : "active")) {
            return false;
        }
        if (status != null && !status.equals("active") && (userId == null || !st.isPublic(ad))) {
            if (viewer == null || viewer.id != ad.userId) {
                return false;
            }
        }
        if (userId != null && ad.userId != Http.parseLong(userId, "userID")) {
            return false;
        }
        String cat = first(q, "search_cat");
        if (cat != null && !skipped.contains("search_cat") && !cat.equals("0")
                && !st.subtree((int) Http.parseLong(cat, "search_cat")).contains(ad.categoryId)) {
            return false;
        }
        String text = first(q, "q");
        if (text != null) {
            String haystack = (ad.title + " " + ad.description + " " + String.join(" ", ad.fields.values())).toLowerCase(Locale.ENGLISH);
            for (String word : text.toLowerCase(Locale.ENGLISH).split("\\s+")) {
                if (!word.isEmpty() && !haystack.contains(word)) {
                    return false;
                }
            }
        }
        Set<Integer> counties = ints(q, "countyID[]", "countyID");
        if (!counties.isEmpty() && !counties.contains(ad.countyId)) {
            return false;
        }
        Set<Integer> areas = ints(q, "areaID[]", "areaID");
        if (!areas.isEmpty() && !areas.contains(ad.areaId)) {
            return false;
        }
        if (!skipped.contains("price")) {
            double min = number(first(q, "rs_min_price"), Double.NEGATIVE_INFINITY);
            double max = number(first(q, "rs_max_price"), Double.POSITIVE_INFINITY);
            if (ad.price < min || ad.price > max) {
                return false;
            }
        }
        String type = first(q, "type");
        if (type != null && !type.equalsIgnoreCase("all") && !type.equalsIgnoreCase(ad.adType)) {
            return false;
        }
        double minYear = number(first(q, "rs_min_year"), Double.NEGATIVE_INFINITY);
        double maxYear = number(first(q, "rs_max_year"), Double.POSITIVE_INFINITY);
        if (first(q, "rs_min_year") != null || first(q, "rs_max_year") != null) {
            double year = number(ad.fields.get("car_year"), Double.NaN);
            if (Double.isNaN(year) || year < minYear || year > maxYear) {
                return false;
            }
        }
        String lat = first(q, "nearby_lat");
        String lon = first(q, "nearby_lon");
        if (lat != null && lon != null) {
            double[] at = where(st, ad);
            double range = number(first(q, "nearby_range"), 25);
            if (at == null || distanceKm(number(lat, 0), number(lon, 0), at[0], at[1]) > range) {
                return false;
            }
        }
        Map<String, String> aliases = Map.of("bodytype", "body_type_name", "fueltype", "fuel_type_name");
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String key = e.getKey();
            if (NOT_FILTERS.contains(key) || skipped.contains(key) || e.getValue().isEmpty() || e.getValue().get(0).isEmpty()
                    || Set.of("userID", "status", "notification", "watchlist", "search_cat", "q", "countyID[]", "countyID",
                    "areaID[]", "areaID", "rs_min_price", "rs_max_price", "type", "rs_min_year", "rs_max_year",
                    "nearby_lat", "nearby_lon", "nearby_range").contains(key)) {
                continue;
            }
            String field = aliases.getOrDefault(key, key);
            String value = e.getValue().get(0);
            if (value.equals("0") || value.equalsIgnoreCase("false")) {
                // An unticked checkbox: no filter.
                continue;
            }
            String have = ad.fields.get(field);
            boolean extra = ad.extras.stream().anyMatch(x -> x.equalsIgnoreCase(field));
            if ((value.equals("1") || value.equalsIgnoreCase("true")) && (extra || "1".equals(have))) {
                continue;
            }
            if (have == null || !have.equalsIgnoreCase(value)) {
                return false;
            }
        }
        return true;
    }

    static List<Ad> search(Store st, Map<String, List<String>> q, User viewer, String... skip) {
        List<Ad> found = st.ads.values().stream().filter(a -> matches(st, a, q, viewer, skip)).collect(Collectors.toList());
        String sort = first(q, "sortby");
        sort = sort == null ? "" : sort.toLowerCase(Locale.ENGLISH);
        Comparator<Ad> order;
        if (sort.contains("price")) {
            order = Comparator.comparingDouble((Ad a) -> a.price);
            if (sort.contains("desc") || sort.contains("high")) {
                order = order.reversed();
            }
        } else if (sort.contains("asc") || sort.contains("old")) {
            order = Comparator.comparingLong((Ad a) -> a.renewedAt);
        } else if (sort.contains("view") || sort.contains("popular")) {
            order = Comparator.comparingInt((Ad a) -> a.views).reversed();
        } else {
            // Newest first, with premium ads ahead of the rest.
            order = Comparator.comparing((Ad a) -> !a.priority.equals("premium"))
                    .thenComparing(Comparator.comparingLong((Ad a) -> a.renewedAt).reversed());
        }
        found.sort(order);
        return found;
    }

    /** The replayable search path: the filter keys of the query, in a fixed order. */
    static String root(Map<String, List<String>> q) {
        TreeMap<String, List<String>> sorted = new TreeMap<>(q);
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : sorted.entrySet()) {
            if (NOT_FILTERS.contains(e.getKey()) && !e.getKey().equals("sortby")) {
                continue;
            }
            for (String v : e.getValue()) {
                // Category 0 is every category, the same search as none.
                if (!v.isEmpty() && !(e.getKey().equals("search_cat") && v.equals("0"))) {
                    parts.add(Http.encode(e.getKey()) + "=" + Http.encode(v));
                }
            }
        }
        return String.join("&", parts);
    }

    private static List<JsonObject> categoryFacets(Store st, Map<String, List<String>> q, User viewer) {
        String cat = first(q, "search_cat");
        int parent = cat == null ? 0 : (int) Http.parseLong(cat, "search_cat");
        List<Ad> all = search(st, q, viewer, "search_cat");
        List<JsonObject> facets = new ArrayList<>();
        for (Category child : st.children(parent)) {
            Set<Integer> ids = st.subtree(child.id);
            long count = all.stream().filter(a -> ids.contains(a.categoryId)).count();
            facets.add(obj("category_id", child.id, "category_name", child.name, "count", count,
                    "has_children", !st.children(child.id).isEmpty()));
        }
        return facets;
    }

    private static JsonObject searchResponse(Store st, Map<String, List<String>> q, User viewer) {
        List<Ad> found = search(st, q, viewer);
        int pg = Math.max(1, (int) number(first(q, "pg"), 1));
        int totalPages = Math.max(1, (found.size() + RESULTS_PER_PAGE - 1) / RESULTS_PER_PAGE);
        List<Ad> page = found.subList(Math.min(found.size(), (pg - 1) * RESULTS_PER_PAGE), Math.min(found.size(), pg * RESULTS_PER_PAGE));
        String root = root(q);
        JsonObject params = new JsonObject();
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            if (!e.getKey().startsWith("countyID") && !e.getKey().startsWith("areaID") && !e.getValue().isEmpty()) {
                params.addProperty(e.getKey(), e.getValue().get(0));
            }
        }
        addLocations(params, st, new ArrayList<>(ints(q, "countyID[]", "countyID")), st.counties, "county_name", "countyID",
                "additionalCountyNames", "additionalCountyIds");
        addLocations(params, st, new ArrayList<>(ints(q, "areaID[]", "areaID")), st.areas, "area_name", "areaID",
                "additionalAreaNames", "additionalAreaIds");
        String cat = first(q, "search_cat");
        Category category = cat == null ? null : st.categories.get((int) Http.parseLong(cat, "search_cat"));
        List<JsonObject> parents = category == null ? List.of() : st.path(category).stream()
                .map(c -> obj("category_id", c.id, "category_name", c.name)).collect(Collectors.toList());
        if (category != null) {
            params.addProperty("category_name", category.name);
            params.addProperty("category_children", st.children(category.id).size());
        }
        StringBuilder sentence = new StringBuilder().append(found.size()).append(found.size() == 1 ? " ad" : " ads");
        if (first(q, "q") != null) {
            sentence.append(" for \"").append(first(q, "q")).append('"');
        }
        sentence.append(" in ").append(category == null ? "all categories" : category.name);
        List<String> places = ints(q, "countyID[]", "countyID").stream().map(st.counties::get).filter(x -> x != null)
                .map(x -> x.name).collect(Collectors.toList());
        if (!places.isEmpty()) {
            sentence.append(" in ").append(String.join(", ", places));
        }
        JsonObject saved = null;
        if (viewer != null) {
            for (SavedSearch s : st.savedSearches.values()) {
                if (s.userId == viewer.id && root(Http.parseQuery(s.path)).equals(root)) {
                    saved = MessageRoutes.savedSearch(st, s);
                }
            }
        }
        return obj("status", 1,
                "pagination", obj("current_page", pg, "total_pages", totalPages, "total_results", found.size(),
                        "results_per_page", RESULTS_PER_PAGE, "root", root),
                "cat_facet", categoryFacets(st, q, viewer), "search_parameters", params,
                "data", page.stream().map(a -> st.searchAdvert(a, viewer)).collect(Collectors.toList()),
                "sentence", sentence.toString(), "saved_search", saved, "parent", parents);
    }

    private static void addLocations(JsonObject params, Store st, List<Integer> ids, Map<Integer, County> places,
                                     String nameKey, String idKey, String moreNamesKey, String moreIdsKey) {
        ids.removeIf(id -> !places.containsKey(id));
        if (ids.isEmpty()) {
            return;
        }
        params.addProperty(idKey, ids.get(0));
        params.addProperty(nameKey, places.get(ids.get(0)).name);
        List<Integer> more = ids.subList(1, ids.size());
        params.add(moreIdsKey, arr(more));
        params.add(moreNamesKey, arr(more.stream().map(id -> places.get(id).name).collect(Collectors.toList())));
    }

    private static JsonObject priceFacets(Store st, Map<String, List<String>> q, User viewer) {
        List<Ad> all = search(st, q, viewer, "price");
        List<JsonObject> options = new ArrayList<>();
        JsonArray ranges = st.config.getAsJsonArray("price_ranges");
        for (JsonElement e : ranges == null ? new JsonArray() : ranges) {
            JsonObject range = e.getAsJsonObject();
            double min = number(Http.str(range, "min", "*"), Double.NEGATIVE_INFINITY);
            double max = number(Http.str(range, "max", "*"), Double.POSITIVE_INFINITY);
            long count = all.stream().filter(a -> a.price >= min && a.price <= max).count();
            options.add(obj("min", Http.str(range, "min", "*"), "max", Http.str(range, "max", "*"),
                    "label", Http.str(range, "label", ""), "count", count));
        }
        return obj("status", 1, "price_facet", options);
    }

    // ---- placing and editing -------------------------------------------------------------------

    /** The place-ad form of a category for one ad type, with the values of an ad when editing. */
    private static JsonArray formOptions(Store st, Category c, String adType, Ad ad) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.form(c)) {
            JsonObject option = Http.copy(e.getAsJsonObject());
            JsonArray types = option.getAsJsonArray("ad_types");
            option.remove("ad_types");
            if (types != null && adType != null && !types.toString().contains("\"" + adType + "\"")) {
                continue;
            }
            if (ad != null) {
                String field = Http.str(option, "field_name", "");
                String value = adValue(ad, field);
                if (field.equals("car_extras")) {
                    JsonObject chosen = new JsonObject();
                    ad.extras.forEach(x -> chosen.addProperty(x, true));
                    option.add("value", chosen);
                } else if (value != null) {
                    String type = Http.str(option, "type", "text");
                    if (type.equals("currency")) {
                        option.addProperty("value", number(value, 0));
                    } else if (type.equals("numeric")) {
                        option.addProperty("value", (int) number(value, 0));
                    } else if (type.equals("checkbox")) {
                        option.addProperty("value", value.equals("1") || value.equalsIgnoreCase("true"));
                    } else if (type.equals("date") && !value.isEmpty()) {
                        option.addProperty("value", Store.isoDate(value));
                    } else {
                        option.addProperty("value", value);
                    }
                }
            }
            out.add(option);
        }
        return out;
    }

    private static String adValue(Ad ad, String field) {
        switch (field) {
            case "title":
                return ad.title;
            case "description":
                return ad.description;
            case "price":
            case "buynow_price":
                return String.valueOf(ad.price);
            case "reserve_price":
                return String.valueOf(ad.reservePrice);
            case "quantity":
                return String.valueOf(ad.quantity);
            case "allow_swaps":
                return String.valueOf(ad.allowSwaps);
            case "ad_condition":
                return ad.condition;
            default:
                return ad.fields.get(field);
        }
    }

    /**
     * Applies a place-ad or edit body to an ad and checks it. The errors come back per field, as
     * the app's PlaceAdResourceDeserializer lists them.
     */
    private static Map<String, List<String>> apply(Store st, User user, Ad ad, JsonObject body, boolean placing) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (placing) {
            ad.categoryId = (int) Http.num(body, "category", -1);
            ad.adType = Http.str(body, "ad_type", "sale");
        }
        Category c = st.categories.get(ad.categoryId);
        if (c == null) {
            errors.computeIfAbsent("category", k -> new ArrayList<>()).add("Please choose a category");
            return errors;
        }
        if (!st.inheritedAdTypes(c).contains(ad.adType)) {
            errors.computeIfAbsent("ad_type", k -> new ArrayList<>()).add("This ad type is not allowed in " + c.name);
        }
        ad.title = Http.str(body, "title", ad.title).trim();
        ad.description = Http.str(body, "description", ad.description).trim();
        String priceKey = ad.adType.equals("buynow") ? "buynow_price" : "price";
        if (body.has(priceKey)) {
            ad.price = Http.num(body, priceKey, 0);
        }
        ad.reservePrice = Http.num(body, "reserve_price", ad.reservePrice);
        ad.countyId = (int) Http.num(body, "county", ad.countyId);
        ad.areaId = (int) Http.num(body, "area", ad.areaId);
        ad.quantity = (int) Http.num(body, "quantity", ad.quantity);
        ad.allowSwaps = (int) Http.num(body, "allow_swaps", ad.allowSwaps);
        ad.condition = Http.str(body, "ad_condition", ad.condition);
        if (body.has("priority") && placing) {
            ad.priority = Http.str(body, "priority", "free");
        }
        if (body.has("media_ids") && body.get("media_ids").isJsonArray()) {
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("media_ids")) {
                Media m = st.media.get(e.getAsLong());
                if (m == null || (m.ownerId != user.id && !ad.mediaIds.contains(m.id))) {
                    errors.computeIfAbsent("media_ids", k -> new ArrayList<>()).add("Image " + e.getAsString() + " is not yours");
                } else {
                    ids.add(m.id);
                }
            }
            ad.mediaIds = ids;
        }
        if (body.has("car_extras")) {
            JsonElement extras = body.get("car_extras");
            ad.extras = new ArrayList<>();
            if (extras.isJsonArray()) {
                extras.getAsJsonArray().forEach(x -> ad.extras.add(x.getAsString()));
            } else if (extras.isJsonObject()) {
                // The multi-select sends {key: label or flag}; a key with false, 0 or "" is not chosen.
                for (Map.Entry<String, JsonElement> x : extras.getAsJsonObject().entrySet()) {
                    String v = x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : "1";
                    if (!v.isEmpty() && !v.equals("0") && !v.equalsIgnoreCase("false")) {
                        ad.extras.add(x.getKey());
                    }
                }
            }
        }
        if (body.has("shipping_options") && body.get("shipping_options").isJsonObject()) {
            ad.shipping = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("shipping_options").entrySet()) {
                ad.shipping.put(e.getKey(), e.getValue().getAsDouble());
            }
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!NOT_FIELDS.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                // A ticked checkbox comes as true and a date as UTC ISO-8601; they are kept as "1" and as the day.
                JsonPrimitive v = e.getValue().getAsJsonPrimitive();
                ad.fields.put(e.getKey(), v.isBoolean() ? (v.getAsBoolean() ? "1" : "0") : Store.day(v.getAsString()));
            }
        }
        if (ad.title.length() < 3) {
            errors.computeIfAbsent("title", k -> new ArrayList<>()).add("Please enter a title of at least 3 characters");
        }
        if (ad.description.isEmpty()) {
            errors.computeIfAbsent("description", k -> new ArrayList<>()).add("Please describe the item");
        }
        if ((ad.adType.equals("sale") || ad.adType.equals("buynow")) && ad.price <= 0) {
            errors.computeIfAbsent(priceKey, k -> new ArrayList<>()).add("Please enter a price");
        }
        County county = st.counties.get(ad.countyId);
        if (county == null) {
            errors.computeIfAbsent("county", k -> new ArrayList<>()).add("Please choose a county");
        } else if (ad.areaId != 0 && county.areas.stream().noneMatch(a -> a.id == ad.areaId)) {
            errors.computeIfAbsent("area", k -> new ArrayList<>()).add("This area is not in " + county.name);
        }
        for (JsonElement e : formOptions(st, c, ad.adType, null)) {
            JsonObject option = e.getAsJsonObject();
            String field = Http.str(option, "field_name", "");
            boolean optional = Boolean.parseBoolean(Http.str(option, "optional", "true"));
            String value = adValue(ad, field);
            if (!optional && !errors.containsKey(field) && (value == null || value.isEmpty())
                    && !(field.equals("car_extras") && !ad.extras.isEmpty())) {
                errors.computeIfAbsent(field, k -> new ArrayList<>()).add(Http.str(option, "label", field) + " is required");
            }
        }
        return errors;
    }

    private static JsonObject placeError(Map<String, List<String>> errors) {
        JsonObject o = obj("message", "The ad could not be saved.");
        errors.forEach((k, v) -> o.add(k, arr(v)));
        return o;
    }

    /** Tells the owners of saved searches with alerts about a new matching ad. */
    static void alertSavedSearches(Store st, Ad ad) {
        for (SavedSearch s : st.savedSearches.values()) {
            if (s.alerts && s.userId != ad.userId
                    && matches(st, ad, Http.parseQuery(s.path), st.users.get(s.userId))) {
                Notification n = st.notify(s.userId, "search_alert", "New ad for your saved search", ad.title,
                        st.users.get(ad.userId), ad);
                if (n != null) {
                    n.adIds.add(ad.id);
                }
            }
        }
    }

    // ---- routes --------------------------------------------------------------------------------

    static void register(Server s, Store st) {
        // ---- old API: search, details, watchlist, comments, locations ----
        s.add("old", "GET", "search.json", (r, res) -> {
            Map<String, List<String>> q = searchQuery(r);
            if ("1".equals(first(q, "cat_facets_only"))) {
                return obj("status", 1, "cat_facet", categoryFacets(st, q, r.user));
            }
            if ("1".equals(first(q, "price_facets_only"))) {
                return priceFacets(st, q, r.user);
            }
            return searchResponse(st, q, r.user);
        });
        s.add("old", "GET", "myadverts.json", (r, res) -> {
            User u = r.auth();
            Map<String, List<String>> q = new LinkedHashMap<>(r.query);
            q.put("watchlist", List.of("1"));
            q.remove("fetch");
            return searchResponse(st, q, u);
        });
        s.add("old", "POST", "advert.json", (r, res) -> {
            User u = r.auth();
            Ad ad = st.ad(r.fLong("id", -1));
            String action = r.need("action");
            if (action.equalsIgnoreCase("addToWatchList")) {
                if (ad.userId == u.id) {
                    return obj("status", 0, "message", "You cannot watch your own ad.");
                }
                u.watchlist.add(ad.id);
                return obj("status", 1, "message", "The ad is on your watchlist.");
            } else if (action.equalsIgnoreCase("deleteFromWatchList")) {
                u.watchlist.remove(ad.id);
                return obj("status", 1, "message", "The ad was taken off your watchlist.");
            }
            throw error(400, "Unknown action " + action + ".");
        });
        s.add("old", "GET", "advert.json", (r, res) -> {
            Ad ad = st.ad(r.fLong("id", -1));
            if (!st.isPublic(ad) && (r.user == null || r.user.id != ad.userId)) {
                throw error(404, "This ad is not available.");
            }
            boolean details = r.fInt("details", 1) != 0;
            if (details && (r.user == null || r.user.id != ad.userId)) {
                ad.views++;
            }
            List<Comment> all = r.fInt("comments", 1) != 0 ? st.commentsOf(ad) : List.of();
            int rpp = Math.max(1, r.fInt("rpp", 20));
            int pg = Math.max(1, r.fInt("pg", 1));
            List<Comment> page = all.subList(Math.min(all.size(), (pg - 1) * rpp), Math.min(all.size(), pg * rpp));
            return obj("status", 1, "response", obj("advert", st.advertFull(ad, r.user),
                    "pagination", obj("current_page", pg, "total_pages", Math.max(1, (all.size() + rpp - 1) / rpp),
                            "total_results", all.size(), "results_per_page", rpp, "root", "id=" + ad.id),
                    "data", page.stream().map(c -> st.comment(c, ad)).collect(Collectors.toList())));
        });
        s.add("old", "GET", "member.json", (r, res) -> {
            User u = st.user(r.fLong("id", -1));
            List<Comment> all = st.comments.values().stream().filter(c -> c.userId == u.id)
                    .sorted(Comparator.comparingLong((Comment c) -> c.createdAt).reversed()).collect(Collectors.toList());
            int pg = Math.max(1, r.fInt("pg", 1));
            List<Comment> page = all.subList(Math.min(all.size(), (pg - 1) * RESULTS_PER_PAGE), Math.min(all.size(), pg * RESULTS_PER_PAGE));
            return obj("status", 1, "response", obj("data", page.stream().map(c -> st.comment(c, st.ads.get(c.adId)))
                            .collect(Collectors.toList()),
                    "pagination", obj("current_page", pg, "total_pages", Math.max(1, (all.size() + RESULTS_PER_PAGE - 1) / RESULTS_PER_PAGE),
                            "total_results", all.size(), "results_per_page", RESULTS_PER_PAGE, "root", "id=" + u.id)));
        });
        s.add("old", "POST", "comment.json", (r, res) -> postComment(st, r));
        s.add("old", "POST", "carquery.json", (r, res) -> {
            Ad ad = st.ad(r.fLong("item_id", -1));
            User seller = st.user(ad.userId);
            String text = r.need("message");
            ad.emailLeads++;
            if (r.user != null) {
                MessageRoutes.send(st, r.user, seller, ad, "Query about " + ad.title, text);
            } else {
                String from = r.f("name", "A visitor") + " (" + r.f("email", "") + " " + r.f("phone", "") + ")";
                // A visitor's query reaches the seller only as a notification in the in-memory
                // store; no mail is sent.
                st.notify(seller.id, "car_query", "Query about " + ad.title, from + ": " + text, null, ad);
            }
            return obj("status", 1, "response", obj("message", "Your query was sent to the seller."));
        });
        s.add("old", "GET", "location.json", (r, res) -> {
            String action = r.need("action");
            List<County> places;
            // The app's location lists take their first row as "All" and skip it.
            County all = new County();
            all.name = action.equals("county") ? "All Ireland" : "All areas";
            if (action.equals("county")) {
                places = new ArrayList<>(st.counties.values());
            } else if (action.equals("area")) {
                County county = st.counties.get(r.fInt("countyId", -1));
                if (county == null) {
                    throw error(404, "No such county.");
                }
                places = new ArrayList<>(county.areas);
            } else {
                throw error(400, "Unknown action " + action + ".");
            }
            places.add(0, all);
            return obj("status", 1, "locations", places.stream().map(p -> obj("id", p.id, "name", p.name,
                    "latitude", p.lat, "longitude", p.lng)).collect(Collectors.toList()));
        });

        // ---- categories ----
        s.add("new", "GET", "categories", (r, res) -> arr(st.children(0).stream().map(st::category).collect(Collectors.toList())));
        s.add("new", "GET", "category/{id}/children", (r, res) -> {
            int id = (int) r.pLong("id");
            if (id != 0) {
                st.category(id);
            }
            return arr(st.children(id).stream().map(st::category).collect(Collectors.toList()));
        });
        s.add("new", "GET", "category/{id}/children/adentry/{adType}", (r, res) -> {
            int id = (int) r.pLong("id");
            String adType = r.p("adType").equalsIgnoreCase("free") ? "offered" : r.p("adType");
            Category root = id == 0 ? null : st.category(id);
            return obj("root", root == null ? null : st.category(root),
                    "children", st.children(id).stream().filter(c -> st.inheritedAdTypes(c).contains(adType))
                            .map(st::category).collect(Collectors.toList()));
        });
        s.add("new", "GET", "category/{id}/children/adentry", (r, res) -> {
            // An empty ad type (any category but the free, wanted and swap sections): every child.
            int id = (int) r.pLong("id");
            Category root = id == 0 ? null : st.category(id);
            return obj("root", root == null ? null : st.category(root),
                    "children", st.children(id).stream().map(st::category).collect(Collectors.toList()));
        });
        s.add("new", "GET", "category/{id}/refine", (r, res) -> r.pLong("id") == 0 ? new JsonArray()
                : st.refine(st.category((int) r.pLong("id"))));
        s.add("new", "GET", "category/search", (r, res) -> {
            String query = r.need("query").toLowerCase(Locale.ENGLISH);
            Map<Integer, Long> score = new LinkedHashMap<>();
            for (Category c : st.categories.values()) {
                if (c.name.toLowerCase(Locale.ENGLISH).contains(query)) {
                    score.merge(c.id, 100L, Long::sum);
                }
            }
            Map<String, List<String>> q = Map.of("q", List.of(query));
            for (Ad ad : search(st, q, null)) {
                score.merge(ad.categoryId, 1L, Long::sum);
            }
            List<JsonObject> suggestions = score.entrySet().stream()
                    .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).limit(5)
                    .map(e -> obj("category_tree", st.path(st.categories.get(e.getKey())).stream()
                            .map(c -> obj("id", c.id, "name", c.name)).collect(Collectors.toList())))
                    .collect(Collectors.toList());
            return obj("category_suggestions", suggestions,
                    "phrase_suggestion", suggestions.isEmpty() ? null : obj("text", r.need("query").trim()));
        });
        s.add("new", "GET", "stats/category/{id}", (r, res) -> categoryStats(st, st.category((int) r.pLong("id"))));

        // ---- new API search and discover ----
        s.add("new", "GET", "search/ads", (r, res) -> {
            List<JsonObject> ads = new ArrayList<>();
            for (String id : r.all("ids[]")) {
                for (String one : Http.idList(id)) {
                    Ad ad = st.ads.get(Http.parseLong(one, "ids[]"));
                    if (ad != null && st.isPublic(ad)) {
                        ads.add(st.advertSR(ad, r.user));
                    }
                }
            }
            return obj("ads", ads, "message", ads.isEmpty() ? "None of these ads is available." : "");
        });
        s.add("new", "GET", "discover", (r, res) -> discover(st, r));
        s.add("new", "GET", "pixel/{id}", (r, res) -> {
            // The pixel only counts the hit on the ad and answers a fixed image.
            st.ad(r.pLong("id")).pixelHits++;
            return Http.Res.bytes("image/gif", java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"));
        });

        // ---- advert ----
        s.add("new", "OPTIONS", "advert", (r, res) -> {
            r.auth();
            Category c = st.category(r.fInt("category_id", -1));
            String adType = r.need("ad_type").equalsIgnoreCase("free") ? "offered" : r.need("ad_type");
            if (!st.inheritedAdTypes(c).contains(adType)) {
                throw error(400, "This ad type is not allowed in " + c.name + ".");
            }
            return formOptions(st, c, adType, null);
        });
        s.add("new", "OPTIONS", "advert/types", (r, res) -> {
            Category c = st.category(r.fInt("category_id", -1));
            double price = number(r.f("asking_price"), 0);
            return obj("types", obj("premium", obj("cost", st.cost("premium", price)),
                            "priority", obj("cost", st.cost("priority", price)), "free", obj("cost", 0.0)),
                    "additional_data", obj("subtype", st.subtype(adIn(c))));
        });
        s.add("new", "GET", "advert/upfront-payment-methods", (r, res) -> {
            User u = r.auth();
            double cost = number(r.f("ad_cost"), 0);
            st.category(r.fInt("category_id", -1));
            List<String> methods = new ArrayList<>();
            if (cost > 0) {
                methods.addAll(List.of("card", "paypal"));
                if (u.creditBalance >= cost) {
                    methods.add("credit");
                }
                if (!u.paymentPhone.isEmpty()) {
                    methods.add("phone");
                }
            }
            return obj("upfront_payment_methods", methods);
        });
        s.add("new", "GET", "advert/vehicle", (r, res) -> {
            String reg = r.need("vehicle_registration_number").toUpperCase(Locale.ENGLISH).replaceAll("[^A-Z0-9]", "");
            // Registrations are looked up only in the local st.vehicles table; any registration
            // not in it gets a 404.
            JsonObject vehicle = st.vehicles.get(reg);
            if (vehicle == null) {
                throw error(404, "No vehicle has the registration " + reg + ".");
            }
            return vehicle;
        });
        s.add("new", "POST", "advert", (r, res) -> {
            User u = r.auth();
            Ad ad = new Ad();
            ad.userId = u.id;
            Map<String, List<String>> errors = apply(st, u, ad, r.body(), true);
            if (!errors.isEmpty()) {
                return placeError(errors);
            }
            double cost = st.cost(ad.priority, ad.price);
            String method = Http.str(r.body(), "payment_method", "credit");
            if (cost > 0 && method.equals("credit")) {
                // The ad type screen places a paid ad with no payment method when the balance covers it.
                takeCredit(st, u, "Ad (" + ad.priority + "): " + ad.title, cost);
            }
            ad.id = st.newId();
            ad.createdAt = System.currentTimeMillis();
            ad.renewedAt = ad.createdAt;
            // An ad with a cost that is not paid by credit is stored as unpaid and sends no
            // alerts. advert/{id}/pay activates it only through credit, because every other method
            // ends in AccountRoutes.unpaid's 402.
            boolean paid = cost > 0 && !method.equals("credit");
            ad.status = paid ? "unpaid" : "active";
            st.ads.put(ad.id, ad);
            if (!paid) {
                alertSavedSearches(st, ad);
                for (User follower : st.users.values()) {
                    if (follower.following.contains(u.id)) {
                        st.notify(follower.id, "followed_user_ad", u.username + " placed a new ad", ad.title, u, ad);
                    }
                }
            }
            return obj("ad_id", ad.id, "ad_status", ad.status);
        });
        s.add("new", "GET", "advert/{id}", (r, res) -> {
            Ad ad = st.ad(r.pLong("id"));
            if (!st.isPublic(ad) && (r.user == null || r.user.id != ad.userId)) {
                throw error(404, "This ad is not available.");
            }
            return st.basicAdvert(ad, r.user);
        });
        s.add("new", "OPTIONS", "advert/{id}", (r, res) -> {
            Ad ad = st.ownAd(r.pLong("id"), r.auth());
            return formOptions(st, st.category(ad.categoryId), ad.adType, ad);
        });
        s.add("new", "PATCH", "advert/{id}", (r, res) -> {
            User u = r.auth();
            Ad ad = st.ownAd(r.pLong("id"), u);
            if (ad.status.equals("sold") || ad.status.equals("withdrawn")) {
                throw error(400, "A " + ad.status + " ad cannot be edited.");
            }
            Ad copy = Http.GSON.fromJson(Http.GSON.toJson(ad), Ad.class);
            Map<String, List<String>> errors = apply(st, u, copy, r.body(), false);
            if (!errors.isEmpty()) {
                return placeError(errors);
            }
            st.ads.put(ad.id, copy);
            return obj("ad_id", copy.id, "ad_status", copy.status);
        });
        s.add("new", "GET", "advert/{id}/similar", (r, res) -> {
            Ad ad = st.ad(r.pLong("id"));
            Category c = st.categories.get(ad.categoryId);
            int scope = c != null && c.parentId != 0 ? c.parentId : ad.categoryId;
            Set<Integer> ids = st.subtree(scope);
            List<Ad> similar = st.ads.values().stream()
                    .filter(a -> a.id != ad.id && a.status.equals("active") && ids.contains(a.categoryId))
                    .sorted(Comparator.comparingDouble((Ad a) -> Math.abs(a.price - ad.price))).limit(10)
                    .collect(Collectors.toList());
            return obj("ads", similar.stream().map(a -> st.advertSR(a, r.user)).collect(Collectors.toList()),
                    "message", similar.isEmpty() ? "No similar ads." : "");
        });
        s.add("new", "PUT", "advert/{id}/lead/{type}", (r, res) -> {
            Ad ad = st.ad(r.pLong("id"));
            if (r.p("type").equals("email")) {
                ad.emailLeads++;
            } else if (r.p("type").equals("call")) {
                ad.callLeads++;
            } else {
                throw error(400, "Unknown lead type " + r.p("type") + ".");
            }
            return obj("message", "Lead recorded: " + (ad.emailLeads + ad.callLeads) + " so far.");
        });
        s.add("new", "OPTIONS", "advert/{id}/relist", (r, res) -> {
            Ad ad = st.ownAd(r.pLong("id"), r.auth());
            return obj("premium", relistOption(st, "Premium", "premium", ad.price, "Top of the results for 7 days"),
                    "priority", relistOption(st, "Priority", "priority", ad.price, "Highlighted in the results"),
                    "basic", relistOption(st, "Basic", "free", ad.price, "Back to the top of the results"),
                    "need_payment", !ad.priority.equals("free"));
        });
        s.add("new", "POST", "advert/{id}/relist", (r, res) -> {
            User u = r.auth();
            Ad ad = st.ownAd(r.pLong("id"), u);
            JsonObject body = r.body();
            // The relist screen sends its basic type as "basic": the free one.
            String type = Http.str(body, "priority_type", "free");
            type = type.equals("basic") ? "free" : type;
            if (ad.status.equals("unpaid") || ad.status.equals("pending")) {
                throw error(400, "This ad cannot be relisted yet.");
            }
            // A paid relist goes through only with credit; any other method is recorded unpaid and
            // answered 402, leaving the ad unchanged.
            if (st.cost(type, ad.price) > 0 && Http.str(body, "payment_method", "card").equals("credit")) {
                takeCredit(st, u, "Relist (" + type + "): " + ad.title, st.cost(type, ad.price));
            } else if (st.cost(type, ad.price) > 0) {
                throw AccountRoutes.unpaid(st, u, "Relist (" + type + "): " + ad.title, st.cost(type, ad.price),
                        Http.str(body, "payment_method", "card"));
            }
            ad.priority = type;
            ad.status = "active";
            ad.renewedAt = System.currentTimeMillis();
            alertSavedSearches(st, ad);
            return st.basicAdvert(ad, u);
        });
        s.add("new", "POST", "advert/{id}/bump", (r, res) -> {
            User u = r.auth();
            Ad ad = st.ownAd(r.pLong("id"), u);
            if (!ad.status.equals("active")) {
                throw error(400, "Only active ads can be bumped.");
            }
            JsonObject body = r.body();
            String type = Http.str(body, "bump_type", "priority");
            double cost = bumpCost(st, type);
            // As with relisting, a paid bump succeeds only with credit; other methods get the 402
            // from AccountRoutes.unpaid and the ad is not renewed.
            if (cost > 0 && !Http.str(body, "payment_method", "card").equals("credit")) {
                throw AccountRoutes.unpaid(st, u, "Bump (" + type + "): " + ad.title, cost, Http.str(body, "payment_method", "card"));
            }
            if (cost > 0) {
                takeCredit(st, u, "Bump (" + type + "): " + ad.title, cost);
            }
            ad.renewedAt = System.currentTimeMillis();
            ad.bumps++;
            return st.privateProfile(u);
        });
        s.add("new", "POST", "advert/{id}/pay", (r, res) -> {
            User u = r.auth();
            Ad ad = st.ownAd(r.pLong("id"), u);
            if (!ad.status.equals("unpaid")) {
                throw error(400, "This ad needs no payment.");
            }
            JsonObject body = r.body();
            if (Http.str(body, "payment_method", "card").equals("credit")) {
                takeCredit(st, u, "Ad (" + ad.priority + "): " + ad.title, st.cost(ad.priority, ad.price));
                ad.status = "active";
                return obj("id", ad.id, "amount", st.cost(ad.priority, ad.price), "status", "paid");
            }
            // The amount recorded comes from the body when it is sent, otherwise from the ad's own
            // cost; either way nothing is charged.
            throw AccountRoutes.unpaid(st, u, "Ad (" + Http.str(body, "priority_type", ad.priority) + "): " + ad.title,
                    Http.num(body, "amount", st.cost(ad.priority, ad.price)), Http.str(body, "payment_method", "card"));
        });
        s.add("new", "POST", "advert/{id}/{action}", (r, res) -> {
            User u = r.auth();
            Ad ad = st.ownAd(r.pLong("id"), u);
            String action = r.p("action");
            if (!ad.status.equals("active") && !ad.status.equals("unpaid")) {
                throw error(400, "This ad is already " + ad.status + ".");
            }
            if (action.equals("close")) {
                ad.status = "sold";
            } else if (action.equals("withdraw")) {
                ad.status = "withdrawn";
            } else {
                throw error(400, "Unknown action " + action + ".");
            }
            return st.basicAdvert(ad, u);
        });
        s.add("new", "GET", "advert/{id}/feedback/{type}", (r, res) -> {
            Ad ad = st.ad(r.pLong("id"));
            String type = r.p("type");
            List<Feedback> list = st.feedback.values().stream().filter(f -> f.adId == ad.id && (type.equals("all")
                    || (type.equals("positive") && f.value == 3) || (type.equals("negative") && f.value == 1)
                    || (type.equals("neutral") && f.value == 2))).collect(Collectors.toList());
            return obj("stats", st.feedbackStats(ad.userId), "for_user", st.feedbackUser(st.user(ad.userId)),
                    "feedback", list.stream().map(f -> st.feedbackJson(f, r.user)).collect(Collectors.toList()));
        });

        // ---- comments (new API) ----
        s.add("new", "POST", "comment/is-swapcomment", (r, res) -> {
            Ad ad = st.ad(r.fLong("item_id", -1));
            String text = r.f("message", "").toLowerCase(Locale.ENGLISH);
            if (ad.allowSwaps == 0 && text.matches("(?s).*\\b(swap|swaps|trade|exchange)\\b.*")) {
                throw error(400, "The seller does not accept swaps for this ad.");
            }
            return obj("message", "");
        });
        s.add("new", "POST", "comment/withdraw-offer/{id}", (r, res) -> {
            User u = r.auth();
            Comment c = st.comments.get(r.pLong("id"));
            if (c == null || c.userId != u.id || c.offer == null) {
                throw error(404, "No such offer of yours.");
            }
            c.withdrawn = true;
            c.accepted = false;
            return obj("message", "Your offer was withdrawn.");
        });

        // ---- buy now ----
        s.add("new", "GET", "buy/{id}", (r, res) -> {
            User u = r.auth();
            Ad ad = buyable(st, r.pLong("id"), u);
            User seller = st.user(ad.userId);
            return obj("ad_id", ad.id, "ad_title", ad.title, "price", ad.price, "pri_image_url", st.mainImage(ad),
                    "stock", ad.quantity, "merchant_id", seller.id, "merchant_name", seller.username,
                    "merchant_address", st.locationText(seller.countyId, seller.areaId),
                    "collection_mandatory", ad.shipping.isEmpty(), "collection_forbidden", false,
                    "buyer_address", st.addresses.values().stream().filter(a -> a.userId == u.id).map(st::address)
                            .collect(Collectors.toList()),
                    "shipping_options", ad.shipping.entrySet().stream().map(e -> obj("id", e.getKey(), "region_id", e.getKey(),
                            "name", regionName(st, e.getKey()), "cost", e.getValue())).collect(Collectors.toList()),
                    "payment_options", List.of("stripe", "paypal"), "default_payment_option", "stripe");
        });
        s.add("new", "POST", "buy/{ad_id}", (r, res) -> {
            User u = r.auth();
            Ad ad = buyable(st, r.pLong("ad_id"), u);
            int quantity = r.fInt("quantity", 1);
            if (quantity < 1 || quantity > ad.quantity) {
                throw error(400, "Only " + ad.quantity + " left in stock.");
            }
            String shipping = r.f("shipping", "collection");
            double delivery = 0;
            if (!shipping.equals("collection")) {
                Double cost = ad.shipping.get(shipping);
                Address address = st.addresses.get(r.fLong("delivery_id", -1));
                if (cost == null) {
                    throw error(400, "The seller does not deliver to this region.");
                }
                if (address == null || address.userId != u.id) {
                    throw error(400, "Please choose one of your delivery addresses.");
                }
                // Delivery is charged per item, as the buy-now screen totals it.
                delivery = cost * quantity;
            }
            // The app sends a payment_method for every way to pay but PayPal, which sends the access token instead.
            throw AccountRoutes.unpaid(st, u, "Buy now: " + ad.title + " x" + quantity, ad.price * quantity + delivery,
                    r.f("payment_method", "paypal"));
        });
    }

    private static Ad adIn(Category c) {
        Ad probe = new Ad();
        probe.categoryId = c.id;
        return probe;
    }

    private static JsonObject relistOption(Store st, String label, String value, double price, String description) {
        double cost = st.cost(value, price);
        return obj("label", label, "cost", (int) Math.ceil(cost), "cost_label", String.format(Locale.ENGLISH, "€%.2f", cost),
                "value", value, "description", description);
    }

    /** Credit is the user's balance on the stand-in: the amount is taken from it, or refused when it falls short. */
    private static void takeCredit(Store st, User u, String description, double amount) {
        // Credit is spent in whole units rounded up, so a cost of 4.20 needs and takes 5 from
        // creditBalance. The balance is a local number; no payment provider is involved.
        int credits = (int) Math.ceil(amount);
        if (u.creditBalance < credits) {
            throw error(402, "Your credit balance (" + u.creditBalance + ") does not cover " + credits + ".");
        }
        u.creditBalance -= credits;
        Store.Payment p = new Store.Payment();
        p.id = st.newId();
        p.userId = u.id;
        p.createdAt = System.currentTimeMillis();
        p.description = description;
        p.amount = amount;
        p.method = "credit";
        p.status = "paid";
        st.payments.put(p.id, p);
    }

    /** What a bump type costs, from the config's bump options; any other type (the basic bump) is free. */
    private static double bumpCost(Store st, String type) {
        JsonArray options = st.config.getAsJsonArray("bump_options");
        for (JsonElement e : options == null ? new JsonArray() : options) {
            if (Http.str(e.getAsJsonObject(), "value", "").equals(type)) {
                return Http.num(e.getAsJsonObject(), "cost", 0);
            }
        }
        return 0;
    }

    private static Ad buyable(Store st, long id, User u) {
        Ad ad = st.ad(id);
        if (!ad.adType.equals("buynow") || !ad.status.equals("active") || ad.quantity < 1) {
            throw error(400, "This ad cannot be bought now.");
        }
        if (ad.userId == u.id) {
            throw error(400, "You cannot buy your own ad.");
        }
        return ad;
    }

    private static String regionName(Store st, String id) {
        JsonObject regions = st.config.getAsJsonObject("shipping_regions");
        return regions == null ? id : Http.str(regions, id, id);
    }

    private static Object postComment(Store st, Http.Req r) {
        User u = r.auth();
        Ad ad = st.ad(r.fLong("item_id", -1));
        String action = r.f("action");
        User owner = st.user(ad.userId);
        if (action != null) {
            Comment c = st.comments.get(r.fLong("comment_id", -1));
            if (c == null || c.adId != ad.id) {
                throw error(404, "No such comment.");
            }
            if (action.equals("accept")) {
                if (owner != u || c.offer == null || c.withdrawn) {
                    return obj("status", 0, "response", obj("message", "Only the seller can accept a current offer."));
                }
                c.accepted = true;
                st.notify(c.userId, "offer_accepted", "Your offer was accepted", owner.username + " accepted your offer of "
                        + c.offer + " for " + ad.title, u, ad).offeramount = c.offer;
            } else if (action.equals("remove")) {
                if (owner != u && c.userId != u.id) {
                    return obj("status", 0, "response", obj("message", "You cannot remove this comment."));
                }
                st.comments.remove(c.id);
            } else {
                throw error(400, "Unknown action " + action + ".");
            }
            String text = r.f("response");
            if (text != null && !text.trim().isEmpty()) {
                addComment(st, u, ad, text.trim(), null, c.id);
            }
            return obj("status", 1, "response", obj("message", action.equals("accept") ? "The offer was accepted." : "The comment was removed."));
        }
        if (!ad.status.equals("active") || ad.commentsDisabled) {
            return obj("status", 0, "response", obj("message", "Comments are closed for this ad."));
        }
        if (st.blocked(u, owner)) {
            return obj("status", 0, "response", obj("message", "You cannot comment on this ad."));
        }
        String offer = r.f("offer");
        String text = r.f("message", "").trim();
        if (offer != null && !offer.isEmpty()) {
            double amount = number(offer, -1);
            if (amount < 0 || (amount == 0 && ad.price > 0 && !ad.adType.equals("offered"))) {
                return obj("status", 0, "response", obj("message", "Please enter a valid offer."));
            }
            if (owner == u) {
                return obj("status", 0, "response", obj("message", "You cannot make an offer on your own ad."));
            }
        } else if (text.isEmpty()) {
            return obj("status", 0, "response", obj("message", "Please enter a comment."));
        }
        Long replyTo = r.f("comment_id") == null ? null : r.fLong("comment_id", -1);
        addComment(st, u, ad, text, offer == null || offer.isEmpty() ? null : offer, replyTo);
        return obj("status", 1, "response", obj("message", offer != null && !offer.isEmpty() ? "Your offer was sent." : "Your comment was posted."));
    }

    private static void addComment(Store st, User u, Ad ad, String text, String offer, Long replyTo) {
        Comment c = new Comment();
        c.id = st.newId();
        c.adId = ad.id;
        c.userId = u.id;
        c.text = text;
        c.offer = offer;
        c.replyTo = replyTo;
        c.createdAt = System.currentTimeMillis();
        st.comments.put(c.id, c);
        if (replyTo != null && st.comments.containsKey(replyTo)) {
            st.notify(st.comments.get(replyTo).userId, "comment_reply", "New reply on " + ad.title, text, u, ad);
        }
        Store.Notification n = st.notify(ad.userId, offer != null ? "offer" : "comment",
                (offer != null ? "New offer on " : "New comment on ") + ad.title, offer != null ? "Offer: " + offer : text, u, ad);
        if (n != null) {
            n.extraId = c.id;
            n.offeramount = offer;
        }
    }

    private static JsonObject categoryStats(Store st, Category c) {
        Set<Integer> ids = st.subtree(c.id);
        long since = System.currentTimeMillis() - 30L * 86_400_000L;
        List<Ad> ads = st.ads.values().stream().filter(a -> ids.contains(a.categoryId)
                && (a.status.equals("active") || (a.status.equals("sold") && a.renewedAt >= since))).collect(Collectors.toList());
        List<Ad> priced = ads.stream().filter(a -> a.price > 0).collect(Collectors.toList());
        int average = (int) Math.round(priced.stream().mapToDouble(a -> a.price).average().orElse(0));
        List<JsonObject> graphs = new ArrayList<>();
        if (priced.size() < 2) {
            // Too few ads for a price guide: no graphs.
            return obj("average_price", average, "listings", ads.size(), "graphs", graphs, "time_period", 30,
                    "ads_in_stats", priced.size());
        }
        String[] colours = {"#2a9d8f", "#e9c46a", "#f4a261", "#e76f51", "#264653", "#8ab17d"};
        double[][] bands = {{0, 5000}, {5000, 10000}, {10000, 20000}, {20000, 40000}, {40000, Double.MAX_VALUE}};
        String[] labels = {"< €5k", "€5k-10k", "€10k-20k", "€20k-40k", "> €40k"};
        List<JsonObject> priceEntries = new ArrayList<>();
        for (int i = 0; i < bands.length; i++) {
            double lo = bands[i][0];
            double hi = bands[i][1];
            priceEntries.add(obj("key", labels[i], "value", priced.stream().filter(a -> a.price >= lo && a.price < hi).count(),
                    "colour", colours[i]));
        }
        graphs.add(obj("graph_id", "price", "graph_title", "Asking prices", "graph_type", "bar_chart", "graph_unit", "ads",
                "data_set", obj("entries", priceEntries)));
        List<JsonObject> weeks = new ArrayList<>();
        for (int w = 3; w >= 0; w--) {
            long from = System.currentTimeMillis() - (w + 1) * 7L * 86_400_000L;
            long to = from + 7L * 86_400_000L;
            weeks.add(obj("key", w == 0 ? "This week" : w + " wk ago", "value",
                    ads.stream().filter(a -> a.createdAt >= from && a.createdAt < to).count(), "colour", colours[0]));
        }
        graphs.add(obj("graph_id", "listings", "graph_title", "New listings", "graph_type", "line_chart", "graph_unit", "ads",
                "data_set", obj("entries", weeks)));
        Map<String, Long> fuel = ads.stream().collect(Collectors.groupingBy(a -> a.fields.getOrDefault("fuel_type_name", "Other"),
                TreeMap::new, Collectors.counting()));
        List<JsonObject> fuelEntries = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Long> e : fuel.entrySet()) {
            // The pie labels its slices with percentages.
            fuelEntries.add(obj("key", e.getKey(), "value", Math.round(100.0 * e.getValue() / ads.size()),
                    "colour", colours[i++ % colours.length]));
        }
        graphs.add(obj("graph_id", "fuel", "graph_title", "Fuel types", "graph_type", "pie_chart",
                "data_set", obj("entries", fuelEntries)));
        return obj("average_price", average, "listings", ads.size(), "graphs", graphs, "time_period", 30,
                "ads_in_stats", priced.size());
    }

    private static JsonArray discover(Store st, Http.Req r) {
        JsonArray sections = new JsonArray();
        List<Ad> active = search(st, Map.of(), r.user);
        sections.add(obj("type", "carousel", "title", "Latest ads", "view_more", active.size() > 10,
                "search_path", "sortby=date_desc", "ads", active.stream().limit(10).map(a -> st.advertSR(a, r.user))
                        .collect(Collectors.toList())));
        if (r.f("lat") != null && r.f("lng") != null) {
            Map<String, List<String>> q = Map.of("nearby_lat", List.of(r.f("lat")), "nearby_lon", List.of(r.f("lng")),
                    "nearby_range", List.of("50"));
            List<Ad> near = search(st, q, r.user);
            sections.add(obj("type", "carousel", "title", "Near you", "view_more", near.size() > 10, "search_path", root(q),
                    "ads", near.stream().limit(10).map(a -> st.advertSR(a, r.user)).collect(Collectors.toList())));
        }
        Map<String, List<Ad>> byBody = active.stream().filter(a -> a.fields.containsKey("body_type_name") && !a.mediaIds.isEmpty())
                .collect(Collectors.groupingBy(a -> a.fields.get("body_type_name"), LinkedHashMap::new, Collectors.toList()));
        List<Map.Entry<String, List<Ad>>> top3 = byBody.entrySet().stream()
                .sorted(Comparator.comparingInt((Map.Entry<String, List<Ad>> e) -> e.getValue().size()).reversed())
                .limit(3).collect(Collectors.toList());
        // The theme section stands between the ad sections, after the latest (and nearby) ads.
        if (top3.size() == 3) {
            JsonArray themeSections = new JsonArray();
            for (int i = 0; i < 3; i++) {
                Map.Entry<String, List<Ad>> e = top3.get(i);
                String image = st.mainImage(e.getValue().get(0));
                JsonObject section = obj("section_id", i + 1, "tag_line", e.getValue().size() + " " + e.getKey() + " cars",
                        "search_path", "bodytype=" + Http.encode(e.getKey()));
                if (i == 0) {
                    section.add("images", obj("small", image, "large", image));
                } else {
                    section.addProperty("image", image);
                }
                themeSections.add(section);
            }
            sections.add(obj("type", "theme", "title", "Browse by body type", "tag_line", "Find the shape that suits you",
                    "sections", themeSections));
        }
        for (Category top : st.children(0)) {
            List<Ad> inCategory = search(st, Map.of("search_cat", List.of(String.valueOf(top.id)), "sortby", List.of("views")), r.user);
            if (!inCategory.isEmpty()) {
                sections.add(obj("type", "carousel", "title", "Popular in " + top.name, "view_more", inCategory.size() > 10,
                        "search_path", "search_cat=" + top.id, "ads", inCategory.stream().limit(10)
                                .map(a -> st.advertSR(a, r.user)).collect(Collectors.toList())));
            }
        }
        return sections;
    }
}

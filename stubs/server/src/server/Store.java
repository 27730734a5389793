// STAND-IN: part of the local backend stand-in for the Adverts app (stubs/server). It is not the
// real service: it keeps its data in memory, starting from data/seed.json, and listens on
// 127.0.0.1 only.
package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

import static server.Http.obj;

/**
 * Everything the stand-in knows, in memory: the records, the seed loader, and the JSON views of
 * the records in the shapes the app's response classes read. Callers hold the store's lock.
 */
final class Store {

    // ---- records -------------------------------------------------------------------------------

    static final class User {
        long id;
        String username;
        String email;
        String password;
        String status = "active";
        String userType = "private";
        String phone = "";
        Long avatarMedia;
        String facebookToken;
        Long facebookUserId;
        int countyId;
        int areaId;
        boolean smsVerified;
        boolean addressVerified;
        boolean emailVerified = true;
        boolean merchant;
        boolean topSeller;
        boolean simi;
        int creditBalance;
        long registeredAt;
        long lastLoginAt;
        double registeredDaysAgo;
        double lastLoginHoursAgo;
        Set<Long> following = new LinkedHashSet<>();
        Set<Long> blacklist = new LinkedHashSet<>();
        Set<Long> watchlist = new LinkedHashSet<>();
        Map<String, Boolean> settings = new LinkedHashMap<>();
        String pendingSmsCode;
        String pendingSmsPhone;
        String pendingPaymentCode;
        String pendingPaymentPhone;
        String paymentPhone = "";
        int verificationMailsSent;
        Double latitude;
        Double longitude;
        String openingHours = "";
        String contactPhone = "";
        String contactEmail = "";
        String description = "";
    }

    static final class Ad {
        long id;
        long userId;
        int categoryId;
        String title = "";
        String description = "";
        String adType = "sale";
        String status = "active";
        String priority = "free";
        String condition = "used";
        double price;
        double reservePrice;
        int countyId;
        int areaId;
        int quantity = 1;
        int allowSwaps;
        boolean quickSale;
        boolean commentsDisabled;
        List<Long> mediaIds = new ArrayList<>();
        long createdAt;
        long renewedAt;
        double hoursAgo;
        int views;
        int emailLeads;
        int callLeads;
        int pixelHits;
        int bumps;
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> extras = new ArrayList<>();
        Map<String, Double> shipping = new LinkedHashMap<>();
    }

    static final class Media {
        long id;
        long ownerId;
        String color = "#8899aa";
        byte[] data;
        String contentType = "image/png";
    }

    static final class Comment {
        long id;
        long adId;
        long userId;
        String text = "";
        String offer;
        long createdAt;
        double hoursAgo;
        boolean accepted;
        boolean withdrawn;
        Long replyTo;
    }

    static final class Conversation {
        String id;
        long userA;
        long userB;
        long adId = -1;
        String subject = "";
        long updatedAt;
        Set<Long> deletedFor = new LinkedHashSet<>();
        List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        String id;
        long fromId;
        String text;
        long sentAt;
        double hoursAgo;
        boolean read;
    }

    static final class Feedback {
        long id;
        long adId;
        long fromId;
        long toId;
        int value;
        String comment = "";
        long postedAt;
        double hoursAgo;
        String response;
        long respondedAt;
    }

    static final class Notification {
        String name;
        long userId;
        String type;
        String title;
        String message;
        long otherUserId;
        long itemId;
        long extraId;
        String conversationId;
        long createdAt;
        double hoursAgo;
        boolean unread = true;
        String adTitle;
        String feedbackType;
        String location;
        String offeramount;
        List<Long> adIds = new ArrayList<>();
    }

    static final class SavedSearch {
        long id;
        long userId;
        String path;
        boolean alerts;
    }

    static final class Address {
        long id;
        long userId;
        String name;
        String phone;
        String address1;
        String address2;
        String address3;
        String regionId;
    }

    static final class Payment {
        long id;
        long userId;
        long createdAt;
        String description;
        double amount;
        String method;
        String status;
    }

    static final class Report {
        long id;
        String type;
        String itemId;
        String reason;
        String message;
        long reporterId;
        long createdAt;
    }

    static final class Category {
        int id;
        String name;
        int parentId;
        List<String> allowedAdTypes = new ArrayList<>();
        String subtype;
        JsonArray refine;
        JsonArray form;
    }

    static final class County {
        int id;
        String name;
        double lat;
        double lng;
        List<County> areas = new ArrayList<>();
    }

    /** The shape of data/seed.json. */
    static final class Seed {
        JsonObject config;
        List<County> counties = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Media> media = new ArrayList<>();
        List<Ad> ads = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Conversation> conversations = new ArrayList<>();
        List<Feedback> feedback = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<SavedSearch> savedSearches = new ArrayList<>();
        Map<String, JsonObject> vehicles = new LinkedHashMap<>();
        Map<String, String> facebookIdentities = new LinkedHashMap<>();
    }

    // ---- state ---------------------------------------------------------------------------------

    final JsonObject config;
    final Map<Integer, County> counties = new LinkedHashMap<>();
    final Map<Integer, County> areas = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Media> media = new LinkedHashMap<>();
    final Map<Long, Ad> ads = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<Long, Feedback> feedback = new LinkedHashMap<>();
    final Map<String, Notification> notifications = new LinkedHashMap<>();
    final Map<Long, SavedSearch> savedSearches = new LinkedHashMap<>();
    final Map<Long, Address> addresses = new LinkedHashMap<>();
    final Map<Long, Payment> payments = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    final Map<String, String> facebookIdentities = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, Long> devices = new LinkedHashMap<>();
    final List<String> sentMail = new ArrayList<>();
    private long nextId = 1000;
    String baseUrl = "https://127.0.0.1:8089";

    Store(Path seedFile) throws IOException {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Seed seed = gson.fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8), Seed.class);
        long now = System.currentTimeMillis();
        config = seed.config != null ? seed.config : new JsonObject();
        for (County county : seed.counties) {
            counties.put(county.id, county);
            for (County area : county.areas) {
                areas.put(area.id, area);
            }
        }
        for (Category c : seed.categories) {
            categories.put(c.id, c);
        }
        for (User u : seed.users) {
            u.registeredAt = now - (long) (u.registeredDaysAgo * 86_400_000L);
            u.lastLoginAt = now - (long) (u.lastLoginHoursAgo * 3_600_000L);
            users.put(u.id, u);
        }
        for (Media m : seed.media) {
            media.put(m.id, m);
        }
        for (Ad a : seed.ads) {
            a.createdAt = now - (long) (a.hoursAgo * 3_600_000L);
            a.renewedAt = a.createdAt;
            ads.put(a.id, a);
        }
        for (Comment c : seed.comments) {
            c.createdAt = now - (long) (c.hoursAgo * 3_600_000L);
            comments.put(c.id, c);
        }
        for (Conversation c : seed.conversations) {
            for (Message m : c.messages) {
                m.sentAt = now - (long) (m.hoursAgo * 3_600_000L);
                c.updatedAt = Math.max(c.updatedAt, m.sentAt);
            }
            conversations.put(c.id, c);
        }
        for (Feedback f : seed.feedback) {
            f.postedAt = now - (long) (f.hoursAgo * 3_600_000L);
            if (f.response != null) {
                f.respondedAt = f.postedAt + 3_600_000L;
            }
            feedback.put(f.id, f);
        }
        for (Notification n : seed.notifications) {
            n.createdAt = now - (long) (n.hoursAgo * 3_600_000L);
            notifications.put(n.name, n);
        }
        for (SavedSearch s : seed.savedSearches) {
            savedSearches.put(s.id, s);
        }
        vehicles.putAll(seed.vehicles);
        facebookIdentities.putAll(seed.facebookIdentities);
    }

    long newId() {
        return ++nextId;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User user(long id) {
        User user = users.get(id);
        if (user == null) {
            throw Http.error(404, "No such user.");
        }
        return user;
    }

    User userByName(String name) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(name) || (u.email != null && u.email.equalsIgnoreCase(name))) {
                return u;
            }
        }
        return null;
    }

    Ad ad(long id) {
        Ad ad = ads.get(id);
        if (ad == null) {
            throw Http.error(404, "This ad does not exist.");
        }
        return ad;
    }

    /** An ad of the caller's own, else 404 or 403. */
    Ad ownAd(long id, User user) {
        Ad ad = ad(id);
        if (ad.userId != user.id) {
            throw Http.error(403, "This is not your ad.");
        }
        return ad;
    }

    Category category(int id) {
        Category c = categories.get(id);
        if (c == null) {
            throw Http.error(404, "No such category.");
        }
        return c;
    }

    // ---- derived facts -------------------------------------------------------------------------

    static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A time as the app's comment cells read it: the server's format in this machine's zone. */
    static String local(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    /** How long ago, as the app's ad screens read it before they add " ago": "3 days", "1 hour". */
    static String since(long millis) {
        long minutes = Math.max(0, (System.currentTimeMillis() - millis) / 60_000L);
        long hours = minutes / 60;
        long days = hours / 24;
        if (minutes < 1) {
            return "less than a minute";
        }
        String[] units = {"minute", "hour", "day", "week", "month", "year"};
        long[] counts = {minutes, hours, days, days / 7, days / 30, days / 365};
        int unit = minutes < 60 ? 0 : hours < 24 ? 1 : days < 7 ? 2 : days < 30 ? 3 : days < 365 ? 4 : 5;
        return counts[unit] + " " + units[unit] + (counts[unit] == 1 ? "" : "s");
    }

    /** A date field as the app's DatePickerAutoForm reads and sends it: the day at 10:00 here, in UTC ISO-8601. */
    static String isoDate(String day) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(day.substring(0, Math.min(10, day.length())) + " 10:00:00");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.format(d);
        } catch (java.text.ParseException e) {
            return day;
        }
    }

    /** The day (yyyy-MM-dd, here) of a date the app sent in UTC ISO-8601; any other value as it is. */
    static String day(String value) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return value.matches("\\d{4}-\\d{2}-\\d{2}T.*") ? new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(f.parse(value)) : value;
        } catch (java.text.ParseException e) {
            return value;
        }
    }

    static String ago(long millis) {
        long minutes = Math.max(0, (System.currentTimeMillis() - millis) / 60_000L);
        if (minutes < 60) {
            return minutes <= 1 ? "just now" : minutes + " mins ago";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        }
        long days = hours / 24;
        return days == 1 ? "1 day ago" : days + " days ago";
    }

    List<Category> path(Category c) {
        List<Category> path = new ArrayList<>();
        for (Category at = c; at != null; at = categories.get(at.parentId)) {
            path.add(0, at);
        }
        return path;
    }

    List<Category> children(int parentId) {
        return categories.values().stream().filter(c -> c.parentId == parentId).collect(Collectors.toList());
    }

    /** The category and everything below it. */
    Set<Integer> subtree(int id) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Category c : categories.values()) {
                if (ids.contains(c.parentId) && ids.add(c.id)) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    /** A value that a category or its nearest ancestor defines. */
    private <T> T inherited(Category c, java.util.function.Function<Category, T> get) {
        for (Category at = c; at != null; at = categories.get(at.parentId)) {
            T value = get.apply(at);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    String subtype(Ad ad) {
        Category c = categories.get(ad.categoryId);
        String s = c == null ? null : inherited(c, x -> x.subtype);
        return s == null ? "" : s;
    }

    JsonArray refine(Category c) {
        JsonArray r = inherited(c, x -> x.refine);
        return r == null ? new JsonArray() : r;
    }

    JsonArray form(Category c) {
        JsonArray r = inherited(c, x -> x.form);
        return r == null ? new JsonArray() : r;
    }

    boolean isPublic(Ad ad) {
        return ad.status.equals("active") || ad.status.equals("sold");
    }

    List<Ad> adsOf(long userId, String status) {
        return ads.values().stream()
                .filter(a -> a.userId == userId && (status == null || a.status.equalsIgnoreCase(status)))
                .sorted(Comparator.comparingLong((Ad a) -> a.renewedAt).reversed())
                .collect(Collectors.toList());
    }

    int watchers(Ad ad) {
        return (int) users.values().stream().filter(u -> u.watchlist.contains(ad.id)).count();
    }

    List<Comment> commentsOf(Ad ad) {
        return comments.values().stream().filter(c -> c.adId == ad.id)
                .sorted(Comparator.comparingLong((Comment c) -> c.createdAt).reversed())
                .collect(Collectors.toList());
    }

    List<Feedback> feedbackFor(long userId) {
        return feedback.values().stream().filter(f -> f.toId == userId)
                .sorted(Comparator.comparingLong((Feedback f) -> f.postedAt).reversed())
                .collect(Collectors.toList());
    }

    /** Users the two sides have talked with about an ad: a conversation or a comment. */
    boolean dealtWith(Ad ad, long otherId) {
        if (ad.userId == otherId) {
            return false;
        }
        for (Conversation c : conversations.values()) {
            if (c.adId == ad.id && (c.userA == otherId || c.userB == otherId)) {
                return true;
            }
        }
        for (Comment c : comments.values()) {
            if (c.adId == ad.id && c.userId == otherId) {
                return true;
            }
        }
        return false;
    }

    /** Whether from may still leave feedback to to about the ad. */
    boolean canLeaveFeedback(User from, long toId, Ad ad) {
        if (from == null || from.id == toId) {
            return false;
        }
        boolean related = (ad.userId == toId && dealtWith(ad, from.id)) || (ad.userId == from.id && dealtWith(ad, toId));
        boolean given = feedback.values().stream().anyMatch(f -> f.adId == ad.id && f.fromId == from.id && f.toId == toId);
        return related && !given;
    }

    boolean blocked(User a, User b) {
        return a.blacklist.contains(b.id) || b.blacklist.contains(a.id);
    }

    String imageUrl(long mediaId) {
        return baseUrl + "/img/" + mediaId;
    }

    String avatarUrl(User u) {
        return u.avatarMedia == null ? "" : imageUrl(u.avatarMedia);
    }

    String mainImage(Ad ad) {
        return ad.mediaIds.isEmpty() ? "" : imageUrl(ad.mediaIds.get(0));
    }

    String locationText(int countyId, int areaId) {
        County county = counties.get(countyId);
        County area = areas.get(areaId);
        if (county == null) {
            return "";
        }
        return area == null ? county.name : area.name + ", " + county.name;
    }

    String priceString(Ad ad) {
        if (ad.adType.equals("wanted") || ad.adType.equals("swap")) {
            return "";
        }
        if (ad.price <= 0) {
            return "Free";
        }
        return String.format(Locale.ENGLISH, ad.price == Math.rint(ad.price) ? "€%,.0f" : "€%,.2f", ad.price);
    }

    String trackingPixel(Ad ad) {
        return subtype(ad).equals("car") ? baseUrl + "/new/pixel/" + ad.id : "";
    }

    /** Relisting, bumping and placing cost for an ad type at an asking price. */
    double cost(String adType, double price) {
        JsonObject upsell = config.getAsJsonObject("upsell");
        JsonObject type = upsell == null ? null : upsell.getAsJsonObject(adType);
        if (type == null) {
            return 0;
        }
        double cost = Http.num(type, "base", 0) + Math.max(0, price) * Http.num(type, "percent", 0) / 100;
        return Math.round(cost * 100) / 100.0;
    }

    // ---- notifications -------------------------------------------------------------------------

    Notification notify(long userId, String type, String title, String message, User other, Ad ad) {
        User target = users.get(userId);
        if (target == null || (other != null && other.id == userId)) {
            return null;
        }
        if (!settingOn(target, type.replaceAll("[-_].*", ""))) {
            return null;
        }
        Notification n = new Notification();
        n.name = "n" + newId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.message = message;
        n.createdAt = System.currentTimeMillis();
        if (other != null) {
            n.otherUserId = other.id;
        }
        if (ad != null) {
            n.itemId = ad.id;
            n.adTitle = ad.title;
            n.location = "advertscarsie://ad/" + ad.id;
        }
        notifications.put(n.name, n);
        return n;
    }

    /** A notification setting of the user, else its default from the config (on when unknown). */
    boolean settingOn(User u, String type) {
        Boolean own = u.settings.get(type);
        if (own != null) {
            return own;
        }
        JsonArray groups = config.getAsJsonArray("notification_settings");
        for (JsonElement g : groups == null ? new JsonArray() : groups) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                if (type.equals(Http.str(i.getAsJsonObject(), "type", ""))) {
                    return Boolean.parseBoolean(Http.str(i.getAsJsonObject(), "default", "true"));
                }
            }
        }
        return true;
    }

    // ---- views ---------------------------------------------------------------------------------

    JsonObject feedbackStats(long userId) {
        List<Feedback> all = feedbackFor(userId);
        long positive = all.stream().filter(f -> f.value == 3).count();
        long negative = all.stream().filter(f -> f.value == 1).count();
        double percentage = all.isEmpty() ? 0 : Math.round(positive * 1000.0 / all.size()) / 10.0;
        return obj("positive", positive, "negative", negative, "score", positive - negative,
                "total", all.size(), "percentage", percentage);
    }

    JsonObject adCounts(long userId) {
        Map<String, Long> n = ads.values().stream().filter(a -> a.userId == userId)
                .collect(Collectors.groupingBy(a -> a.status, Collectors.counting()));
        return obj("active", n.getOrDefault("active", 0L), "sold", n.getOrDefault("sold", 0L),
                "withdrawn", n.getOrDefault("withdrawn", 0L),
                "pending", n.getOrDefault("pending", 0L) + n.getOrDefault("unpaid", 0L));
    }

    /** An active account whose e-mail address is not verified yet is "pending" until it is. */
    static String status(User u) {
        return u.status.equals("active") && !u.emailVerified ? "pending" : u.status;
    }

    JsonObject account(User u, String token) {
        return obj("user_id", u.id, "facebook_user_id", u.facebookUserId, "username", u.username,
                "status", status(u), "sms_verified", u.smsVerified ? 1 : 0, "user_type", u.userType,
                "access_token", token);
    }

    List<Conversation> conversationsOf(User u) {
        return conversations.values().stream()
                .filter(c -> (c.userA == u.id || c.userB == u.id) && !c.deletedFor.contains(u.id))
                .sorted(Comparator.comparingLong((Conversation c) -> c.updatedAt).reversed())
                .collect(Collectors.toList());
    }

    boolean unreadFor(Conversation c, User u) {
        return c.messages.stream().anyMatch(m -> m.fromId != u.id && !m.read);
    }

    JsonObject privateProfile(User u) {
        County county = counties.get(u.countyId);
        County area = areas.get(u.areaId);
        List<Conversation> convs = conversationsOf(u);
        long unreadNotifications = notifications.values().stream().filter(n -> n.userId == u.id && n.unread).count();
        long commentCount = comments.values().stream().filter(c -> c.userId == u.id).count();
        return obj("id", u.id, "username", u.username, "email_address", u.email, "phone_number", u.phone,
                "avatar_url", avatarUrl(u), "area_name", area == null ? "" : area.name,
                "county_name", county == null ? "" : county.name, "registered_at", utc(u.registeredAt),
                "feedback_stats", feedbackStats(u.id), "ad_counts", adCounts(u.id), "status", status(u),
                "county_id", u.countyId, "area_id", u.areaId, "comment_count", commentCount,
                "watchlist_count", u.watchlist.size(), "followed_user_count", u.following.size(),
                "pm_count", convs.size(), "unread_pm_count", convs.stream().filter(c -> unreadFor(c, u)).count(),
                "unread_notification_count", unreadNotifications,
                "saved_search_count", savedSearches.values().stream().filter(s -> s.userId == u.id).count(),
                "credit_balance", u.creditBalance, "sms_verified", u.smsVerified,
                "address_verified", u.addressVerified, "is_merchant", u.merchant, "is_stripe_customer", false,
                "is_top_seller", u.topSeller, "blacklist_user_count", u.blacklist.size(), "user_type", u.userType);
    }

    JsonObject publicUser(User u, User viewer) {
        JsonObject additional = obj("latitude", u.latitude == null ? 0 : u.latitude,
                "longitude", u.longitude == null ? 0 : u.longitude, "opening_hours", u.openingHours,
                "contact_phone", u.contactPhone, "contact_email", u.contactEmail, "description", u.description,
                "logo", avatarUrl(u));
        return obj("id", u.id, "username", u.username, "avatar_url", avatarUrl(u),
                "location", locationText(u.countyId, u.areaId), "registered_at", utc(u.registeredAt),
                "last_login_at", utc(u.lastLoginAt), "feedback_stats", feedbackStats(u.id), "ad_counts", adCounts(u.id),
                "comment_count", comments.values().stream().filter(c -> c.userId == u.id).count(),
                "sms_verified", u.smsVerified, "address_verified", u.addressVerified,
                "is_following", viewer != null && viewer.following.contains(u.id), "is_top_seller", u.topSeller,
                "user_type", u.userType, "status", status(u), "additional_data", additional);
    }

    JsonObject basicUser(User u) {
        return obj("user_id", u.id, "username", u.username, "avatar_url", avatarUrl(u));
    }

    JsonObject feedbackUser(User u) {
        return obj("id", u.id, "avatar_url", avatarUrl(u), "username", u.username);
    }

    JsonObject conversationUser(User u) {
        return obj("id", String.valueOf(u.id), "username", u.username, "avatar_url", avatarUrl(u),
                "last_online", utc(u.lastLoginAt));
    }

    JsonObject category(Category c) {
        int children = children(c.id).size();
        return obj("id", c.id, "name", c.name, "children_count", children, "has_children", children > 0,
                "allowed_ad_types", inheritedAdTypes(c));
    }

    List<String> inheritedAdTypes(Category c) {
        List<String> types = inherited(c, x -> x.allowedAdTypes == null || x.allowedAdTypes.isEmpty() ? null : x.allowedAdTypes);
        return types == null ? List.of("sale") : types;
    }

    JsonObject mediaJson(long id, boolean main) {
        return obj("id", id, "image_url_large", imageUrl(id), "main", main);
    }

    JsonObject basicAdvert(Ad ad, User viewer) {
        JsonArray mediaList = new JsonArray();
        for (int i = 0; i < ad.mediaIds.size(); i++) {
            mediaList.add(mediaJson(ad.mediaIds.get(i), i == 0));
        }
        Category c = categories.get(ad.categoryId);
        // The seller leaves feedback to the buyer whose offer he accepted; anyone else to the seller.
        long other = viewer != null && viewer.id == ad.userId ? commentsOf(ad).stream().filter(cm -> cm.accepted && !cm.withdrawn)
                .mapToLong(cm -> cm.userId).findFirst().orElse(ad.userId) : ad.userId;
        return obj("ad_id", ad.id, "title", ad.title, "category", c == null ? null : category(c), "media", mediaList,
                "ad_status", ad.status, "can_leave_feedback", viewer != null && canLeaveFeedback(viewer, other, ad));
    }

    JsonObject advertSR(Ad ad, User viewer) {
        User seller = users.get(ad.userId);
        JsonObject additional = obj("employer_name", ad.fields.getOrDefault("employer_name", ""),
                "pet_ad_type", ad.fields.getOrDefault("pet_type", ""),
                "nct_expiry", ad.fields.getOrDefault("nct_expiry", ""),
                "engine_size", ad.fields.getOrDefault("engine_size", ""),
                "fuel_type", ad.fields.getOrDefault("fuel_type_name", ""), "tracking_pixel", trackingPixel(ad));
        return obj("ad_id", ad.id, "title", ad.title, "price", priceString(ad),
                "location", locationText(ad.countyId, ad.areaId), "main_image", mainImage(ad),
                "last_renewed_at", utc(ad.renewedAt), "status", ad.status, "ad_type", ad.adType, "subtype", subtype(ad),
                "view_count", ad.views, "comment_count", commentsOf(ad).size(), "watcher_count", watchers(ad),
                "is_premium", ad.priority.equals("premium"), "is_watched", viewer != null && viewer.watchlist.contains(ad.id),
                "is_merchant", seller != null && seller.merchant, "is_dealer", seller != null && seller.userType.equals("dealer"),
                "is_simi", seller != null && seller.simi, "is_top_seller", seller != null && seller.topSeller,
                "additional_data", additional);
    }

    /** One result of search.json. */
    JsonObject searchAdvert(Ad ad, User viewer) {
        User seller = users.get(ad.userId);
        return obj("ad_id", ad.id, "title", ad.title, "employers_name", ad.fields.getOrDefault("employer_name", ""),
                "image_url", mainImage(ad), "price_string", priceString(ad),
                "fuel_type", ad.fields.getOrDefault("fuel_type_name", ""), "engine_size", ad.fields.getOrDefault("engine_size", ""),
                "nct_expiry", ad.fields.getOrDefault("nct_expiry", ""), "location", locationText(ad.countyId, ad.areaId),
                "renewed_ago", ago(ad.renewedAt), "is_simi", seller != null && seller.simi,
                "is_premium", ad.priority.equals("premium"), "ad_type", ad.adType, "subtype", subtype(ad),
                "ad_status", ad.status, "is_dealer", seller != null && seller.userType.equals("dealer"),
                "is_merchant", seller != null && seller.merchant, "pet_type", ad.fields.getOrDefault("pet_type", ""),
                "watcher_count", watchers(ad), "is_watched", viewer != null && viewer.watchlist.contains(ad.id),
                "is_top_seller", seller != null && seller.topSeller, "tracking_pixel", trackingPixel(ad));
    }

    /** The full advert of advert.json, read by the app's AdvertDeserializer. */
    JsonObject advertFull(Ad ad, User viewer) {
        User seller = users.get(ad.userId);
        Category c = categories.get(ad.categoryId);
        List<Category> path = c == null ? List.of() : path(c);
        County county = counties.get(ad.countyId);
        County area = areas.get(ad.areaId);
        JsonArray images = new JsonArray();
        for (long id : ad.mediaIds) {
            images.add(obj("large", imageUrl(id), "xlarge", imageUrl(id), "thumb", imageUrl(id)));
        }
        List<Feedback> sellerFeedback = feedbackFor(ad.userId);
        JsonObject accepted = null;
        for (Comment cm : commentsOf(ad)) {
            User buyer = users.get(cm.userId);
            if (cm.accepted && !cm.withdrawn && buyer != null) {
                accepted = obj("buyer_avatar", avatarUrl(buyer), "buyer_handle", buyer.username,
                        "offered_at", utc(cm.createdAt), "offered_amount", cm.offer, "buyer_id", buyer.id);
            }
        }
        JsonArray bumpCosts = new JsonArray();
        JsonArray bumpOptions = config.getAsJsonArray("bump_options");
        if (bumpOptions != null) {
            for (JsonElement e : bumpOptions) {
                JsonObject b = Http.copy(e.getAsJsonObject());
                b.addProperty("allowed", ad.status.equals("active") && viewer != null && viewer.id == ad.userId);
                bumpCosts.add(b);
            }
        }
        boolean dealer = seller != null && seller.userType.equals("dealer");
        JsonObject o = obj("id", ad.id, "title", ad.title, "description", ad.description, "price", ad.price,
                "price_string", priceString(ad), "reserve_price", ad.reservePrice, "ad_type", ad.adType,
                "ad_subtype", subtype(ad), "pet_type", ad.fields.getOrDefault("pet_type", ""), "ad_status", ad.status,
                "ad_condition", ad.condition, "category_id", ad.categoryId,
                "category_branch", path.stream().map(x -> String.valueOf(x.id)).collect(Collectors.toList()),
                "category_name", c == null ? "" : c.name, "root_category_name", path.isEmpty() ? "" : path.get(0).name,
                "second_level_category_id", path.size() > 1 ? path.get(1).id : 0,
                "second_level_category_name", path.size() > 1 ? path.get(1).name : "",
                "user", seller == null ? "" : seller.username, "user_id", ad.userId,
                "user_type", seller == null ? "private" : seller.userType, "avatar_url", seller == null ? "" : avatarUrl(seller),
                "images", images, "priImageUrl", mainImage(ad), "phone1", seller == null ? "" : seller.phone,
                "contact_email", seller == null ? "" : seller.contactEmail, "contact_phone", seller == null ? "" : seller.contactPhone,
                "shipping_options", ad.shipping.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                        e -> String.valueOf(e.getValue()), (a, b) -> a, LinkedHashMap::new)),
                "payment_options", obj(), "accept_cash", true, "accept_paypal", false, "accept_stripe", false,
                "allow_swaps", ad.allowSwaps, "credits_cost", (int) Math.ceil(cost("priority", ad.price)),
                "comments_disabled", ad.commentsDisabled,
                "feedback_negative", sellerFeedback.stream().filter(f -> f.value == 1).count(),
                "feedback_neutral", sellerFeedback.stream().filter(f -> f.value == 2).count(),
                "feedback_positive", sellerFeedback.stream().filter(f -> f.value == 3).count(),
                "is_dealer", dealer, "eligible_for_withdrawal", ad.status.equals("active"),
                "is_free_offer_allowed", ad.price <= 0 && !subtype(ad).equals("job"), "is_merchant", seller != null && seller.merchant,
                "is_simi", seller != null && seller.simi, "is_top_seller", seller != null && seller.topSeller,
                "location", locationText(ad.countyId, ad.areaId), "num_views", ad.views,
                "priority_label", ad.priority.equals("free") ? "" : ad.priority, "quantity", ad.quantity,
                "quick_sale", ad.quickSale, "start_date", utc(ad.createdAt), "renewed_ago", since(ad.renewedAt),
                "watch", viewer != null && viewer.watchlist.contains(ad.id), "watcher_count", watchers(ad),
                "region_id", ad.countyId, "county_id", ad.countyId, "county_name", county == null ? "" : county.name,
                "area_name", area == null ? "" : area.name,
                "active_ads", seller == null ? 0 : adsOf(seller.id, "active").size(),
                "ad_num_in_category", c == null ? 0 : ads.values().stream().filter(a -> a.categoryId == ad.categoryId && a.status.equals("active")).count(),
                "analytics_link", "", "accepted_offer", accepted, "bump_costs", bumpCosts);
        if (subtype(ad).equals("car")) {
            for (String key : new String[]{"doors", "transmission_type", "make", "body_type_name", "fuel_type_name",
                    "model_name", "car_year", "make_name", "engine_size", "colour", "engine_size_desc", "mileage_miles",
                    "mileage_kms", "tax_display", "nct_display"}) {
                o.addProperty(key, ad.fields.getOrDefault(key, ""));
            }
            // The NCT row shows the expiry's month, from the date the form keeps.
            String expiry = ad.fields.getOrDefault("nct_expiry", "");
            if (expiry.matches("\\d{4}-\\d{2}-\\d{2}")) {
                o.addProperty("nct_display", expiry.substring(5, 7) + "/" + expiry.substring(0, 4));
            }
            o.addProperty("nct", !o.get("nct_display").getAsString().isEmpty());
            o.addProperty("tax", !ad.fields.getOrDefault("tax_display", "").isEmpty());
            o.addProperty("warranty", "1".equals(ad.fields.get("warranty")));
            o.addProperty("has_full_service_history", "1".equals(ad.fields.get("has_full_service_history")));
            o.addProperty("roadtax", Http.num(Http.obj("v", ad.fields.getOrDefault("roadtax", "0")), "v", 0));
            o.addProperty("tracking_pixel", trackingPixel(ad));
            o.add("car_extras", Http.arr(ad.extras));
            o.add("dealer", dealer ? obj("dealer_phone", seller.contactPhone) : null);
        }
        if (subtype(ad).equals("job")) {
            o.addProperty("employer_name", ad.fields.getOrDefault("employer_name", ""));
            o.addProperty("employment_type_name", ad.fields.getOrDefault("employment_type_name", ""));
        }
        return o;
    }

    /** An offer's cell shows the comment's text only: the offer is worded into it, as "Offer: €230" before any note. */
    static String offerText(Comment c) {
        double offer = c.offer == null || c.withdrawn || !c.offer.matches("[0-9]+(\\.[0-9]+)?") ? 0 : Double.parseDouble(c.offer);
        if (offer <= 0) {
            return c.text;
        }
        String amount = String.format(Locale.ENGLISH, "Offer: €%,.0f", offer);
        return c.text.isEmpty() ? amount : amount + ". " + c.text;
    }

    JsonObject comment(Comment c, Ad ad) {
        User u = users.get(c.userId);
        return obj("id", String.valueOf(c.id), "handle", u == null ? "" : u.username, "user_id", String.valueOf(c.userId),
                "ad_id", String.valueOf(c.adId), "ad_comment", offerText(c), "comment_date", local(c.createdAt),
                "avatar", obj("image", u == null || u.avatarMedia == null ? null : avatarUrl(u)),
                "ad_owner", String.valueOf(ad == null ? 0 : ad.userId), "offer", c.withdrawn ? null : c.offer,
                "offer_accepted", c.accepted, "current_offer", c.offer != null && !c.withdrawn);
    }

    JsonObject feedbackJson(Feedback f, User viewer) {
        User from = users.get(f.fromId);
        Ad ad = ads.get(f.adId);
        return obj("id", f.id, "ad_id", f.adId, "ad_title", ad == null ? "" : ad.title,
                "from_user", from == null ? null : feedbackUser(from), "comment", f.comment,
                "comment_posted_at", utc(f.postedAt), "response", f.response,
                "response_posted_at", f.response == null ? null : utc(f.respondedAt),
                "can_leave_feedback", viewer != null && ad != null && canLeaveFeedback(viewer, f.fromId, ad),
                "feedback_type", f.value == 3 ? "positive" : f.value == 1 ? "negative" : "neutral");
    }

    JsonObject message(Message m, User viewer) {
        User from = users.get(m.fromId);
        return obj("id", m.id, "from_user", from == null ? null : conversationUser(from), "message", m.text,
                "sent_at", utc(m.sentAt), "unread", viewer != null && m.fromId != viewer.id && !m.read);
    }

    JsonObject conversation(Conversation c, User viewer) {
        long otherId = c.userA == viewer.id ? c.userB : c.userA;
        User other = users.get(otherId);
        Ad ad = ads.get(c.adId);
        JsonObject advert = null;
        if (ad != null) {
            JsonObject accepted = null;
            for (Comment cm : commentsOf(ad)) {
                if (cm.accepted && !cm.withdrawn) {
                    accepted = obj("buyer_id", cm.userId, "offered_amount", cm.offer);
                }
            }
            advert = obj("id", ad.id, "title", ad.title, "seller_id", ad.userId, "image_url", mainImage(ad),
                    "accepted_offer", accepted, "ad_type", ad.adType, "subtype", subtype(ad));
        }
        return obj("id", c.id, "advert_id", ad == null ? -1 : ad.id, "advert", advert, "subject", c.subject,
                "user", conversationUser(viewer), "with_user", other == null ? null : conversationUser(other),
                "unread", unreadFor(c, viewer), "updated_at", utc(c.updatedAt));
    }

    JsonObject notification(Notification n) {
        User other = users.get(n.otherUserId);
        Conversation conv = n.conversationId == null ? null : conversations.get(n.conversationId);
        JsonArray history = new JsonArray();
        if (conv != null) {
            List<Message> last = conv.messages.subList(Math.max(0, conv.messages.size() - 3), conv.messages.size());
            for (Message m : last) {
                User from = users.get(m.fromId);
                history.add(obj("username", from == null ? "" : from.username, "message", m.text, "timestamp", utc(m.sentAt)));
            }
        }
        return obj("name", n.name, "type", n.type, "location", n.location, "title", n.title, "message", n.message,
                "user_id", n.otherUserId, "item_id", n.itemId, "extra_id", n.extraId, "conversation_id", n.conversationId,
                "date_created", utc(n.createdAt), "is_unread", n.unread,
                "image", n.itemId > 0 && ads.containsKey(n.itemId) ? mainImage(ads.get(n.itemId)) : "",
                "other_user_avatar", other == null ? "" : avatarUrl(other), "feedback_type", n.feedbackType,
                "ad_title", n.adTitle, "feedback_recipient_name", other == null ? "" : other.username,
                "message_history", history, "offeramount", n.offeramount,
                "additional_data", obj("feedback_type", n.feedbackType, "ad_title", n.adTitle,
                        "feedback_recipient_name", other == null ? "" : other.username));
    }

    JsonObject address(Address a) {
        return obj("id", a.id, "name", a.name, "phone_number", a.phone, "address1", a.address1,
                "address2", a.address2, "address3", a.address3, "region_id", a.regionId);
    }
}

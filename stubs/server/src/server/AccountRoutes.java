// STAND-IN: part of the local backend stand-in for the Adverts app (stubs/server). It is not the
// real service: it keeps its data in memory, starting from data/seed.json, and listens on
// 127.0.0.1 only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.Store.Ad;
import server.Store.Address;
import server.Store.Feedback;
import server.Store.Media;
import server.Store.Payment;
import server.Store.User;

import static server.Http.arr;
import static server.Http.error;
import static server.Http.obj;

/**
 * Accounts and users: login, sign-up (e-mail and Facebook), profile, avatar, location, SMS
 * verification, own ads, followed users, blacklist, credits, delivery addresses, payment history,
 * image upload, push registration and the app's config and version.
 */
final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    /**
     * Every payment and purchase: the attempt is recorded in the user's history as unpaid and
     * answered 402, because the stand-in takes no money.
     */
    static Http.ApiError unpaid(Store st, User user, String description, double amount, String method) {
        // Card, PayPal, phone and other non-credit payments all end here: the attempt is stored
        // under the user with status unpaid and a 402 is thrown back, so nothing is ever charged
        // and the paid action never goes through. An empty or null method is recorded as card.
        Payment p = new Payment();
        p.id = st.newId();
        p.userId = user.id;
        p.createdAt = System.currentTimeMillis();
        p.description = description;
        p.amount = amount;
        p.method = method == null || method.isEmpty() ? "card" : method;
        p.status = "unpaid";
        st.payments.put(p.id, p);
        return error(402, "Payment not taken: this is an offline stand-in, nothing was charged.");
    }

    /** Removes ids from a set and answers BatchDeleteResponse {success, failed}. */
    static JsonObject batchDelete(String raw, java.util.function.LongPredicate remove) {
        List<Long> success = new ArrayList<>();
        List<Long> failed = new ArrayList<>();
        for (String id : Http.idList(raw)) {
            long value;
            try {
                value = Long.parseLong(id);
            } catch (NumberFormatException e) {
                continue;
            }
            (remove.test(value) ? success : failed).add(value);
        }
        return obj("success", success, "failed", failed);
    }

    private static void checkEmail(Store st, String email, User self) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw error(400, "Please enter a valid e-mail address.");
        }
        for (User u : st.users.values()) {
            if (u != self && email.equalsIgnoreCase(u.email)) {
                throw error(400, "An account with this e-mail address already exists.");
            }
        }
    }

    private static User newUser(Store st, String username, String email) {
        if (!username.matches("[A-Za-z0-9_.-]{3,20}")) {
            throw error(400, "Usernames are 3 to 20 letters, digits, dots, dashes or underscores.");
        }
        if (st.userByName(username) != null) {
            throw error(400, "This username is taken.");
        }
        User u = new User();
        u.id = st.newId();
        u.username = username;
        u.email = email;
        u.registeredAt = System.currentTimeMillis();
        u.lastLoginAt = u.registeredAt;
        st.users.put(u.id, u);
        return u;
    }

    private static String code() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    static void register(Server s, Store st) {
        // ---- login and sign-up ----
        s.add("new", "POST", "account/login", (r, res) -> {
            User u = st.userByName(r.need("username"));
            if (u == null || !r.need("password").equals(u.password)) {
                throw error(401, "Incorrect username or password.");
            }
            if (u.status.equals("banned")) {
                throw error(403, "This account is blocked.");
            }
            u.lastLoginAt = System.currentTimeMillis();
            return st.account(u, st.newToken(u));
        });
        s.add("new", "GET", "account", (r, res) -> st.account(r.auth(), r.token()));
        s.add("new", "GET", "account/profile", (r, res) -> st.privateProfile(r.auth()));
        s.add("new", "POST", "account", (r, res) -> {
            String email = r.need("email");
            checkEmail(st, email, null);
            String password = r.need("password");
            if (password.length() < 6) {
                throw error(400, "Passwords have at least 6 characters.");
            }
            User u = newUser(st, r.need("username"), email);
            u.password = password;
            u.emailVerified = false;
            st.sentMail.add("verify:" + email);
            return st.account(u, st.newToken(u));
        });
        s.add("new", "POST", "account/facebook/login", (r, res) -> {
            String fbToken = r.need("access_token");
            for (User u : st.users.values()) {
                if (fbToken.equals(u.facebookToken)) {
                    u.lastLoginAt = System.currentTimeMillis();
                    return st.account(u, st.newToken(u));
                }
            }
            // No token is checked with Facebook here: a login matches only a user whose stored
            // facebookToken equals the access_token exactly, and the e-mail behind a token comes
            // from the local st.facebookIdentities table.
            String email = st.facebookIdentities.get(fbToken);
            if (email != null && st.userByName(email) != null) {
                throw error(403, "An account with this e-mail exists. Log in to connect it to Facebook.");
            }
            throw error(404, "No account is connected to this Facebook account.");
        });
        s.add("new", "POST", "account/facebook", (r, res) -> {
            String fbToken = r.need("access_token");
            if (st.users.values().stream().anyMatch(u -> fbToken.equals(u.facebookToken))) {
                throw error(400, "This Facebook account already has an account.");
            }
            String email = st.facebookIdentities.getOrDefault(fbToken, "");
            if (!email.isEmpty()) {
                checkEmail(st, email, null);
            }
            User u = newUser(st, r.need("username"), email);
            u.facebookToken = fbToken;
            // The Facebook user id is not fetched from Facebook; it is the absolute hashCode of
            // the token, so the same person presenting a different token gets a different id.
            u.facebookUserId = (long) Math.abs(fbToken.hashCode());
            return st.account(u, st.newToken(u));
        });
        s.add("new", "POST", "account/facebook/link", (r, res) -> {
            User u = r.auth();
            String fbToken = r.need("access_token");
            for (User other : st.users.values()) {
                if (other != u && fbToken.equals(other.facebookToken)) {
                    throw error(400, "This Facebook account is connected to another account.");
                }
            }
            u.facebookToken = fbToken;
            u.facebookUserId = (long) Math.abs(fbToken.hashCode());
            return st.account(u, r.token());
        });
        s.add("new", "POST", "account/facebook/verify-email", (r, res) -> {
            String email = st.facebookIdentities.get(r.need("access_token"));
            User u = email == null ? null : st.userByName(email);
            if (u == null) {
                throw error(404, "No account has the e-mail address of this Facebook account.");
            }
            st.sentMail.add("facebook-link:" + u.email);
            return st.account(u, null);
        });

        // ---- profile ----
        s.add("new", "PUT", "account/avatar", (r, res) -> {
            User u = r.auth();
            u.avatarMedia = ownMedia(st, u, r.fLong("media_id", -1)).id;
            return st.account(u, r.token());
        });
        s.add("new", "PATCH", "account", (r, res) -> {
            User u = r.auth();
            if (r.f("media_id") != null) {
                u.avatarMedia = ownMedia(st, u, r.fLong("media_id", -1)).id;
            }
            if (r.f("county") != null) {
                int county = r.fInt("county", 0);
                if (!st.counties.containsKey(county)) {
                    throw error(400, "No such county.");
                }
                u.countyId = county;
                u.areaId = 0;
            }
            if (r.f("area") != null) {
                int area = r.fInt("area", 0);
                Store.County county = st.counties.get(u.countyId);
                if (county == null || county.areas.stream().noneMatch(a -> a.id == area)) {
                    throw error(400, "This area is not in your county.");
                }
                u.areaId = area;
            }
            if (r.f("email") != null) {
                String email = r.need("email");
                checkEmail(st, email, u);
                if (!email.equalsIgnoreCase(u.email)) {
                    u.email = email;
                    u.emailVerified = false;
                    st.sentMail.add("verify:" + email);
                }
            }
            return st.account(u, r.token());
        });
        s.add("new", "PATCH", "account/email", (r, res) -> {
            User u = r.auth();
            String email = r.need("email");
            checkEmail(st, email, u);
            u.email = email;
            u.emailVerified = false;
            st.sentMail.add("verify:" + email);
            return st.account(u, r.token());
        });
        s.add("new", "POST", "account/verify-email", (r, res) -> {
            User u = r.auth();
            u.verificationMailsSent++;
            st.sentMail.add("verify:" + u.email);
            return st.account(u, r.token());
        });
        s.add("new", "POST", "account/sms", (r, res) -> {
            User u = r.auth();
            u.pendingSmsPhone = phone(r.need("phone_number"));
            for (User other : st.users.values()) {
                if (other != u && other.smsVerified && national(u.pendingSmsPhone).equals(national(other.phone))) {
                    throw error(409, "This number is already verified on another account.");
                }
            }
            // The four-digit code is printed to the server console rather than sent by SMS, so
            // whoever reads that output can complete the verification.
            u.pendingSmsCode = code();
            System.out.println("[stand-in SMS] to " + u.pendingSmsPhone + ": code " + u.pendingSmsCode);
            return st.account(u, r.token());
        });
        s.add("new", "POST", "account/sms/verify", (r, res) -> {
            User u = r.auth();
            if (u.pendingSmsCode == null || !u.pendingSmsCode.equals(r.need("code"))) {
                throw error(400, "The code is not correct.");
            }
            u.smsVerified = true;
            u.phone = u.pendingSmsPhone;
            u.pendingSmsCode = null;
            return st.account(u, r.token());
        });
        s.add("new", "POST", "account/payment-sms", (r, res) -> {
            User u = r.auth();
            u.pendingPaymentPhone = phone(r.need("phone_number"));
            // As with account/sms, the code only goes to the server console.
            u.pendingPaymentCode = code();
            System.out.println("[stand-in SMS] to " + u.pendingPaymentPhone + ": code " + u.pendingPaymentCode);
            return st.account(u, r.token());
        });
        s.add("new", "POST", "account/payment-sms/verify", (r, res) -> {
            User u = r.auth();
            if (u.pendingPaymentCode == null || !u.pendingPaymentCode.equals(r.need("code"))) {
                throw error(400, "The code is not correct.");
            }
            u.paymentPhone = u.pendingPaymentPhone;
            u.pendingPaymentCode = null;
            return obj("phone_number", u.paymentPhone);
        });

        // ---- own ads, followed users, blacklist ----
        s.add("new", "GET", "account/ads", (r, res) -> {
            User u = r.auth();
            String status = r.f("status", "active");
            List<Ad> ads = st.ads.values().stream()
                    .filter(a -> a.userId == u.id && (a.status.equals(status)
                            || (status.equals("pending") && a.status.equals("unpaid"))))
                    .sorted(Comparator.comparingLong((Ad a) -> a.renewedAt).reversed()).collect(Collectors.toList());
            List<Ad> page = Http.page(ads, r.fInt("page", 0), 10, r, res);
            return obj("ads", page.stream().map(a -> st.advertSR(a, u)).collect(Collectors.toList()),
                    "message", ads.isEmpty() ? "You have no " + status + " ads." : "");
        });
        s.add("new", "GET", "account/ads/preview/{amount}", (r, res) -> {
            User u = r.auth();
            return obj("ads", st.adsOf(u.id, "active").stream().limit(r.pLong("amount"))
                    .map(a -> obj("title", a.title, "view_count", a.views, "lead_count", a.emailLeads + a.callLeads,
                            "ad_expiry", Store.utc(a.renewedAt + 30L * 86_400_000L), "ad_id", a.id))
                    .collect(Collectors.toList()));
        });
        s.add("new", "GET", "account/following", (r, res) -> {
            User u = r.auth();
            List<User> users = u.following.stream().map(st.users::get).filter(x -> x != null).collect(Collectors.toList());
            return obj("followed_users", Http.page(users, r.fInt("page", 0), 20, r, res).stream()
                    .map(x -> st.publicUser(x, u)).collect(Collectors.toList()));
        });
        s.add("new", "DELETE", "account/following", (r, res) -> {
            User u = r.auth();
            return batchDelete(r.f("ids"), u.following::remove);
        });
        s.add("new", "GET", "blacklist", (r, res) -> {
            User u = r.auth();
            List<User> users = u.blacklist.stream().map(st.users::get).filter(x -> x != null).collect(Collectors.toList());
            return arr(Http.page(users, r.fInt("page", 0), 20, r, res).stream()
                    .map(x -> st.publicUser(x, u)).collect(Collectors.toList()));
        });
        s.add("new", "DELETE", "blacklist", (r, res) -> {
            User u = r.auth();
            return batchDelete(r.f("ids"), u.blacklist::remove);
        });

        // ---- money: card, credits, addresses, history ----
        s.add("new", "GET", "account/card", (r, res) -> {
            r.auth();
            throw error(404, "No card is stored for this account.");
        });
        s.add("new", "GET", "account/credits", (r, res) -> {
            r.auth();
            JsonElement options = st.config.get("credit_options");
            return obj("price_options", options == null ? new JsonArray() : options);
        });
        s.add("new", "POST", "account/credits", (r, res) -> {
            User u = r.auth();
            JsonObject body = r.body();
            double price = Http.num(body, "price", 0);
            boolean offered = false;
            JsonArray options = st.config.getAsJsonArray("credit_options");
            for (JsonElement e : options == null ? new JsonArray() : options) {
                offered |= Http.num(e.getAsJsonObject(), "price", -1) == price;
            }
            if (!offered) {
                throw error(400, "This amount of credit is not on offer.");
            }
            // Credit cannot be bought here: once the price matches an offered option, the purchase
            // is recorded unpaid and answered 402, and creditBalance is left unchanged.
            throw unpaid(st, u, "Credit purchase", price, Http.str(body, "payment_method", "card"));
        });
        s.add("new", "POST", "account/address", (r, res) -> {
            User u = r.auth();
            Address a = new Address();
            a.id = st.newId();
            a.userId = u.id;
            a.name = r.need("name");
            a.phone = phone(r.need("phone_number"));
            a.address1 = r.need("address1");
            a.address2 = r.f("address2", "");
            a.address3 = r.f("address3", "");
            a.regionId = r.need("region_id");
            st.addresses.put(a.id, a);
            return st.address(a);
        });
        s.add("new", "DELETE", "account/address", (r, res) -> {
            User u = r.auth();
            return batchDelete(r.f("ids"), id -> {
                Address a = st.addresses.get(id);
                return a != null && a.userId == u.id && st.addresses.remove(id) != null;
            });
        });
        s.add("new", "GET", "payments", (r, res) -> {
            User u = r.auth();
            List<Payment> list = st.payments.values().stream().filter(p -> p.userId == u.id)
                    .sorted(Comparator.comparingLong((Payment p) -> p.createdAt).reversed()).collect(Collectors.toList());
            return arr(Http.page(list, r.fInt("page", 0), 20, r, res).stream()
                    .map(p -> obj("id", p.id, "date", Store.utc(p.createdAt), "description", p.description,
                            "amount", p.amount, "method", p.method, "payment_method", p.method, "status", p.status))
                    .collect(Collectors.toList()));
        });
        s.add("new", "PUT", "paypal/void-authorization/{authId}", (r, res) -> {
            r.auth();
            // No PayPal authorisation is ever held, since no payment is taken.
            throw error(404, "No PayPal authorisation " + r.p("authId") + " is held.");
        });

        // ---- other users ----
        s.add("new", "GET", "user/search", (r, res) -> {
            User u = st.userByName(r.need("username"));
            if (u == null || !u.username.equalsIgnoreCase(r.need("username"))) {
                throw error(404, "No user has this name.");
            }
            return st.basicUser(u);
        });
        s.add("new", "GET", "user/{id}/profile", (r, res) -> st.publicUser(st.user(r.pLong("id")), r.user));
        s.add("new", "GET", "user/{userId}/ads/{adType}/{amount}", (r, res) -> {
            User u = st.user(r.pLong("userId"));
            List<Ad> ads = st.adsOf(u.id, r.p("adType")).stream().limit(r.pLong("amount")).collect(Collectors.toList());
            return obj("ads", ads.stream().map(a -> st.advertSR(a, r.user)).collect(Collectors.toList()),
                    "message", ads.isEmpty() ? u.username + " has no " + r.p("adType") + " ads." : "");
        });
        s.add("new", "POST", "user/{userId}/follow", (r, res) -> {
            User me = r.auth();
            User other = st.user(r.pLong("userId"));
            if (other == me) {
                throw error(400, "You cannot follow yourself.");
            }
            me.following.add(other.id);
            st.notify(other.id, "follow", "New follower", me.username + " is following you.", me, null);
            return st.publicUser(other, me);
        });
        s.add("new", "DELETE", "user/{userId}/unfollow", (r, res) -> {
            User me = r.auth();
            User other = st.user(r.pLong("userId"));
            me.following.remove(other.id);
            return st.publicUser(other, me);
        });
        s.add("new", "GET", "user/{id}/interactions", (r, res) -> {
            User me = r.auth();
            User other = st.user(r.pLong("id"));
            boolean self = me == other;
            boolean blocked = st.blocked(me, other);
            List<Ad> theirAds = st.adsOf(other.id, "active");
            List<Ad> feedbackAds = st.ads.values().stream()
                    .filter(a -> (a.userId == other.id || a.userId == me.id) && st.canLeaveFeedback(me, other.id, a))
                    .collect(Collectors.toList());
            String pmRules = self ? "You cannot message yourself." : blocked ? "You cannot message this user."
                    : theirAds.isEmpty() ? "You can message a user about one of their active ads." : "";
            String fbRules = self ? "You cannot leave feedback for yourself."
                    : "You can leave feedback once for each ad you dealt with this user about.";
            return obj("pm", obj("allowed", !self && !blocked && !theirAds.isEmpty(), "rules", pmRules,
                            "ads", theirAds.stream().map(a -> st.basicAdvert(a, me)).collect(Collectors.toList())),
                    "feedback", obj("allowed", !self && !feedbackAds.isEmpty(), "rules", fbRules,
                            "ads", feedbackAds.stream().map(a -> st.basicAdvert(a, me)).collect(Collectors.toList())));
        });
        s.add("new", "GET", "user/{userId}/feedback/{feedbackType}", (r, res) -> {
            User u = st.user(r.pLong("userId"));
            String type = r.p("feedbackType");
            List<Feedback> list = type.equals("left")
                    ? st.feedback.values().stream().filter(f -> f.fromId == u.id).collect(Collectors.toList())
                    : st.feedbackFor(u.id).stream().filter(f -> type.equals("positive") ? f.value == 3
                    : type.equals("negative") ? f.value == 1 : type.equals("neutral") ? f.value == 2 : true)
                    .collect(Collectors.toList());
            List<Feedback> page = Http.page(list, r.fInt("page", 0), 20, r, res);
            return obj("stats", st.feedbackStats(u.id), "for_user", st.feedbackUser(u),
                    "feedback", page.stream().map(f -> st.feedbackJson(f, r.user)).collect(Collectors.toList()));
        });

        // ---- devices, media, app ----
        s.add("old", "GET", "registerpush.json", (r, res) -> {
            User u = st.user(r.fLong("user_id", -1));
            if (r.user != null && r.user != u) {
                throw error(403, "You can only register your own devices.");
            }
            // Registering only maps the uuid to the user id in st.devices; nothing in this class
            // sends a push to a registered device.
            st.devices.put(r.need("uuid"), u.id);
            return obj("status", 1, "message", "Device registered.");
        });
        s.add("new", "DELETE", "user/device/{deviceId}", (r, res) -> {
            Long owner = st.devices.get(r.p("deviceId"));
            if (owner == null) {
                throw error(404, "This device is not registered.");
            }
            st.devices.remove(r.p("deviceId"));
            return obj("message", "Device unregistered.");
        });
        s.add("new", "POST", "media", (r, res) -> {
            User u = r.auth();
            String part = r.files.containsKey("photo") ? "photo" : r.files.keySet().stream().findFirst().orElse(null);
            if (part == null || r.files.get(part).length == 0) {
                throw error(400, "No image was sent.");
            }
            Media m = new Media();
            m.id = st.newId();
            m.ownerId = u.id;
            m.data = r.files.get(part);
            m.contentType = r.fileTypes.get(part).startsWith("image/") ? r.fileTypes.get(part) : "image/jpeg";
            st.media.put(m.id, m);
            return st.mediaJson(m.id, false);
        });
        s.add("new", "GET", "app/config", (r, res) -> st.config.has("app_config") ? st.config.get("app_config") : obj());
        s.add("new", "GET", "app/version/{id}", (r, res) -> {
            JsonObject versions = st.config.getAsJsonObject("app_versions");
            JsonElement v = versions == null ? null : versions.has(r.p("id")) ? versions.get(r.p("id")) : versions.get("default");
            if (v == null) {
                throw error(404, "No such app.");
            }
            return v;
        });
    }

    private static Media ownMedia(Store st, User u, long id) {
        Media m = st.media.get(id);
        if (m == null || m.ownerId != u.id) {
            throw error(404, "No such image of yours.");
        }
        return m;
    }

    /** The number without the Irish country code and leading zeros: "+353871234567" and "0871234567" match. */
    private static String national(String phone) {
        return phone.replaceFirst("^(\\+|00)353", "").replaceFirst("^0+", "");
    }

    private static String phone(String raw) {
        String digits = raw.replaceAll("[\\s()-]", "");
        if (!digits.matches("\\+?[0-9]{7,15}")) {
            throw error(400, "Please enter a valid phone number.");
        }
        return digits;
    }
}

// STAND-IN: part of the local backend stand-in for the Adverts app (stubs/server). It is not the
// real service: it keeps its data in memory, starting from data/seed.json, and listens on
// 127.0.0.1 only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Store.Ad;
import server.Store.Category;
import server.Store.Comment;
import server.Store.Conversation;
import server.Store.Feedback;
import server.Store.Message;
import server.Store.Notification;
import server.Store.Report;
import server.Store.SavedSearch;
import server.Store.User;

import static server.Http.arr;
import static server.Http.error;
import static server.Http.obj;

/**
 * Between users: conversations and messages, feedback, reports, notifications and their
 * settings, and saved searches with alerts.
 */
final class MessageRoutes {

    private MessageRoutes() {
    }

    /** Adds a message to the conversation of two users about an ad, starting it if needed. */
    static Message send(Store st, User from, User to, Ad ad, String subject, String text) {
        if (from == to) {
            throw error(400, "You cannot message yourself.");
        }
        if (st.blocked(from, to)) {
            throw error(403, "You cannot message this user.");
        }
        long adId = ad == null ? -1 : ad.id;
        Conversation conv = st.conversations.values().stream()
                .filter(c -> c.adId == adId && ((c.userA == from.id && c.userB == to.id) || (c.userA == to.id && c.userB == from.id)))
                .findFirst().orElse(null);
        if (conv == null) {
            conv = new Conversation();
            conv.id = String.valueOf(st.newId());
            conv.userA = from.id;
            conv.userB = to.id;
            conv.adId = adId;
            conv.subject = subject == null || subject.isEmpty() ? (ad == null ? "Message from " + from.username : ad.title) : subject;
            st.conversations.put(conv.id, conv);
        }
        return add(st, conv, from, text);
    }

    private static Message add(Store st, Conversation conv, User from, String text) {
        if (text == null || text.trim().isEmpty()) {
            throw error(400, "Please write a message.");
        }
        Message m = new Message();
        m.id = String.valueOf(st.newId());
        m.fromId = from.id;
        m.text = text.trim();
        m.sentAt = System.currentTimeMillis();
        conv.messages.add(m);
        conv.updatedAt = m.sentAt;
        conv.deletedFor.clear();
        long to = conv.userA == from.id ? conv.userB : conv.userA;
        Notification n = st.notify(to, "message-private_message", "New message from " + from.username, m.text, from, st.ads.get(conv.adId));
        if (n != null) {
            n.conversationId = conv.id;
            n.extraId = Long.parseLong(m.id);
        }
        return m;
    }

    private static Conversation ownConversation(Store st, String id, User u) {
        Conversation c = st.conversations.get(id);
        if (c == null || (c.userA != u.id && c.userB != u.id) || c.deletedFor.contains(u.id)) {
            throw error(404, "No such conversation.");
        }
        return c;
    }

    static JsonObject savedSearch(Store st, SavedSearch s) {
        Map<String, List<String>> q = Http.parseQuery(s.path);
        String cat = q.containsKey("search_cat") ? q.get("search_cat").get(0) : null;
        Category c = null;
        try {
            c = cat == null ? null : st.categories.get(Integer.parseInt(cat));
        } catch (NumberFormatException ignored) {
            // no category
        }
        List<String> filters = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String key = e.getKey();
            for (String v : e.getValue()) {
                if (key.startsWith("countyID") && st.counties.containsKey(Integer.parseInt(v))) {
                    filters.add(st.counties.get(Integer.parseInt(v)).name);
                } else if (key.startsWith("areaID") && st.areas.containsKey(Integer.parseInt(v))) {
                    filters.add(st.areas.get(Integer.parseInt(v)).name);
                } else if (key.equals("rs_min_price")) {
                    filters.add("From €" + v);
                } else if (key.equals("rs_max_price")) {
                    filters.add("Up to €" + v);
                } else if (key.equals("rs_min_year")) {
                    filters.add("From " + v);
                } else if (key.equals("rs_max_year")) {
                    filters.add("Up to " + v);
                } else if (!key.equals("search_cat") && !key.equals("q") && !key.equals("sortby") && !v.isEmpty()) {
                    filters.add(v);
                }
            }
        }
        return obj("id", s.id, "search_path", s.path, "category", c == null ? "All listings" : c.name,
                "search_term", q.containsKey("q") ? q.get("q").get(0) : null, "filter_values", filters,
                "alerts_enabled", s.alerts);
    }

    private static SavedSearch ownSearch(Store st, long id, User u) {
        SavedSearch s = st.savedSearches.get(id);
        if (s == null || s.userId != u.id) {
            throw error(404, "No such saved search.");
        }
        return s;
    }

    private static JsonObject feedbackData(Store st, Ad ad, String message) {
        return obj("status", 1, "response", obj("data", obj("ad_status", ad.status, "pet_type", ad.fields.getOrDefault("pet_type", ""),
                "subtype", st.subtype(ad), "ad_owner", ad.userId), "message", message));
    }

    private static Object report(Store st, Http.Req r, String type) {
        String itemId = r.need("item_id");
        long id = Http.parseLong(itemId, "item_id");
        User blockTarget = null;
        switch (type) {
            case "advert":
                st.ad(id);
                break;
            case "comment":
                Comment c = st.comments.get(id);
                if (c == null) {
                    throw error(404, "No such comment.");
                }
                blockTarget = st.users.get(c.userId);
                break;
            case "feedback":
                if (!st.feedback.containsKey(id)) {
                    throw error(404, "No such feedback.");
                }
                break;
            case "user":
                blockTarget = st.user(id);
                break;
            default:
                boolean known = st.conversations.containsKey(itemId) || st.conversations.values().stream()
                        .anyMatch(cv -> cv.messages.stream().anyMatch(m -> m.id.equals(itemId)));
                if (!known) {
                    throw error(404, "No such message.");
                }
        }
        Report rep = new Report();
        rep.id = st.newId();
        rep.type = type;
        rep.itemId = itemId;
        rep.reason = r.need("reason");
        rep.message = r.f("message", "");
        rep.reporterId = r.user == null ? 0 : r.user.id;
        rep.createdAt = System.currentTimeMillis();
        st.reports.add(rep);
        if ("on".equals(r.f("blacklist")) && blockTarget != null && r.auth() != blockTarget) {
            r.user.blacklist.add(blockTarget.id);
        }
        return obj("status", 1, "message", "Thank you, we will look into this report.");
    }

    static void register(Server s, Store st) {
        // ---- conversations ----
        s.add("new", "GET", "conversations", (r, res) -> {
            User u = r.auth();
            return arr(Http.page(st.conversationsOf(u), r.fInt("page", 0), 20, r, res).stream()
                    .map(c -> st.conversation(c, u)).collect(Collectors.toList()));
        });
        s.add("new", "POST", "conversations", (r, res) -> {
            User u = r.auth();
            User to = st.user(r.fLong("user_id", -1));
            long adId = r.fLong("ad_id", -1);
            Ad ad = adId > 0 ? st.ad(adId) : null;
            if (ad != null && ad.userId != to.id && ad.userId != u.id) {
                throw error(400, "This ad belongs to neither of you.");
            }
            return st.message(send(st, u, to, ad, r.f("subject", ""), r.need("message")), u);
        });
        s.add("new", "DELETE", "conversations", (r, res) -> {
            User u = r.auth();
            List<String> success = new ArrayList<>();
            List<String> failed = new ArrayList<>();
            for (String id : Http.idList(r.f("ids"))) {
                Conversation c = st.conversations.get(id);
                if (c != null && (c.userA == u.id || c.userB == u.id)) {
                    c.deletedFor.add(u.id);
                    success.add(id);
                } else {
                    failed.add(id);
                }
            }
            return obj("success", success, "failed", failed);
        });
        s.add("new", "GET", "conversation/{id}", (r, res) -> {
            User u = r.auth();
            // The widget and a push without conversation_id open a conversation by one of its message ids.
            String id = st.conversations.containsKey(r.p("id")) ? r.p("id") : st.conversations.values().stream()
                    .filter(c -> c.messages.stream().anyMatch(m -> m.id.equals(r.p("id")))).map(c -> c.id).findFirst().orElse("");
            return st.conversation(ownConversation(st, id, u), u);
        });
        s.add("new", "PATCH", "conversation/{id}", (r, res) -> {
            User u = r.auth();
            Conversation c = ownConversation(st, r.p("id"), u);
            boolean unread = r.fInt("unread", 0) != 0;
            List<Message> theirs = c.messages.stream().filter(m -> m.fromId != u.id).collect(Collectors.toList());
            if (unread) {
                if (!theirs.isEmpty()) {
                    theirs.get(theirs.size() - 1).read = false;
                }
            } else {
                theirs.forEach(m -> m.read = true);
                st.notifications.values().stream().filter(n -> n.userId == u.id && c.id.equals(n.conversationId))
                        .forEach(n -> n.unread = false);
            }
            return st.conversation(c, u);
        });
        s.add("new", "GET", "conversation/{id}/messages", (r, res) -> {
            User u = r.auth();
            List<Message> newestFirst = new ArrayList<>(ownConversation(st, r.p("id"), u).messages);
            newestFirst.sort(Comparator.comparingLong((Message m) -> m.sentAt).reversed());
            return arr(Http.page(newestFirst, r.fInt("page", 0), 20, r, res).stream().map(m -> st.message(m, u))
                    .collect(Collectors.toList()));
        });
        s.add("new", "POST", "conversation/{id}/messages", (r, res) -> {
            User u = r.auth();
            Conversation c = ownConversation(st, r.p("id"), u);
            User other = st.user(c.userA == u.id ? c.userB : c.userA);
            if (st.blocked(u, other)) {
                throw error(403, "You cannot message this user.");
            }
            return st.message(add(st, c, u, r.need("message")), u);
        });
        s.add("new", "GET", "messages", (r, res) -> {
            User u = r.auth();
            List<Message> latest = st.conversationsOf(u).stream().flatMap(c -> c.messages.stream())
                    .filter(m -> m.fromId != u.id).sorted(Comparator.comparingLong((Message m) -> m.sentAt).reversed())
                    .collect(Collectors.toList());
            return arr(Http.page(latest, r.fInt("page", 0), 20, r, res).stream().map(m -> st.message(m, u))
                    .collect(Collectors.toList()));
        });

        // ---- reports ----
        s.add("new", "POST", "report/conversation", (r, res) -> {
            User u = r.auth();
            Conversation c = ownConversation(st, r.need("conversation_md5"), u);
            long reported = r.fLong("reported_user_id", -1);
            if (reported != c.userA && reported != c.userB || reported == u.id) {
                throw error(400, "The reported user is not the other side of this conversation.");
            }
            Report rep = new Report();
            rep.id = st.newId();
            rep.type = "conversation";
            rep.itemId = c.id;
            rep.reason = r.need("reason");
            rep.message = r.f("message", "");
            rep.reporterId = u.id;
            rep.createdAt = System.currentTimeMillis();
            st.reports.add(rep);
            if (r.fBool("block")) {
                u.blacklist.add(reported);
            }
            return obj("message", r.fBool("block") ? "Thank you. The user is blocked and the report was sent."
                    : "Thank you, we will look into this report.");
        });
        s.add("old", "POST", "reportpm.json", (r, res) -> report(st, r, "pm"));
        s.add("old", "POST", "reportuser.json", (r, res) -> report(st, r, "user"));
        s.add("old", "POST", "reportfeedback.json", (r, res) -> report(st, r, "feedback"));
        s.add("old", "POST", "reportcomment.json", (r, res) -> report(st, r, "comment"));
        s.add("old", "POST", "reportadvert.json", (r, res) -> report(st, r, "advert"));

        // ---- feedback ----
        s.add("old", "POST", "feedback.json", (r, res) -> {
            User u = r.auth();
            if (r.f("fbId") != null) {
                Feedback f = st.feedback.get(r.fLong("fbId", -1));
                if (f == null || f.toId != u.id) {
                    throw error(404, "No such feedback for you.");
                }
                if (f.response != null) {
                    return obj("status", 0, "response", obj("message", "You have already responded to this feedback."));
                }
                f.response = r.need("feedback_response");
                f.respondedAt = System.currentTimeMillis();
                Ad ad = st.ad(f.adId);
                st.notify(f.fromId, "feedback_response", u.username + " responded to your feedback", f.response, u, ad);
                return feedbackData(st, ad, "Your response was added.");
            }
            User to = st.user(r.fLong("userId", -1));
            Ad ad = st.ad(r.fLong("adId", -1));
            int value = r.fInt("feedback_value", 0);
            if (value < 1 || value > 3) {
                return obj("status", 0, "response", obj("message", "Please choose a rating."));
            }
            if (!st.canLeaveFeedback(u, to.id, ad)) {
                return obj("status", 0, "response", obj("message", "You cannot leave feedback for this user about this ad."));
            }
            Feedback f = new Feedback();
            f.id = st.newId();
            f.adId = ad.id;
            f.fromId = u.id;
            f.toId = to.id;
            f.value = value;
            f.comment = r.need("feedback_message");
            f.postedAt = System.currentTimeMillis();
            st.feedback.put(f.id, f);
            String type = value == 3 ? "positive" : value == 1 ? "negative" : "neutral";
            Notification n = st.notify(to.id, "feedback", u.username + " left you " + type + " feedback", f.comment, u, ad);
            if (n != null) {
                n.feedbackType = type;
                n.location = "advertscarsie://user_feedback/" + to.id + "/" + type;
            }
            return feedbackData(st, ad, "Your feedback was left.");
        });
        s.add("new", "DELETE", "feedback/{feedbackId}", (r, res) -> {
            User u = r.auth();
            Feedback f = st.feedback.get(r.pLong("feedbackId"));
            if (f == null || f.fromId != u.id) {
                throw error(404, "No such feedback of yours.");
            }
            JsonObject json = st.feedbackJson(f, u);
            st.feedback.remove(f.id);
            return json;
        });

        // ---- notifications ----
        s.add("new", "GET", "notifications", (r, res) -> {
            User u = r.auth();
            List<Notification> all = st.notifications.values().stream().filter(n -> n.userId == u.id)
                    .sorted(Comparator.comparingLong((Notification n) -> n.createdAt).reversed()).collect(Collectors.toList());
            return obj("notifications", Http.page(all, r.fInt("page", 0), 20, r, res).stream().map(st::notification)
                    .collect(Collectors.toList()), "unread", all.stream().filter(n -> n.unread).count());
        });
        s.add("new", "DELETE", "notifications", (r, res) -> {
            User u = r.auth();
            String raw = r.f("ids", "");
            List<String> names = raw.trim().isEmpty()
                    ? st.notifications.values().stream().filter(n -> n.userId == u.id).map(n -> n.name).collect(Collectors.toList())
                    : Http.idList(raw);
            List<String> success = new ArrayList<>();
            List<String> failed = new ArrayList<>();
            for (String name : names) {
                Notification n = st.notifications.get(name);
                if (n != null && n.userId == u.id) {
                    st.notifications.remove(name);
                    success.add(name);
                } else {
                    failed.add(name);
                }
            }
            return obj("success", success, "failed", failed);
        });
        s.add("new", "PATCH", "notification/read", (r, res) -> {
            User u = r.auth();
            int marked = 0;
            for (String name : r.all("name")) {
                Notification n = st.notifications.get(name);
                if (n != null && n.userId == u.id && n.unread) {
                    n.unread = false;
                    marked++;
                }
            }
            return obj("status", 1, "marked", marked);
        });
        s.add("new", "GET", "notification/settings", (r, res) -> {
            User u = r.auth();
            JsonObject groups = new JsonObject();
            JsonArray config = st.config.getAsJsonArray("notification_settings");
            for (JsonElement g : config == null ? new JsonArray() : config) {
                JsonArray items = new JsonArray();
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    String type = Http.str(item, "type", "");
                    items.add(obj("type", type, "title", Http.str(item, "title", type), "setting", st.settingOn(u, type),
                            "location", Http.str(item, "location", "")));
                }
                groups.add(Http.str(g.getAsJsonObject(), "group", ""), items);
            }
            return groups;
        });
        s.add("new", "PUT", "notification/settings", (r, res) -> {
            User u = r.auth();
            JsonObject settings = r.body().getAsJsonObject("settings");
            if (settings == null) {
                throw error(400, "No settings were sent.");
            }
            String known = String.valueOf(st.config.get("notification_settings"));
            Map<String, Boolean> changed = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
                if (!known.contains("\"type\":\"" + e.getKey() + "\"")) {
                    throw error(400, "Unknown setting " + e.getKey() + ".");
                }
                String v = e.getValue().getAsString();
                changed.put(e.getKey(), v.equals("1") || v.equalsIgnoreCase("true"));
            }
            u.settings.putAll(changed);
            return obj("response", obj("message", "Your notification settings were saved."));
        });

        // ---- saved searches ----
        s.add("new", "GET", "saved-searches", (r, res) -> {
            User u = r.auth();
            return obj("saved_searches", st.savedSearches.values().stream().filter(x -> x.userId == u.id)
                    .sorted(Comparator.comparingLong((SavedSearch x) -> x.id).reversed())
                    .map(x -> savedSearch(st, x)).collect(Collectors.toList()));
        });
        s.add("new", "POST", "saved-search", (r, res) -> {
            User u = r.auth();
            // An empty path is the search of all ads (the home search), kept as category 0.
            String root = AdRoutes.root(Http.parseQuery(r.f("search_path", "")));
            String path = root.isEmpty() ? "search_cat=0" : root;
            SavedSearch existing = st.savedSearches.values().stream()
                    .filter(x -> x.userId == u.id && x.path.equals(path)).findFirst().orElse(null);
            if (existing == null) {
                existing = new SavedSearch();
                existing.id = st.newId();
                existing.userId = u.id;
                existing.path = path;
                st.savedSearches.put(existing.id, existing);
            }
            existing.alerts = r.fBool("alerts_enabled");
            return savedSearch(st, existing);
        });
        s.add("new", "PATCH", "saved-search/{id}", (r, res) -> {
            SavedSearch x = ownSearch(st, r.pLong("id"), r.auth());
            x.alerts = r.fBool("alerts_enabled");
            return savedSearch(st, x);
        });
        s.add("new", "DELETE", "saved-search/{id}", (r, res) -> {
            SavedSearch x = ownSearch(st, r.pLong("id"), r.auth());
            st.savedSearches.remove(x.id);
            return savedSearch(st, x);
        });
        s.add("new", "DELETE", "saved-searches", (r, res) -> {
            User u = r.auth();
            return AccountRoutes.batchDelete(r.f("ids"), id -> {
                SavedSearch x = st.savedSearches.get(id);
                return x != null && x.userId == u.id && st.savedSearches.remove(id) != null;
            });
        });
    }
}

// STAND-IN: part of the local backend stand-in for the Adverts app (stubs/server). It is not the
// real service: it keeps its data in memory, starting from data/seed.json, and listens on
// 127.0.0.1 only.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import server.Store.Ad;
import server.Store.Media;
import server.Store.User;

/**
 * The plain HTML pages of the touch site that the app's web views open (forgotten password, job
 * application), and the images (/img/ID) that ads and avatars point at.
 */
final class TouchRoutes {

    private TouchRoutes() {
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(Http.Req r, String title, String body) {
        boolean headless = "1".equals(r.f("headless"));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>"
                + (headless ? "" : "<header><strong>Adverts (local stand-in)</strong></header>")
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static void register(Server s, Store st) {
        s.add("img", "GET", "{id}", (r, res) -> {
            Media m = st.media.get(Http.parseLong(r.p("id").replaceAll("\\..*", ""), "id"));
            if (m == null) {
                throw Http.error(404, "No such image.");
            }
            return Http.Res.bytes(m.contentType, m.data != null ? m.data : png(m.color, 640, 480)).header("Cache-Control", "max-age=86400");
        });
        s.add("touch", "GET", "forgotpassword.php", (r, res) -> page(r, "Forgotten your password?",
                "<form method=\"post\"><p>Enter the e-mail address of your account.</p>"
                        + "<input type=\"email\" name=\"email\" required> <button type=\"submit\">Send reset link</button></form>"
                        + "<p><a href=\"adverts_cancel\">Cancel</a></p>"));
        s.add("touch", "POST", "forgotpassword.php", (r, res) -> {
            String email = r.f("email", "").trim();
            User u = email.isEmpty() ? null : st.userByName(email);
            if (u != null && email.equalsIgnoreCase(u.email)) {
                st.sentMail.add("reset:" + u.email);
            }
            return page(r, "Check your e-mail", "<p>If an account uses " + esc(email)
                    + ", we have sent it a link to reset the password.</p><p><a href=\"adverts_cancel\">Back to the app</a></p>");
        });
        s.add("touch", "GET", "about", (r, res) -> page(r, "About Adverts Cars",
                "<p>Adverts Cars is a marketplace for buying and selling cars, parts and motoring services.</p>"));
        s.add("touch", "GET", "terms", (r, res) -> page(r, "Terms of use",
                "<p>By placing an ad you confirm that the item is yours to sell and that its description is true.</p>"));
        s.add("touch", "GET", "privacy", (r, res) -> page(r, "Privacy policy",
                "<p>We keep the details of your account and ads to run the service, and share them with no one else.</p>"));
        s.add("touch", "*", "apply-for-job/{id}", (r, res) -> {
            Ad ad = st.ad(Http.parseLong(r.p("id"), "id"));
            if (!"job".equals(st.subtype(ad)) || !ad.status.equals("active")) {
                res.status = 404;
                return page(r, "Job not available", "<p>This job is not open for applications.</p>"
                        + "<p><a href=\"return_to_ad_details_native\">Back to the ad</a></p>");
            }
            User applicant = r.user != null ? r.user : st.userByToken(r.f("access_token"));
            if (applicant == null) {
                res.status = 401;
                return page(r, "Please log in", "<p>Log in to the app to apply for this job.</p>"
                        + "<p><a href=\"adverts_cancel\">Back</a></p>");
            }
            String note = r.f("cover_note");
            if (r.method.equals("POST") && note != null && !note.trim().isEmpty()) {
                MessageRoutes.send(st, applicant, st.user(ad.userId), ad, "Application: " + ad.title, note);
                return page(r, "Application sent", "<p>Your application for " + esc(ad.title) + " was sent to the employer.</p>"
                        + "<p><a href=\"return_to_ad_details_native\">Back to the ad</a></p>");
            }
            return page(r, "Apply for " + ad.title, "<form method=\"post\"><input type=\"hidden\" name=\"access_token\" value=\""
                    + esc(r.f("access_token", "")) + "\"><p>" + esc(ad.fields.getOrDefault("employer_name", "")) + "</p>"
                    + "<textarea name=\"cover_note\" rows=\"8\" required placeholder=\"Why are you a good fit?\"></textarea>"
                    + "<p><button type=\"submit\">Send application</button> <a href=\"adverts_cancel\">Cancel</a></p></form>");
        });
        s.add("touch", "*", "**", (r, res) -> {
            res.status = 404;
            return page(r, "Page not found", "<p>The local stand-in has no page " + esc(r.path) + ".</p>"
                    + "<p><a href=\"adverts_cancel\">Back to the app</a></p>");
        });
    }

    /** A solid-colour PNG with a lighter band, so that each seeded ad has a picture of its own. */
    static byte[] png(String hex, int width, int height) throws IOException {
        int rgb = Integer.parseInt(hex.replace("#", ""), 16);
        int red = (rgb >> 16) & 0xff;
        int green = (rgb >> 8) & 0xff;
        int blue = rgb & 0xff;
        byte[] raw = new byte[(width * 3 + 1) * height];
        int at = 0;
        for (int y = 0; y < height; y++) {
            raw[at++] = 0;
            boolean band = y > height * 2 / 5 && y < height * 3 / 5;
            for (int x = 0; x < width; x++) {
                raw[at++] = (byte) (band ? (red + 255) / 2 : red);
                raw[at++] = (byte) (band ? (green + 255) / 2 : green);
                raw[at++] = (byte) (band ? (blue + 255) / 2 : blue);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

/*
 * Loads one shared instance, HTML40, when the class loads. addEntities feeds three tables of
 * {name, decimal code point} rows into two maps, one for each direction. escape walks the text by
 * code point and looks each one up in the value-to-name map. unescape finds each run from '&' to
 * the next ';' and resolves it through toValue, which parses '#' numbers itself and otherwise asks
 * the name-to-value map. The maps are written only in the static block and only read after that.
 */
package com.zenrerio.adverts.models;

import java.util.HashMap;
import java.util.Map;

/**
 * Named HTML character entities. HTML40 knows the basic XML entities (quot, amp, lt, gt), the
 * ISO-8859-1 set and the HTML 4.0 symbols, Greek letters and special characters. escape writes a
 * known character as its name and any other non-ASCII character as a decimal reference; unescape
 * reads names and decimal or hexadecimal references and leaves anything unknown as it is.
 */
public class Entities {

    /**
     * Each row is {name, decimal code point}. addEntities parses the second cell with
     * Integer.parseInt, so a row whose number does not parse fails class initialization.
     */
    private static final String[][] BASIC_ARRAY = {
           {"quot", "34"}, {"amp", "38"}, {"lt", "60"}, {"gt", "62"},
    };

    private static final String[][] ISO8859_1_ARRAY = {
           {"nbsp", "160"}, {"iexcl", "161"}, {"cent", "162"}, {"pound", "163"}, {"curren", "164"},
           {"yen", "165"}, {"brvbar", "166"}, {"sect", "167"}, {"uml", "168"}, {"copy", "169"},
           {"ordf", "170"}, {"laquo", "171"}, {"not", "172"}, {"shy", "173"}, {"reg", "174"},
           {"macr", "175"}, {"deg", "176"}, {"plusmn", "177"}, {"sup2", "178"}, {"sup3", "179"},
           {"acute", "180"}, {"micro", "181"}, {"para", "182"}, {"middot", "183"},
           {"cedil", "184"}, {"sup1", "185"}, {"ordm", "186"}, {"raquo", "187"}, {"frac14", "188"},
           {"frac12", "189"}, {"frac34", "190"}, {"iquest", "191"}, {"Agrave", "192"},
           {"Aacute", "193"}, {"Acirc", "194"}, {"Atilde", "195"}, {"Auml", "196"},
           {"Aring", "197"}, {"AElig", "198"}, {"Ccedil", "199"}, {"Egrave", "200"},
           {"Eacute", "201"}, {"Ecirc", "202"}, {"Euml", "203"}, {"Igrave", "204"},
           {"Iacute", "205"}, {"Icirc", "206"}, {"Iuml", "207"}, {"ETH", "208"}, {"Ntilde", "209"},
           {"Ograve", "210"}, {"Oacute", "211"}, {"Ocirc", "212"}, {"Otilde", "213"},
           {"Ouml", "214"}, {"times", "215"}, {"Oslash", "216"}, {"Ugrave", "217"},
           {"Uacute", "218"}, {"Ucirc", "219"}, {"Uuml", "220"}, {"Yacute", "221"},
           {"THORN", "222"}, {"szlig", "223"}, {"agrave", "224"}, {"aacute", "225"},
           {"acirc", "226"}, {"atilde", "227"}, {"auml", "228"}, {"aring", "229"},
           {"aelig", "230"}, {"ccedil", "231"}, {"egrave", "232"}, {"eacute", "233"},
           {"ecirc", "234"}, {"euml", "235"}, {"igrave", "236"}, {"iacute", "237"},
           {"icirc", "238"}, {"iuml", "239"}, {"eth", "240"}, {"ntilde", "241"}, {"ograve", "242"},
           {"oacute", "243"}, {"ocirc", "244"}, {"otilde", "245"}, {"ouml", "246"},
           {"divide", "247"}, {"oslash", "248"}, {"ugrave", "249"}, {"uacute", "250"},
           {"ucirc", "251"}, {"uuml", "252"}, {"yacute", "253"}, {"thorn", "254"}, {"yuml", "255"},
    };

    /**
     * Rows need not be sorted, because addEntities keys both maps by each row's own values. Order
     * matters only if a name or value repeats.
     */
    private static final String[][] HTML40_ARRAY = {
           {"Alpha", "913"}, {"Beta", "914"}, {"Gamma", "915"}, {"Delta", "916"},
           {"Epsilon", "917"}, {"Zeta", "918"}, {"Eta", "919"}, {"Theta", "920"}, {"Iota", "921"},
           {"Kappa", "922"}, {"Lambda", "923"}, {"Mu", "924"}, {"Nu", "925"}, {"Xi", "926"},
           {"Omicron", "927"}, {"Pi", "928"}, {"Rho", "929"}, {"Sigma", "931"}, {"Tau", "932"},
           {"Upsilon", "933"}, {"Phi", "934"}, {"Chi", "935"}, {"Psi", "936"}, {"Omega", "937"},
           {"alpha", "945"}, {"beta", "946"}, {"gamma", "947"}, {"delta", "948"},
           {"epsilon", "949"}, {"zeta", "950"}, {"eta", "951"}, {"theta", "952"}, {"iota", "953"},
           {"kappa", "954"}, {"lambda", "955"}, {"mu", "956"}, {"nu", "957"}, {"xi", "958"},
           {"omicron", "959"}, {"pi", "960"}, {"rho", "961"}, {"sigmaf", "962"}, {"sigma", "963"},
           {"tau", "964"}, {"upsilon", "965"}, {"phi", "966"}, {"chi", "967"}, {"psi", "968"},
           {"omega", "969"}, {"fnof", "402"}, {"thetasym", "977"}, {"upsih", "978"},
           {"piv", "982"}, {"bull", "8226"}, {"hellip", "8230"}, {"prime", "8242"},
           {"Prime", "8243"}, {"oline", "8254"}, {"frasl", "8260"}, {"weierp", "8472"},
           {"image", "8465"}, {"real", "8476"}, {"trade", "8482"}, {"alefsym", "8501"},
           {"larr", "8592"}, {"uarr", "8593"}, {"rarr", "8594"}, {"darr", "8595"},
           {"harr", "8596"}, {"crarr", "8629"}, {"lArr", "8656"}, {"uArr", "8657"},
           {"rArr", "8658"}, {"dArr", "8659"}, {"hArr", "8660"}, {"forall", "8704"},
           {"part", "8706"}, {"exist", "8707"}, {"empty", "8709"}, {"nabla", "8711"},
           {"isin", "8712"}, {"notin", "8713"}, {"ni", "8715"}, {"prod", "8719"}, {"sum", "8721"},
           {"minus", "8722"}, {"lowast", "8727"}, {"radic", "8730"}, {"prop", "8733"},
           {"infin", "8734"}, {"ang", "8736"}, {"and", "8743"}, {"or", "8744"}, {"cap", "8745"},
           {"cup", "8746"}, {"int", "8747"}, {"there4", "8756"}, {"sim", "8764"}, {"cong", "8773"},
           {"asymp", "8776"}, {"ne", "8800"}, {"equiv", "8801"}, {"le", "8804"}, {"ge", "8805"},
           {"sub", "8834"}, {"sup", "8835"}, {"nsub", "8836"}, {"sube", "8838"}, {"supe", "8839"},
           {"oplus", "8853"}, {"otimes", "8855"}, {"perp", "8869"}, {"sdot", "8901"},
           {"lceil", "8968"}, {"rceil", "8969"}, {"lfloor", "8970"}, {"rfloor", "8971"},
           {"lang", "9001"}, {"rang", "9002"}, {"loz", "9674"}, {"spades", "9824"},
           {"clubs", "9827"}, {"hearts", "9829"}, {"diams", "9830"}, {"OElig", "338"},
           {"oelig", "339"}, {"Scaron", "352"}, {"scaron", "353"}, {"Yuml", "376"},
           {"circ", "710"}, {"tilde", "732"}, {"ensp", "8194"}, {"emsp", "8195"},
           {"thinsp", "8201"}, {"zwnj", "8204"}, {"zwj", "8205"}, {"lrm", "8206"}, {"rlm", "8207"},
           {"ndash", "8211"}, {"mdash", "8212"}, {"lsquo", "8216"}, {"rsquo", "8217"},
           {"sbquo", "8218"}, {"ldquo", "8220"}, {"rdquo", "8221"}, {"bdquo", "8222"},
           {"dagger", "8224"}, {"Dagger", "8225"}, {"permil", "8240"}, {"lsaquo", "8249"},
           {"rsaquo", "8250"}, {"euro", "8364"},
    };

    public static final Entities HTML40;

    static {
        // The tables are added in this order, so if two rows shared a name or a code point, the
        // later put would replace the earlier one in that map.
        HTML40 = new Entities();
        HTML40.addEntities(BASIC_ARRAY);
        HTML40.addEntities(ISO8859_1_ARRAY);
        HTML40.addEntities(HTML40_ARRAY);
    }

    /**
     * toValue uses this to turn a name such as "amp" into 38.
     */
    private final Map<String, Integer> mNameToValue = new HashMap<>();
    /**
     * escape uses this to turn a code point back into its name, e.g. 60 into "lt".
     */
    private final Map<Integer, String> mValueToName = new HashMap<>();

    private void addEntities(String[][] entities) {
        for (String[] entity : entities) {
            int value = Integer.parseInt(entity[1]);
            mNameToValue.put(entity[0], value);
            mValueToName.put(value, entity[0]);
        }
    }

    /**
     * Returns null for null input. "a<b" gives "a&lt;b" because 60 has a name. A code point above
     * 0x7F with no name, such as 256, gives "&#256;". Any other ASCII character, control
     * characters included, is copied unchanged.
     */
    public String escape(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            // codePointAt joins a surrogate pair into one value, so a character outside the Basic
            // Multilingual Plane becomes one decimal reference, not two.
            int c = text.codePointAt(i);
            String name = mValueToName.get(c);
            if (name != null) {
                builder.append('&').append(name).append(';');
            } else if (c > 0x7F) {
                builder.append("&#").append(c).append(';');
            } else {
                builder.appendCodePoint(c);
            }
            // charCount is 2 for a supplementary code point and 1 otherwise, so i moves one extra
            // step only to skip the low surrogate just consumed.
            i += Character.charCount(c) - 1;
        }
        return builder.toString();
    }

    /**
     * Returns null for null input. "x &lt; y &#x41;" becomes "x < y A". "&bogus;", "&;" and an '&'
     * with no later ';' stay as written. Scanning goes on after such an '&', so a later valid
     * reference is still decoded.
     */
    public String unescape(String text) {
        if (text == null) {
            return null;
        }
        int firstAmp = text.indexOf('&');
        // Text with no '&' is returned as the same string object and no builder is used.
        if (firstAmp < 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        builder.append(text, 0, firstAmp);
        int i = firstAmp;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '&') {
                // The nearest ';' after this '&' ends the candidate however far away it is, and
                // everything between, spaces included, goes to toValue as it is.
                int semi = text.indexOf(';', i + 1);
                // Requires at least one character between '&' and ';', which also gives toValue
                // the non-empty string its charAt(0) needs.
                if (semi > i + 1) {
                    String entity = text.substring(i + 1, semi);
                    Integer value = toValue(entity);
                    // isValidCodePoint rejects negatives and values above 0x10FFFF, such as the
                    // result of "&#-5;", so those references stay as text and never reach
                    // appendCodePoint.
                    if (value != null && Character.isValidCodePoint(value)) {
                        builder.appendCodePoint(value);
                        i = semi + 1;
                        continue;
                    }
                }
            }
            // Reached for ordinary characters and for an '&' that did not resolve. Only that '&'
            // is consumed, so its candidate text is then read character by character.
            builder.append(c);
            i++;
        }
        return builder.toString();
    }

    /**
     * Returns the code point for the text between '&' and ';', or null. Names match
     * case-sensitively, so "Alpha" (913) and "alpha" (945) differ.
     */
    private Integer toValue(String entity) {
        if (entity.charAt(0) == '#') {
            try {
                // "#x" or "#X" means hexadecimal, so "#x20AC" gives 8364. A bare "#x" leaves an
                // empty string, which parseInt rejects.
                if (entity.length() > 1 && (entity.charAt(1) == 'x' || entity.charAt(1) == 'X')) {
                    return Integer.parseInt(entity.substring(2), 16);
                }
                // Decimal form: "#38" gives 38. "#" alone, letters, or a value too big for an int
                // throw NumberFormatException, which becomes null below.
                return Integer.parseInt(entity.substring(1));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return mNameToValue.get(entity);
    }
}

/*
 * Converts between a URI's raw query string and a list of name/value pairs, and turns strings into
 * bytes. parseQueryParams feeds the raw query to a Scanner, and extractQueryParams splits it on
 * '&' and '=' and URL-decodes each part. format does the reverse: it URL-encodes each pair and
 * joins the pairs with '&' and '='. An unsupported charset exception is swallowed, which leaves
 * that name or value null.
 */
package com.zenrerio.adverts.utils;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class UrlUtils {

    private static final String PARAMETER_SEPARATOR = "&";
    private static final String NAME_VALUE_SEPARATOR = "=";

    @NonNull
    public List<Pair<String, String>> parseQueryParams(@NonNull URI uri, String charset) {
        // An absent or empty query returns the immutable empty list, so callers must not add to
        // the result in that case.
        List<Pair<String, String>> inQueryParams = Collections.emptyList();
        final String query = uri.getRawQuery();
        if (query != null && query.length() > 0) {
            inQueryParams = new ArrayList<Pair<String, String>>();
            Scanner scanner = new Scanner(query);
            extractQueryParams(inQueryParams, scanner, charset);
        }
        return inQueryParams;
    }

    @NonNull
    public String format(final List<? extends Pair<String, String>> pairs, String charset) {

        final StringBuilder result = new StringBuilder();

        for (final Pair<String, String> pair : pairs) {
            String encodedName = null;
            try {
                 encodedName = URLEncoder.encode(pair.first, charset);

            } catch (UnsupportedEncodingException ignore) {
            }

            final String value = pair.second;

            String encodedValue = null;
            try {
                // A null value is written as an empty string, so the pair ("q", null) formats as
                // "q=".
                encodedValue = value != null ? URLEncoder.encode(value, charset) : "";
            } catch (UnsupportedEncodingException ignore) {
            }


            // The separator goes before every pair except the first, so [(a,1),(b,2)] gives
            // "a=1&b=2".
            if (result.length() > 0) {
                result.append(PARAMETER_SEPARATOR);
            }

            result.append(encodedName);

            result.append(NAME_VALUE_SEPARATOR);

            result.append(encodedValue);
        }


        return result.toString();
    }


    public byte[] getBytes(@NonNull final String content, @NonNull final String charsetName) {
        byte[] bytes;
        try {
            bytes = content.getBytes(charsetName);
        } catch (Exception e) {
            // If charsetName is not supported, this falls back to the platform default charset.
            bytes = content.getBytes();
        }
        return bytes;
    }

    private void extractQueryParams(@NonNull List<Pair<String, String>> result, @NonNull Scanner scanner, String charset) {
        scanner.useDelimiter(PARAMETER_SEPARATOR);
        while (scanner.hasNext()) {
            // "a=b=c" splits into three parts and is rejected. "a" gives one part and a null
            // value. Because String.split drops trailing empty strings, "a=" also gives one part
            // and a null value.
            final String[] nameValue = scanner.next().split(NAME_VALUE_SEPARATOR);
            if (nameValue.length == 0 || nameValue.length > 2)
                throw new IllegalArgumentException("bad parameter");

            String name = null;
            try {
                name = URLDecoder.decode(nameValue[0], charset);
            } catch (UnsupportedEncodingException ignore) {

            }
            String value = null;
            if (nameValue.length == 2) {
                try {
                    value = URLDecoder.decode(nameValue[1], charset);
                } catch (UnsupportedEncodingException ignore) {
                }
            }
            result.add(Pair.create(name, value));
        }
    }

}

/*
 * Marks GET requests to category endpoints as cacheable: either a URL whose single path segment is
 * "categories", or any URL containing category/<digits>/children. The raw response is never
 * inspected.
 */
package com.zenrerio.adverts.api.retrofit.cache;

import android.net.Uri;

import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Request;

public class NewApiCategoryEndpointMatcher extends UrlMatcher {
    private static final Pattern pattern = Pattern.compile("category/\\d+/children");

    @Override
    public boolean matches(Request request, String rawResponse) {
        String url = request.url().toString();

        return isGetHttpRequest(request) && isCategoryEndpointUrl(url);
    }

    @Override
    public int cacheDuration() {
        return 1440 * 60;
    }

    private boolean isCategoryEndpointUrl(String requestUrl) {
        List<String> pathSegments = Uri.parse(requestUrl).getPathSegments();
        if (pathSegments.size() == 1 && "categories".equals(pathSegments.get(0))) {
            return true;
        } else if (pattern.matcher(requestUrl).find()) {
            return true;
        }

        return false;
    }
}

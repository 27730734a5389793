package com.zenrerio.adverts.api.retrofit.cache;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Matches GET requests to category/suggest that carry query parameters.
 */
@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b"},
        d2 = {"Lcom/zenrerio/adverts/api/retrofit/cache/CategorySuggestionEndpointMatcher;", "Lcom/zenrerio/adverts/api/retrofit/cache/UrlMatcher;", "()V", "cacheDuration", "", "matches", "", "request", "Lokhttp3/Request;", "rawResponse", "", "Adverts_advertsCarsRelease"}
)
public final class CategorySuggestionEndpointMatcher extends UrlMatcher {
    @Override
    public boolean matches(Request request, String rawResponse) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(rawResponse, "rawResponse");
        HttpUrl url = request.url();
        List<String> pathSegments = url.pathSegments();
        boolean containsQueryParam = !url.queryParameterNames().isEmpty();
        boolean isValidUrl = false;
        if (!pathSegments.isEmpty() && pathSegments.size() >= 2) {
            isValidUrl = Intrinsics.areEqual("category", pathSegments.get(0)) && Intrinsics.areEqual("suggest", pathSegments.get(1));
        }

        return this.isGetHttpRequest(request) && isValidUrl && containsQueryParam;
    }

    @Override
    public int cacheDuration() {
        return 86400;
    }
}

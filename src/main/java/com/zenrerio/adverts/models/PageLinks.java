package com.zenrerio.adverts.models;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.zenrerio.adverts.utils.UrlUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * The paging links of a list response, read from its "Link" header, e.g.
 * {@code <https://host/conversations?page=2>; rel="next", <https://host/conversations?page=0>; rel="first"}.
 * A link the header does not carry reads as "". No "next" link means there are no more results,
 * and no "first" link means the response is the first page.
 */
public class PageLinks {

    private static final String HEADER_LINK = "Link";
    private static final String PAGE_PARAM = "page";
    private static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>\\s*;\\s*rel=\"?([^\",;]+)\"?");

    private String mFirst = "";
    private String mLast = "";
    private String mNext = "";
    private String mPrevious = "";

    public PageLinks() {
    }

    public PageLinks(Response response) {
        parseResponse(response);
    }

    /**
     * Replaces the links with those of the response; links it lacks are cleared.
     */
    public void parseResponse(Response response) {
        mFirst = "";
        mLast = "";
        mNext = "";
        mPrevious = "";
        if (response == null) {
            return;
        }
        for (String header : response.headers(HEADER_LINK)) {
            Matcher matcher = LINK_PATTERN.matcher(header);
            while (matcher.find()) {
                String url = matcher.group(1).trim();
                String rel = matcher.group(2).trim();
                if ("first".equalsIgnoreCase(rel)) {
                    mFirst = url;
                } else if ("last".equalsIgnoreCase(rel)) {
                    mLast = url;
                } else if ("next".equalsIgnoreCase(rel)) {
                    mNext = url;
                } else if ("prev".equalsIgnoreCase(rel) || "previous".equalsIgnoreCase(rel)) {
                    mPrevious = url;
                }
            }
        }
    }

    @NonNull
    public String getFirst() {
        return mFirst;
    }

    @NonNull
    public String getLast() {
        return mLast;
    }

    @NonNull
    public String getNext() {
        return mNext;
    }

    @NonNull
    public String getPrevious() {
        return mPrevious;
    }

    public boolean noMoreResults() {
        return mNext.isEmpty();
    }

    /**
     * The "page" query value of the next link, or -1 when there is no next link or it names no
     * readable page.
     */
    public int getNextPage(UrlUtils urlUtils) {
        if (mNext.isEmpty()) {
            return -1;
        }
        try {
            List<Pair<String, String>> params = urlUtils.parseQueryParams(new URI(mNext), "UTF-8");
            for (Pair<String, String> param : params) {
                if (PAGE_PARAM.equals(param.first) && param.second != null) {
                    return Integer.parseInt(param.second);
                }
            }
        } catch (URISyntaxException | NumberFormatException e) {
            return -1;
        }
        return -1;
    }
}

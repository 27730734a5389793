/*
 * Builds old-API query maps from SearchParameters or a Pagination and chooses the OldApi endpoint
 * for searches, reports and comments. Every search-style query gets the include-pets flag, either
 * through buildSearchQuery or by putting it directly. An unsupported report type comes back as an
 * error Observable rather than a thrown exception.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.responses.ads.PostCommentResponse;
import com.zenrerio.adverts.api.responses.report.ReportResponse;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.PriceFacetsResponse;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.utils.constants.CommentConstants;
import com.zenrerio.adverts.utils.defs.ReportType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

class OldApiHelperImp implements OldApiHelper {

	/**
	 * Sent as the "blacklist" field when the reporter also blocks the user.
	 */
	static final String BLACKLIST_ON = "on";

	private final OldApi mOldApi;

	public OldApiHelperImp(final OldApi oldApi) {
		mOldApi = oldApi;
	}

	@Override
	public Observable<SearchResponse> search(final SearchParameters searchParameters) {
		// Counties and areas are kept outside the map and go as repeated query keys. When both are
		// set, the counties win.
		Map<String, String> query = buildSearchQuery(searchParameters);
		List<String> counties = searchParameters.getCountiesEncoded();
		if (!counties.isEmpty()) {
			return mOldApi.searchWithMultipleCounties(query, counties);
		}
		List<Integer> areas = searchParameters.getAreasEncoded();
		if (!areas.isEmpty()) {
			return mOldApi.searchWithMultipleAreas(query, areas);
		}
		// With neither counties nor areas, only the map goes as query parameters.
		return mOldApi.search(query);
	}

	@Override
	public Observable<SearchResponse> search(final Pagination pagination) {
		// A fresh map is used because the pagination's root carries the stored search; for
		// example, page 3 goes as the string "3".
		Map<String, String> query = new HashMap<>();
		query.put(SearchParameters.ParamKey.SEARCH_URL, pagination.getRoot());
		query.put(SearchParameters.ParamKey.PAGE, String.valueOf(pagination.getCurrentPage()));
		query.put(SearchParameters.ParamKey.INCLUDE_PETS, SearchParameters.OptionValue.INCLUDE_PETS);
		return mOldApi.search(query);
	}

	@Override
	public Observable<SearchResponse> searchCategory(final int categoryId) {
		// A SearchParameters holding only the category is run through the same path as any other
		// search, so it also gets the include-pets flag.
		SearchParameters searchParameters = new SearchParameters();
		searchParameters.setSearchCategory(categoryId);
		return search(searchParameters);
	}

	@Override
	public Observable<SubCategoryResponse> getSubCategories(final String categoryId) {
		Map<String, String> query = new HashMap<>();
		query.put(SearchParameters.ParamKey.CATEGORY, categoryId);
		// Asks only for the category facets under the given category.
		query.put(SearchParameters.ParamKey.CATEGORY_FACETS_ONLY, SearchParameters.OptionValue.CATEGORIES_ONLY);
		return mOldApi.getSubCategories(query);
	}

	@Override
	public Observable<PriceFacetsResponse> getPriceFacets(final SearchParameters searchParameters) {
		Map<String, String> query = buildSearchQuery(searchParameters);
		// This is added to the same query a search would send, in the copy, so the caller's
		// parameters stay unchanged.
		query.put(SearchParameters.ParamKey.PRICE_ONLY, SearchParameters.OptionValue.PRICE_ONLY);
		return mOldApi.getPriceFacets(query);
	}

	@Override
	public Observable<ReportResponse> sendReport(final String itemId, final String reason, final String message,
												 final int reportType) {
		switch (reportType) {
			case ReportType.ADVERT:
				return mOldApi.reportAd(itemId, reason, message);
			case ReportType.COMMENT:
				return mOldApi.reportComment(itemId, reason, message);
			case ReportType.COMMENT_BLACKLIST:
				// The blacklist variants use the same endpoint as their plain type, with
				// BLACKLIST_ON as an extra argument.
				return mOldApi.reportComment(itemId, reason, message, BLACKLIST_ON);
			case ReportType.FEEDBACK:
				return mOldApi.reportFeedback(itemId, reason, message);
			case ReportType.PM:
				return mOldApi.reportPm(itemId, reason, message);
			case ReportType.USER:
				return mOldApi.reportUser(itemId, reason, message);
			case ReportType.USER_BLACKLIST:
				return mOldApi.reportUser(itemId, reason, message, BLACKLIST_ON);
			default:
				// The error is returned rather than thrown, so it arrives in the subscriber's
				// onError; CONVERSATION also ends up here.
				return Observable.error(new IllegalArgumentException("No old API report for type " + reportType));
		}
	}

	@Override
	public Observable<PostCommentResponse> postComment(final int commentType, final Map<String, Object> parameters,
													   final String comment) {
		switch (commentType) {
			case 1:
				// Only types 1 and 6 send the comment text, with ACCEPT or REMOVE as the action.
				return mOldApi.handleOffer(parameters, comment, CommentConstants.ACCEPT);
			case 6:
				return mOldApi.handleOffer(parameters, comment, CommentConstants.REMOVE);
			default:
				// Every other type sends only the parameter map; the comment argument is not
				// passed on.
				return mOldApi.makeOffer(parameters);
		}
	}

	/**
	 * A copy of the parameters, so the caller's map is left as it was, with pets included.
	 */
	private static Map<String, String> buildSearchQuery(final SearchParameters searchParameters) {
		Map<String, String> query = new HashMap<>(searchParameters);
		// put overwrites any include-pets value the parameters already held.
		query.put(SearchParameters.ParamKey.INCLUDE_PETS, SearchParameters.OptionValue.INCLUDE_PETS);
		return query;
	}
}

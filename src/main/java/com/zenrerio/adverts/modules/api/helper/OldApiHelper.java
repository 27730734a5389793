package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.responses.ads.PostCommentResponse;
import com.zenrerio.adverts.api.responses.report.ReportResponse;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.PriceFacetsResponse;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;
import com.zenrerio.adverts.models.SearchParameters;

import java.util.Map;

import rx.Observable;

/**
 * Calls to the old API that need more than passing arguments through: the search query is built
 * from SearchParameters, and the comment and report types pick the endpoint.
 */
public interface OldApiHelper {

	Observable<SearchResponse> search(SearchParameters searchParameters);

	/**
	 * Runs the search a pagination's root stands for (a saved search), at the pagination's page.
	 */
	Observable<SearchResponse> search(Pagination pagination);

	Observable<SearchResponse> searchCategory(int categoryId);

	Observable<SubCategoryResponse> getSubCategories(String categoryId);

	Observable<PriceFacetsResponse> getPriceFacets(SearchParameters searchParameters);

	/**
	 * @param reportType one of ReportType, except CONVERSATION, which goes through ReportApi
	 */
	Observable<ReportResponse> sendReport(String itemId, String reason, String message, int reportType);

	/**
	 * @param commentType 1 accepts an offer, 6 cancels an accepted one; any other type posts the
	 *                    parameters as a comment or offer
	 */
	Observable<PostCommentResponse> postComment(int commentType, Map<String, Object> parameters, String comment);
}

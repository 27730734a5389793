/*
 * Reads the category tree one level at a time, starting from getTopLevelCategories, and also
 * serves category search, stats and refine filters.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.api.responses.categories.CategoryResponse;
import com.zenrerio.adverts.api.responses.categories.CategorySearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.RefineGroup;
import com.zenrerio.adverts.api.responses.stats.CategoryStats;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CategoryApi {

    @GET("category/{id}/children")
    Observable<List<Category>> getCategoryChildren(@Path("id") long parentId);

    /**
     * Like getCategoryChildren, but scoped to placing an ad of the given type and wrapped in a
     * CategoryResponse instead of a bare list.
     */
    @GET("category/{id}/children/adentry/{adType}")
    Observable<CategoryResponse> getCategoryChildrenAdPlacement(@Path("id") long parentId, @Path("adType") String adType);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/category/search")
    Observable<CategorySearchResponse> getSuggestedCategories(@Query("query") String searchString);

    /**
     * Stats and refine take an int id, while the children calls take a long.
     */
    @GET("stats/category/{id}")
    Observable<CategoryStats> getCategoryStats(@Path("id") int categoryId);

    @GET("category/{id}/refine")
    Observable<List<RefineGroup>> getRefineOptions(@Path("id") int categoryId);

    @GET("categories")
    Observable<List<Category>> getTopLevelCategories();
}

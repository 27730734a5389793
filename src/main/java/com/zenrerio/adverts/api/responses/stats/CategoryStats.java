/*
 * Holds statistics for one category: average price, listing count, graphs, time period and the
 * count of ads counted. update copies price and listings from another instance and keeps only
 * graphs with enough x-axis points, then drops them all if fewer than three remain.
 */
package com.zenrerio.adverts.api.responses.stats;

import com.zenrerio.adverts.api.responses.graphs.AdvertsGraph;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CategoryStats
{
	private static final int MINIMUM_X_POINTS = 2;
	private static final int MIN_GRAPHS = 3;
	@Expose
	private Integer mAveragePrice;
	@Expose
	private Integer mListings;
	@Expose
	private List< AdvertsGraph > mGraphs;
	@Expose
	private Integer mTimePeriod;
	@Expose
	private Integer mAdsInStats;

	public CategoryStats()
	{
		// The time period and ads count are left null here, so their getters can return null.
		mAveragePrice = 0;
		mListings = 0;
		mGraphs = new ArrayList<>();
	}

	public Integer getAveragePrice()
	{
		return mAveragePrice;
	}

	public Integer getListings()
	{
		return mListings;
	}

	public List< AdvertsGraph > getGraphs()
	{
		return mGraphs;
	}

	/**
	 * Time period and ads count are not copied. For example, x-axis sizes 5, 1, 3 and 2 keep three
	 * graphs, which meets MIN_GRAPHS. Sizes 5, 1 and 1 keep one graph, which is then cleared. Kept
	 * graphs are shared by reference.
	 */
	public void update( CategoryStats stats )
	{
		mAveragePrice = stats.mAveragePrice;
		mListings = stats.mListings;

		mGraphs.clear();

		for( AdvertsGraph graph : stats.mGraphs )
		{
			if( graph.getXAxis().size() >= MINIMUM_X_POINTS )
			{
				mGraphs.add( graph );
			}
		}

		// Too few usable graphs: show none
		if( mGraphs.size() < MIN_GRAPHS )
		{
			mGraphs.clear();
		}
	}

	public Integer getTimePeriod()
	{
		return mTimePeriod;
	}

	public Integer getAdsInStats()
	{
		return mAdsInStats;
	}
}

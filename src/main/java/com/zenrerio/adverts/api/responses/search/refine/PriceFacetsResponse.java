/*
 * Holds a status code and one price facet. Only the status carries @Expose, so a Gson set to
 * require it leaves the facet null until setPriceFacet is called.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import com.zenrerio.adverts.api.responses.search.PriceFacet;
import com.google.gson.annotations.Expose;

public class PriceFacetsResponse
{
	@Expose
	private int mStatus;
	private PriceFacet mPriceFacet;

	public int getStatus()
	{
		return mStatus;
	}

	public void setStatus( int status )
	{
		mStatus = status;
	}

	public PriceFacet getPriceFacet()
	{
		return mPriceFacet;
	}

	public void setPriceFacet( PriceFacet priceFacet )
	{
		mPriceFacet = priceFacet;
	}
}

/*
 * Groups refine options under a name and an order value. getItems returns the stored list itself,
 * which is null when absent. Since RefineOption is abstract, Gson needs a type adapter to build
 * the items.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RefineGroup
{
	@Expose
	private String mGroup;
	@Expose
	private int mOrder;
	@Expose
	private List< RefineOption > mItems;

	public String getGroup()
	{
		return mGroup;
	}

	public void setGroup( String group )
	{
		mGroup = group;
	}

	public int getOrder()
	{
		return mOrder;
	}

	public void setOrder( int order )
	{
		mOrder = order;
	}

	public List< RefineOption > getItems()
	{
		return mItems;
	}

	public void setItems( List< RefineOption > items )
	{
		mItems = items;
	}
}

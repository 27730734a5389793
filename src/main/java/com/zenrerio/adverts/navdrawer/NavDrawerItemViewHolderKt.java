package com.zenrerio.adverts.navdrawer;

import kotlin.Metadata;

@Metadata(bv={1, 0, 2}, k=2, d1={"\0\b\n\0\n\u0002\u0010\u0007\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002"}, d2={"NAV_DRAWER_SELL_ICON_PADDING", "", "Adverts_advertsCarsRelease"}, mv={1, 1, 7})
public final class NavDrawerItemViewHolderKt
{
  public static final float NAV_DRAWER_SELL_ICON_PADDING = 1.0F;
}

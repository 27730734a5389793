package com.zenrerio.adverts.adapters.recycler.refine;

import kotlin.Metadata;

/**
 * Top-level constants file
 */
@Metadata(
  bv = {1, 0, 2},
  k = 2,
  d1 = "\0\b\n\0\n\u0002\u0010\u0007\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002",
  d2 = {"SPACER_HEIGHT", "", "Adverts_advertsCarsRelease"},
  mv = {1, 1, 7}
)
public final class RefineCategoriesAdapterKt {
    public static final float SPACER_HEIGHT = 10.0F;

}

package com.zenrerio.adverts.activities.features;

import kotlin.Metadata;

@Metadata(bv={1, 0, 2}, d1={"\0\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2={"DISCOVER_RESPONSE_KEY", "", "FOOTER_VIEWS_COUNT", "", "SCREEN_VIEWS_BEFORE_LOCATION_PROMPT", "VIEWED_AD_IDS_KEY", "Adverts_advertsCarsRelease"}, k=2, mv={1, 1, 7})
public final class DiscoverActivityKt {
    private static final String DISCOVER_RESPONSE_KEY = "DiscoverResponseKey";
    private static final int FOOTER_VIEWS_COUNT = 3;
    private static final int SCREEN_VIEWS_BEFORE_LOCATION_PROMPT = 50;
    private static final String VIEWED_AD_IDS_KEY = "ViewedAdIdsKey";
}

package com.zenrerio.adverts.deeplink;

import com.a.a.a_2;
import com.a.a.d_2;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity;

import java.util.Arrays;
import java.util.List;

public final class DeepLinkAppModuleLoader implements d_2 {
	/**
	 * Most routes are listed once per scheme, advertsie and advertscarsie; myprofile and placead
	 * exist only under advertscarsie. Where two patterns could match one uri, the earlier entry
	 * wins.
	 */
	private static final List<a_2> REGISTRY = Arrays.asList(
			new a_2( "advertsie://ad/{id}", a_2.a_3.a, AdDetailsActivity.class ),
			new a_2( "advertscarsie://ad/{id}", a_2.a_3.a, AdDetailsActivity.class ),
			new a_2( "advertscarsie://myprofile", a_2.a_3.a, MainActivity.class ),
			new a_2( "advertscarsie://placead", a_2.a_3.a, MainActivity.class ),
			new a_2( "advertsie://user_profile/{user_id}", a_2.a_3.a, ProfileDeepLinkActivity.class ),
			new a_2( "advertscarsie://user_profile/{user_id}", a_2.a_3.a, ProfileDeepLinkActivity.class ),
			new a_2( "advertsie://user_feedback/{user_id}/{feedback_type}", a_2.a_3.a, AdvertsBrowseFeedbackActivity.class ),
			new a_2( "advertscarsie://user_feedback/{user_id}/{feedback_type}", a_2.a_3.a, AdvertsBrowseFeedbackActivity.class ));

	// Returns the first registered entry matching the uri, or null
	@Override
	public final a_2 parseUri( String str ) {
		// Linear scan in list order; the registry is fixed at class load.
		for ( a_2 deepLinkEntry : REGISTRY ) {
			if ( deepLinkEntry.b(str))
				return deepLinkEntry;
		}
		return null;
	}
}

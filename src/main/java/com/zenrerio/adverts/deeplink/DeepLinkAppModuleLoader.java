/*
 * Maps deep-link URIs to target activities: an ordered, fixed list of URI templates is scanned and
 * the first template that matches wins.
 */
package com.zenrerio.adverts.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity;

import java.util.Arrays;
import java.util.List;

public final class DeepLinkAppModuleLoader implements Parser {
	private static final List<DeepLinkEntry> REGISTRY = Arrays.asList(
			new DeepLinkEntry( "advertsie://ad/{id}", DeepLinkEntry.Type.CLASS, AdDetailsActivity.class, null ),
			new DeepLinkEntry( "advertscarsie://ad/{id}", DeepLinkEntry.Type.CLASS, AdDetailsActivity.class, null ),
			new DeepLinkEntry( "advertscarsie://myprofile", DeepLinkEntry.Type.CLASS, MainActivity.class, null ),
			new DeepLinkEntry( "advertscarsie://placead", DeepLinkEntry.Type.CLASS, MainActivity.class, null ),
			new DeepLinkEntry( "advertsie://user_profile/{user_id}", DeepLinkEntry.Type.CLASS, ProfileDeepLinkActivity.class, null ),
			new DeepLinkEntry( "advertscarsie://user_profile/{user_id}", DeepLinkEntry.Type.CLASS, ProfileDeepLinkActivity.class, null ),
			new DeepLinkEntry( "advertsie://user_feedback/{user_id}/{feedback_type}", DeepLinkEntry.Type.CLASS, AdvertsBrowseFeedbackActivity.class, null ),
			new DeepLinkEntry( "advertscarsie://user_feedback/{user_id}/{feedback_type}", DeepLinkEntry.Type.CLASS, AdvertsBrowseFeedbackActivity.class, null ));

	// Returns the first registered entry matching the uri, or null
	@Override
	public final DeepLinkEntry parseUri( String uri ) {
		for ( DeepLinkEntry deepLinkEntry : REGISTRY ) {
			if ( deepLinkEntry.matches(uri))
				return deepLinkEntry;
		}
		// Null means no template matched, so callers must handle an unknown link.
		return null;
	}
}

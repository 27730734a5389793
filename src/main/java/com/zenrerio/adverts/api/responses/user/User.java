/*
 * Defines the read-only profile view that PublicUser implements: identity, avatar, location,
 * registration and member-since text, feedback stats, comment and ad counts, verification flags,
 * user type, and service and top-seller checks.
 */
package com.zenrerio.adverts.api.responses.user;

import com.zenrerio.adverts.api.responses.ads.AdCounts;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.utils.defs.UserType;

public interface User {

    long getId();

    String getUserName();

    String getAvatarUrl();

    String getLocation();

    String getRegisteredAt();

    FeedbackStats getFeedbackStats();

    int getCommentCount();

    boolean isSmsVerified();

    boolean isAddressVerified();

    @UserType String getUserType();

    String getMemberSince();

    AdCounts getAdCounts();

    boolean isService();

    boolean isTopSeller();
}

package com.zenrerio.adverts.event.bus.conversation;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted after a comment was posted, so the comment counts shown elsewhere refresh.
 */
public class PostCommentEvent extends Event {
}

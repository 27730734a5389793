package com.facebook.share;

/** Stand-in for the Facebook SDK's Sharer: only its Result type. */
public interface Sharer {
    final class Result {
        private final String mPostId;

        public Result(String postId) {
            mPostId = postId;
        }

        public String getPostId() {
            return mPostId;
        }
    }
}

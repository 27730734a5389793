package com.zenrerio.adverts.api.responses.pms;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to deleting conversations: the ids deleted and the ids that could not be.
 */
public class BatchDeleteConversationResponse {

    @Expose private List<String> mSuccess;
    @Expose private List<String> mFailed;

    public List<String> getSuccess() {
        if (mSuccess == null) {
            mSuccess = new ArrayList<>();
        }
        return mSuccess;
    }

    public List<String> getFailed() {
        if (mFailed == null) {
            mFailed = new ArrayList<>();
        }
        return mFailed;
    }
}

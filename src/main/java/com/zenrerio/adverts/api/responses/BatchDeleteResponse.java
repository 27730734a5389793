/*
 * Result of a batch delete, holding the ids that succeeded and the ids that failed as two lists.
 * The getters return the fields as stored, so either list is null when it was never set.
 */
package com.zenrerio.adverts.api.responses;

import com.google.gson.annotations.Expose;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BatchDeleteResponse {

    @Expose
    private List<Long> mSuccess;

    @Expose
    private List<Long> mFailed;

    public List<Long> getSuccess() {
        return mSuccess;
    }

    @SuppressWarnings("unused")
    public List<Long> getFailed() {
        return mFailed;
    }

    public void setSuccess(List<Long> success) {
        mSuccess = success;
    }

    public void setFailed(List<Long> failed) {
        mFailed = failed;
    }

}

package com.zenrerio.adverts.api.rx;

import okhttp3.Response;

/**
 * A successful Retrofit result: the parsed body together with the raw OkHttp response, whose
 * headers (e.g. the paging "Link" header) the caller may still need.
 */
public class SuccessResponse<Body> {

    private final Body mBody;
    private final Response mRawResponse;

    public SuccessResponse(Body body, Response rawResponse) {
        mBody = body;
        mRawResponse = rawResponse;
    }

    public Body getBody() {
        return mBody;
    }

    public Response getRawResponse() {
        return mRawResponse;
    }
}

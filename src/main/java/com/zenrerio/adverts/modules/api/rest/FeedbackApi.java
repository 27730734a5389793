/*
 * Deletes one feedback entry by id and emits the Feedback the server returns.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.feedback.Feedback;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

import rx.Observable;

public interface FeedbackApi {

    @DELETE("feedback/{feedbackId}")
    Observable<Feedback> deleteFeedback(@Path("feedbackId") long feedbackId);

}

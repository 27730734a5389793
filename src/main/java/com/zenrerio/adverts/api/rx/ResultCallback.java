/*
 * Callback for Retrofit Result emissions that sorts each one into a network error, an HTTP error
 * or valid data. A null result, a transport error, an unsuccessful response and a successful
 * response without a body each post a NetworkingFailureTestEvent on the event bus before calling a
 * hook. Only a successful response with a body skips the event and reaches onValidData, wrapped in
 * a SuccessResponse. Unsuccessful responses are wrapped in HttpException so that every failure
 * goes through handleError's event and conversion logic.
 */
package com.zenrerio.adverts.api.rx;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.event.bus.testing.NetworkingFailureTestEvent;

import rx.functions.Action1;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava.Result;

public abstract class ResultCallback<Body, T1 extends Result<Body>, E extends AdvertsBaseError> implements Action1<T1> {

    private final EventBus eventBus;
    private final Converter<ResponseBody, E> converter;
    private final int INVALID_STATUS_CODE = -1;

    public ResultCallback(EventBus eventBus, Converter<ResponseBody, E> converter) {
        this.eventBus = eventBus;
        this.converter = converter;
    }

    @Override
    public void call(T1 t) {
        if (t == null) {
            eventBus.post(new NetworkingFailureTestEvent(new NullPointerException()));
            onError(null, INVALID_STATUS_CODE);
            return;
        }
        // isError means no response arrived, so the stored throwable is all there is; a non-2xx
        // response is instead wrapped in HttpException so it can use the same handling.
        if (t.isError()) {
            Throwable error = t.error();
            handleError(error);
        } else if (t.response() != null && !t.response().isSuccessful()) {
            handleError(new HttpException(t.response()));
        } else {
            SuccessResponse<Body> response = successResponseFromResult(t);
            if (response == null) {
                eventBus.post(new NetworkingFailureTestEvent(new NullPointerException()));
                onError(null, INVALID_STATUS_CODE);
            } else {
                callOnValidResponse(response);
            }
        }
    }

    private void handleError(Throwable error) {
        try {
            eventBus.post(new NetworkingFailureTestEvent(error));
            if (error instanceof IOException) {
                onNetworkError();
            }
            else if (error instanceof HttpException) {
                // With a body the real status is reported, so a 404 gives onError(message, 404);
                // without a body the status becomes -1.
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                if (errorBody !=null) {
                    E retrofitError = converter.convert(errorBody);
                    String errorMessage = retrofitError.getErrorMessage();
                    onError(errorMessage, ((HttpException) error).code());
                } else {
                    onError(null, INVALID_STATUS_CODE);
                }
            } else {
                onError(null, INVALID_STATUS_CODE);
            }
        } catch (IOException e) {
            throw ResultCallback.<RuntimeException>sneakyThrow(e);
        }
    }

    private SuccessResponse<Body> successResponseFromResult(T1 t) {
        Response<Body> response = t.response();
        SuccessResponse<Body> successResponse = null;
        // A response with no body yields null here, which call treats as an error.
        if (response != null && response.body() != null) {
            successResponse = new SuccessResponse<Body>(response.body(), response.raw());
        }
        return successResponse;
    }

    private void callOnValidResponse(SuccessResponse<Body> response) {
        onValidData(response);
    }

    protected abstract void onNetworkError();

    protected abstract void onValidData(SuccessResponse<Body> response);

    protected abstract void onError(String error, int status);

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T do nothing at run time, so a checked exception escapes
        // a method that declares only T; the RuntimeException return type lets callers put throw
        // in front of the call.
        throw (T) thrown;
    }
}

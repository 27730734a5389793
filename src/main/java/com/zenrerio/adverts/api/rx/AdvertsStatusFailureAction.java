/*
 * Failure callback that gives subclasses the HTTP status code and parsed error message, or sends
 * IOExceptions to onNetworkError. The base 401 check runs afterwards for non-network errors.
 */
package com.zenrerio.adverts.api.rx;

import android.content.Context;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Rx Failure Action.
 */
public abstract class AdvertsStatusFailureAction<T1 extends Throwable,
        E extends AdvertsBaseError> extends AdvertsBaseFailureAction<T1, E> {

    /**
     * Passed as the status when no code could be reported, for example when the throwable is not
     * an HttpException or its body fails to convert.
     */
    public static final int NO_STATUS_CODE = -1;

    public AdvertsStatusFailureAction(Converter<ResponseBody, E> converter, Context context) {
        super(converter, context);
    }

    @Override
    public void call(T1 t) {
        if (t instanceof IOException) {
            onNetworkError();
        } else {
            try {
                HttpException httpException = (HttpException) t;
                ResponseBody errorBody = httpException.response().errorBody();
                E retrofitError = mConverter.convert(errorBody);
                onStatusError(httpException.code(), retrofitError.getErrorMessage());
            }
            catch (RuntimeException | IOException e) {
                // The real code is dropped here even if the cast worked, because the failure may
                // have come from the conversion step.
                onStatusError(NO_STATUS_CODE, null);
            }

            super.call(t);
        }
    }

    protected abstract void onStatusError(int statusCode, @Nullable String errorMessage);

    protected abstract void onNetworkError();

}

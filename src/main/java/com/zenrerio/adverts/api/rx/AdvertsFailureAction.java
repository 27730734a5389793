/*
 * Failure callback that logs each error, then sends IOExceptions to onNetworkError and handles
 * everything else by extracting a message from the HTTP error body and running the base 401 check.
 */
package com.zenrerio.adverts.api.rx;

import android.content.Context;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.utils.defs.LoggingFlow;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Rx Failure Action.
 */
public abstract class AdvertsFailureAction<T1 extends Throwable, E extends AdvertsBaseError> extends AdvertsBaseFailureAction<T1, E> {

    public AdvertsFailureAction(Converter<ResponseBody, E> converter, Context context) {
        super(converter, context);
    }

    @Override
    public void call(T1 t) {
        getTimber().i(LoggingFlow.RX_FAILURE + t.getMessage());
        if (t instanceof IOException) {
            onNetworkError();
        }
        else {
            // Any cast, null or conversion failure lands in the catch, which logs the parse
            // problem and reports a null message instead, so onErrorMessage runs once for each
            // non-network error.
            try {
                HttpException httpException = (HttpException) t;
                ResponseBody errorBody = httpException.response().errorBody();
                E retrofitError = mConverter.convert(errorBody);
                String errorMessage = retrofitError.getErrorMessage();
                onErrorMessage(errorMessage);
            }
            catch (RuntimeException | IOException e) {
                getTimber().i(LoggingFlow.RX_FAILURE + "Parse error " + e.getMessage());
                onErrorMessage(null);
            }

            // Runs after the message hook, so a 401 still posts the logged-out status.
            super.call(t);
        }
    }

    protected abstract void onErrorMessage(@Nullable String errorMessage);

    protected abstract void onNetworkError();

}

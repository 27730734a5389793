/*
 * Payment failure callback: network errors go to onNetworkError, while HTTP errors have their body
 * converted to a message and are passed on with a retry flag before the base 401 check runs.
 * Nothing is logged here, unlike the general failure action.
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
public abstract class AdvertsPaymentFailureAction<T1 extends Throwable, E extends AdvertsBaseError> extends AdvertsBaseFailureAction<T1, E> {

    public AdvertsPaymentFailureAction(Converter<ResponseBody, E> converter, Context context) {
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
                // Only 402 Payment Required turns retry off; for example, 500 gives true and 402
                // gives false.
                boolean shouldAllowRetry = httpException.code() != 402;
                onErrorMessage(retrofitError.getErrorMessage(), shouldAllowRetry);
            }
            catch (RuntimeException | IOException e) {
                // When the body cannot be read or converted, retry stays allowed.
                onErrorMessage(null, true);
            }

            super.call(t);
        }
    }

    protected abstract void onErrorMessage(@Nullable String errorMessage, boolean shouldAllowRetry);

    protected abstract void onNetworkError();

}

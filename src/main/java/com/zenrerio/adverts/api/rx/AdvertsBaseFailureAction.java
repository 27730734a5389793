/*
 * Base RxJava error callback that reacts to HTTP 401 responses by posting a logged-out status
 * through the login events manager. The constructor gets the application component from the
 * context and injects a FailureActionUtils holder, whose lazily resolved dependencies the getters
 * hand to subclasses. Subclasses override call with their own handling and then call super, so the
 * 401 check still runs; the converter is kept for them to parse error bodies.
 */
package com.zenrerio.adverts.api.rx;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;

import rx.functions.Action1;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Rx Failure Action.
 */
public abstract class AdvertsBaseFailureAction<T1 extends Throwable, E extends AdvertsBaseError> implements Action1<T1> {

    private static final int UNAUTHORIZED_RESPONSE_CODE = 401;

    /**
     * Turns an HTTP error body into the error type E; only subclasses use it.
     */
    protected Converter<ResponseBody, E> mConverter;

    protected FailureActionUtils mInjectUtils;

    public AdvertsBaseFailureAction(Converter<ResponseBody, E> converter, Context context) {
        mConverter = converter;

        // The holder's fields stay unset until inject runs, so this must happen before any getter
        // is used.
        mInjectUtils = new FailureActionUtils();
        App app = ((App) context.getApplicationContext());
        app.getAppComponent().inject(mInjectUtils);
    }

    @CallSuper
    @Override
    public void call(T1 t) {
        // Network failures carry no HTTP status, so only other throwables are checked; a throwable
        // that is not an HttpException fails the cast and the catch drops it silently.
        if (!(t instanceof IOException)) {
            try {
                HttpException httpException = (HttpException) t;
                if (httpException.response().code() == UNAUTHORIZED_RESPONSE_CODE) {
                    getLoginEventsManager().postLoginStatusChange(false);
                }
            }
            catch (RuntimeException e) {
                // Ignore exception
            }
        }
    }

    protected EventBus getEventBus() {
        return mInjectUtils.getEventBus();
    }

    protected Timber.Tree getTimber() {
        return mInjectUtils.getTimber();
    }

    protected LoginEventsManager getLoginEventsManager() {
        return mInjectUtils.getLoginEventsManager();
    }
}

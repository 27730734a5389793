package com.zenrerio.adverts.modules.api.helper;

import android.content.Context;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import rx.Scheduler;

/**
 * Runs requests that must finish after the screen that started them is gone. They are bound to no
 * lifecycle; their result reaches the rest of the app as EventBus events.
 */
public class DetachedNetworkApiHelper {

	private final Context mContext;
	private final AccountApi mAccountApi;
	private final Converter<ResponseBody, AdvertsBaseError> mErrorConverter;
	private final Scheduler mScheduler;
	private final EventBus mEventBus;

	public DetachedNetworkApiHelper(final Context context, final AccountApi accountApi,
									final Converter<ResponseBody, AdvertsBaseError> errorConverter,
									final Scheduler scheduler, final EventBus eventBus) {
		mContext = context;
		mAccountApi = accountApi;
		mErrorConverter = errorConverter;
		mScheduler = scheduler;
		mEventBus = eventBus;
	}

	/**
	 * Unfollows the users; the number unfollowed is posted as a BatchDeleteEvent, as the
	 * followed-users screen posts it. A failure changes nothing, apart from the logout that a 401
	 * causes.
	 *
	 * @param ids the user ids, as "[1, 2]"
	 */
	public void unfollowUsers(final String ids) {
		mAccountApi.deleteFollowedUsers(ids)
				.subscribeOn(mScheduler)
				.subscribe(new AdvertsSuccessAction<BatchDeleteResponse>() {
					@Override
					public void onValidData(BatchDeleteResponse response) {
						mEventBus.post(new BatchDeleteEvent(BatchDeleteAction.FOLLOWED_USERS, response.getSuccess().size()));
					}

					@Override
					public void onInvalidData() {
						// no answer body: nothing was reported deleted
					}
				}, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mErrorConverter, mContext) {
					@Override
					public void onErrorMessage(@Nullable String errorMessage) {
						// no screen is left to show it on
					}

					@Override
					public void onNetworkError() {
						// no screen is left to show it on
					}
				});
	}
}

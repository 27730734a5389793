/*
 * Dagger module that binds each helper interface to its implementation. It wires in the REST
 * interfaces, ProfileManager and AdvertsCache, and for the detached helper a context, error
 * converter, scheduler and event bus. Every provider is @ApplicationScope, so a component with
 * that scope builds each helper once and gives the same instance to all consumers, even though the
 * module methods themselves create a new object on every call.
 */
package com.zenrerio.adverts.modules.api.helper;

import android.content.Context;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.MediaApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.constants.RxConstants;

import dagger.Module;
import dagger.Provides;

import rx.Scheduler;

import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

@Module
public final class ApiHelperModule {

	@Provides
	@ApplicationScope
	public AccountApiHelper provideAccountApiHelper(AccountApi accountApi, ProfileManager profileManager) {
		return new AccountApiHelperImpl(accountApi, profileManager);
	}

	@Provides
	@ApplicationScope
	public MediaApiHelper provideMediaApiHelper(MediaApi mediaApi) {
		return new MediaApiHelperImpl(mediaApi);

	}

	@Provides
	@ApplicationScope
	public AdvertApiHelper provideAdvertApiHelper(final AdvertsCache advertsCache, AdvertApi advertApi) {
		return new AdvertApiHelperImpl(advertsCache, advertApi);
	}

	@Provides
	@ApplicationScope
	public NotificationApiHelper provideNotificationApiHelper(NotificationApi notificationApi) {
		return new NotificationApiHelperImp(notificationApi);
	}
	@Provides
	@ApplicationScope
	public OldApiHelper provideOldApiHelper(OldApi oldApi) {
		return new OldApiHelperImp(oldApi);
	}

	/**
	 * Selects qualified bindings: the context named APP, the converter named new that turns an
	 * error ResponseBody into AdvertsBaseError, and the IO scheduler from RxConstants. Unlike the
	 * other methods, this one binds the concrete DetachedNetworkApiHelper rather than an
	 * interface.
	 */
	@Provides
	@ApplicationScope
	public DetachedNetworkApiHelper provideDetachedNetworkManager(@Named("APP") final Context context,
														   final AccountApi accountApi,
														   final @Named("new") Converter<ResponseBody, AdvertsBaseError> errorConverter,
														   final @Named(RxConstants.IO) Scheduler scheduler,
														   final EventBus eventBus) {
		return new DetachedNetworkApiHelper(context, accountApi, errorConverter, scheduler, eventBus);
	}

}

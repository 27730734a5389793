package com.zenrerio.adverts.utils;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 2},
   d1 = {"\u00006\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000*\u0016\u0010\u0000\"\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0001*\"\u0010\u0003\"\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00042\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004*\"\u0010\u0007\"\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u00060\b2\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u00060\b*@\u0010\n\u001a\u0004\b\u0000\u0010\u000b\"\u001a\u0012\u0004\u0012\u0002H\u000b\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u000b0\r\u0012\u0004\u0012\u00020\u00060\f2\u001a\u0012\u0004\u0012\u0002H\u000b\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u000b0\r\u0012\u0004\u0012\u00020\u00060\f*\u001c\u0010\u000e\u001a\u0004\b\u0000\u0010\u000b\"\b\u0012\u0004\u0012\u0002H\u000b0\u000f2\b\u0012\u0004\u0012\u0002H\u000b0\u000f¨\u0006\u0010"},
   d2 = {"ActivityLifecycle", "Lrx/subjects/BehaviorSubject;", "Landroid/content/Intent;", "ErrorConverter", "Lretrofit2/Converter;", "Lokhttp3/ResponseBody;", "Lcom/zenrerio/adverts/api/responses/AdvertsBaseError;", "Failure", "Lcom/zenrerio/adverts/api/rx/AdvertsFailureAction;", "", "NetworkResponse", "T", "Lcom/zenrerio/adverts/api/rx/ResultCallback;", "Lretrofit2/adapter/rxjava/Result;", "Success", "Lcom/zenrerio/adverts/api/rx/AdvertsSuccessAction;", "Adverts_advertsCarsRelease"}
)
public final class AliasesKt {
}

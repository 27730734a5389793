package com.zenrerio.adverts.ads.place.search;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.categories.CategoryPhraseSuggestion;
import com.zenrerio.adverts.api.responses.categories.CategorySearchResponse;
import com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.presenters.BaseActivityPresenter;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@Metadata(bv = {1, 0, 2}, d1 = {"\u0000\u009c\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0002¢\u0006\u0002\u0010\u0007J\u0012\u0010M\u001a\u00020N2\b\u0010O\u001a\u0004\u0018\u00010\tH\u0016J\b\u0010P\u001a\u00020NH\u0016J\b\u0010Q\u001a\u00020NH\u0016J\b\u0010R\u001a\u00020NH\u0016R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0096\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\"\u0010\u001a\u001a\u0016\u0012\u0004\u0012\u00020\u001c\u0012\u0004\u0012\u00020\u001d\u0018\u00010\u001bj\u0004\u0018\u0001`\u001eX\u0082\u000e¢\u0006\u0002\n\u0000R\"\u0010\u001f\u001a\u0016\u0012\u0004\u0012\u00020!\u0018\u00010 j\n\u0012\u0004\u0012\u00020!\u0018\u0001`\"X\u0082\u000e¢\u0006\u0002\n\u0000R\u001e\u0010#\u001a\u00020$8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R\u0014\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*X\u0082\u000e¢\u0006\u0002\n\u0000R\u001e\u0010,\u001a\u00020-8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R.\u00102\u001a\u0012\u0012\u0004\u0012\u000204\u0012\u0004\u0012\u00020\u001d03j\u0002`58\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b6\u00107\"\u0004\b8\u00109R\u0010\u0010:\u001a\u0004\u0018\u00010\tX\u0082\u000e¢\u0006\u0002\n\u0000R\u001e\u0010;\u001a\u00020<8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b=\u0010>\"\u0004\b?\u0010@R\u001e\u0010A\u001a\u00020B8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\bC\u0010D\"\u0004\bE\u0010FR\u001e\u0010G\u001a\u00020H8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\bI\u0010J\"\u0004\bK\u0010L¨\u0006S"}, d2 = {"Lcom/zenrerio/adverts/ads/place/search/CategorySearchPresenterImp;", "Lcom/zenrerio/adverts/presenters/BaseActivityPresenter;", "Lcom/zenrerio/adverts/ads/place/search/CategorySearchScreen;", "Lcom/zenrerio/adverts/ads/place/search/CategorySearchPresenter;", "component", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;", "screen", "(Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;Lcom/zenrerio/adverts/ads/place/search/CategorySearchScreen;)V", "adTitle", "", "getAdTitle", "()Ljava/lang/String;", "setAdTitle", "(Ljava/lang/String;)V", "analyticsManager", "Lcom/zenrerio/adverts/modules/analytics/AnalyticsManager;", "getAnalyticsManager", "()Lcom/zenrerio/adverts/modules/analytics/AnalyticsManager;", "setAnalyticsManager", "(Lcom/zenrerio/adverts/modules/analytics/AnalyticsManager;)V", "categoryApi", "Lcom/zenrerio/adverts/modules/api/rest/CategoryApi;", "getCategoryApi", "()Lcom/zenrerio/adverts/modules/api/rest/CategoryApi;", "setCategoryApi", "(Lcom/zenrerio/adverts/modules/api/rest/CategoryApi;)V", "categorySuggestionsFailureAction", "Lcom/zenrerio/adverts/api/rx/AdvertsFailureAction;", "", "Lcom/zenrerio/adverts/api/responses/AdvertsBaseError;", "Lcom/zenrerio/adverts/utils/Failure;", "categorySuggestionsSuccessAction", "Lcom/zenrerio/adverts/api/rx/AdvertsSuccessAction;", "Lcom/zenrerio/adverts/api/responses/categories/CategorySearchResponse;", "Lcom/zenrerio/adverts/utils/Success;", "context", "Landroid/content/Context;", "getContext", "()Landroid/content/Context;", "setContext", "(Landroid/content/Context;)V", "currentSuggestions", "", "Lcom/zenrerio/adverts/api/responses/categories/CategorySearchSuggestion;", "ioThread", "Lrx/Scheduler;", "getIoThread", "()Lrx/Scheduler;", "setIoThread", "(Lrx/Scheduler;)V", "newErrorConverter", "Lretrofit2/Converter;", "Lokhttp3/ResponseBody;", "Lcom/zenrerio/adverts/utils/ErrorConverter;", "getNewErrorConverter", "()Lretrofit2/Converter;", "setNewErrorConverter", "(Lretrofit2/Converter;)V", "previousAdTitle", "resources", "Landroid/content/res/Resources;", "getResources", "()Landroid/content/res/Resources;", "setResources", "(Landroid/content/res/Resources;)V", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "xitiManager", "Lcom/zenrerio/adverts/modules/xiti/XitiManager;", "getXitiManager", "()Lcom/zenrerio/adverts/modules/xiti/XitiManager;", "setXitiManager", "(Lcom/zenrerio/adverts/modules/xiti/XitiManager;)V", "handleAdTitleChanged", "", "title", "inject", "startFetchCategorySuggestionsRequest", "trackScreen", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class CategorySearchPresenterImp extends BaseActivityPresenter<CategorySearchScreen> implements CategorySearchPresenter {
    private String adTitle;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public CategoryApi categoryApi;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> categorySuggestionsFailureAction;
    private AdvertsSuccessAction<CategorySearchResponse> categorySuggestionsSuccessAction;
    @Inject
    @Named("ACTIVITY")
    public Context context;
    private List<CategorySearchSuggestion> currentSuggestions = new ArrayList();
    @Inject
    @Named("io")
    public Scheduler ioThread;
    @Inject
    @Named("new")
    public Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    private String previousAdTitle;
    @Inject
    public Resources resources;
    @Inject
    public CompositeSubscriptionFactory subscriptions;
    @Inject
    public XitiManager xitiManager;

    public CategorySearchPresenterImp(ActivityComponent component, CategorySearchScreen screen) {
        super(component, screen);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
    }

    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

    public final AnalyticsManager getAnalyticsManager() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        }
        return analyticsManager;
    }

    public final void setAnalyticsManager(AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "<set-?>");
        this.analyticsManager = analyticsManager;
    }

    public final XitiManager getXitiManager() {
        XitiManager xitiManager = this.xitiManager;
        if (xitiManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xitiManager");
        }
        return xitiManager;
    }

    public final void setXitiManager(XitiManager xitiManager) {
        Intrinsics.checkParameterIsNotNull(xitiManager, "<set-?>");
        this.xitiManager = xitiManager;
    }

    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
        }
        return resources;
    }

    public final void setResources(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "<set-?>");
        this.resources = resources;
    }

    public final CategoryApi getCategoryApi() {
        CategoryApi categoryApi = this.categoryApi;
        if (categoryApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryApi");
        }
        return categoryApi;
    }

    public final void setCategoryApi(CategoryApi categoryApi) {
        Intrinsics.checkParameterIsNotNull(categoryApi, "<set-?>");
        this.categoryApi = categoryApi;
    }

    public final Converter<ResponseBody, AdvertsBaseError> getNewErrorConverter() {
        Converter<ResponseBody, AdvertsBaseError> converter = this.newErrorConverter;
        if (converter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newErrorConverter");
        }
        return converter;
    }

    public final void setNewErrorConverter(Converter<ResponseBody, AdvertsBaseError> converter) {
        Intrinsics.checkParameterIsNotNull(converter, "<set-?>");
        this.newErrorConverter = converter;
    }

    public final CompositeSubscriptionFactory getSubscriptions() {
        CompositeSubscriptionFactory compositeSubscriptionFactory = this.subscriptions;
        if (compositeSubscriptionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        return compositeSubscriptionFactory;
    }

    public final void setSubscriptions(CompositeSubscriptionFactory compositeSubscriptionFactory) {
        Intrinsics.checkParameterIsNotNull(compositeSubscriptionFactory, "<set-?>");
        this.subscriptions = compositeSubscriptionFactory;
    }

    public final Scheduler getIoThread() {
        Scheduler scheduler = this.ioThread;
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ioThread");
        }
        return scheduler;
    }

    public final void setIoThread(Scheduler scheduler) {
        Intrinsics.checkParameterIsNotNull(scheduler, "<set-?>");
        this.ioThread = scheduler;
    }

    @Override
    public final String getAdTitle() {
        return this.adTitle;
    }

    @Override
    public final void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    @Override
    public final void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    public final void startFetchCategorySuggestionsRequest() {
        if (this.categorySuggestionsSuccessAction == null) {
            this.categorySuggestionsSuccessAction = new AdvertsSuccessAction<CategorySearchResponse>() {
                @Override
                protected final void onValidData(CategorySearchResponse response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    CategorySearchPresenterImp.this.currentSuggestions = response.getCategorySuggestions();
                    String previousTitle = CategorySearchPresenterImp.this.previousAdTitle;
                    // The list only needs to be revealed when there was no title before
                    if (previousTitle == null || StringsKt.isBlank(previousTitle)) {
                        CategorySearchPresenterImp.this.getScreen().showSuggestionList(true);
                    }
                    CategorySearchPresenterImp.this.getScreen().hideError();
                    if (CategorySearchPresenterImp.this.currentSuggestions.isEmpty()) {
                        CategorySearchPresenterImp.this.getScreen().showEmptyView(true);
                        CategoryPhraseSuggestion phraseSuggestion = response.getPhraseSuggestion();
                        String text = phraseSuggestion != null ? phraseSuggestion.getText() : null;
                        if (StringExtensionsKt.isNotNullOrBlank(text)) {
                            CategorySearchPresenterImp.this.getScreen().showPhraseSuggestion(true);
                            CategorySearchScreen screen = CategorySearchPresenterImp.this.getScreen();
                            if (text == null) {
                                Intrinsics.throwNpe();
                            }
                            screen.displayPhraseSuggestion(text);
                        } else {
                            CategorySearchPresenterImp.this.getScreen().showPhraseSuggestion(false);
                        }
                    } else {
                        CategorySearchPresenterImp.this.getScreen().showEmptyView(false);
                        CategorySearchPresenterImp.this.getScreen().displayCategorySuggestions(CategorySearchPresenterImp.this.currentSuggestions);
                    }
                }

                @Override
                protected final void onInvalidData() {
                }
            };
        }
        if (this.categorySuggestionsFailureAction == null) {
            Converter errorConverter = this.newErrorConverter;
            if (errorConverter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newErrorConverter");
            }
            Context activityContext = this.context;
            if (activityContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            this.categorySuggestionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(errorConverter, activityContext) {
                @Override
                protected final void onNetworkError() {
                    CategorySearchPresenterImp.this.getScreen().showEmptyView(false);
                    CategorySearchPresenterImp.this.getScreen().displayError(CategorySearchPresenterImp.this.getResources().getString(R.string.error_no_connection), 33);
                }

                @Override
                protected final void onErrorMessage(String message) {
                    String errorMessage = message == null
                            ? CategorySearchPresenterImp.this.getResources().getString(R.string.error_getting_search_results)
                            : message;
                    CategorySearchPresenterImp.this.getScreen().showEmptyView(false);
                    CategorySearchPresenterImp.this.getScreen().displayError(errorMessage, 33);
                }
            };
        }
        AdvertsSuccessAction<CategorySearchResponse> advertsSuccessAction = this.categorySuggestionsSuccessAction;
        AdvertsFailureAction<Throwable, AdvertsBaseError> advertsFailureAction = this.categorySuggestionsFailureAction;
        CompositeSubscriptionFactory compositeSubscriptionFactory = this.subscriptions;
        if (compositeSubscriptionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        CategoryApi categoryApi = this.categoryApi;
        if (categoryApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryApi");
        }
        String title = this.adTitle;
        if (title == null) {
            title = "";
        }
        Observable<CategorySearchResponse> suggestedCategories = categoryApi.getSuggestedCategories(title);
        Scheduler scheduler = this.ioThread;
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ioThread");
        }
        Subscription subscribe = suggestedCategories.subscribeOn(scheduler).subscribe((Action1) advertsSuccessAction, (Action1) advertsFailureAction);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "categoryApi.getSuggested…SuggestionsFailureAction)");
        RxExtensionsKt.plus(compositeSubscriptionFactory, subscribe);
    }

    @Override
    public final void handleAdTitleChanged(String title) {
        this.previousAdTitle = this.adTitle;
        this.adTitle = title;
        if (title == null || title.length() == 0) {
            String previousTitle = this.previousAdTitle;
            if (previousTitle != null) {
                if (StringExtensionsKt.isNotNullOrBlank(previousTitle)) {
                    getScreen().showSuggestionList(false);
                    return;
                }
                return;
            }
            return;
        }
        startFetchCategorySuggestionsRequest();
    }

    @Override
    public final void trackScreen() {
        Resources resources = this.resources;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
        }
        String string = resources.getString(R.string.page_view_ad_placement_category_search);
        XitiManager xitiManager = this.xitiManager;
        if (xitiManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xitiManager");
        }
        XitiManager builderXitiManager = this.xitiManager;
        if (builderXitiManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xitiManager");
        }
        xitiManager.tagPage(builderXitiManager.getXitiTagBuilder(string).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        }
        analyticsManager.trackScreen(string);
    }
}

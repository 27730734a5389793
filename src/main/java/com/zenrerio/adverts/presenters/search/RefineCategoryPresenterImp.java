package com.zenrerio.adverts.presenters.search;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.Observable;
import rx.Scheduler;

@Metadata(bv = {1, 0, 2}, d1 = {"\0\u008a\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u00107\u001a\u000208H\u0016J\u0010\u00109\u001a\u0002082\u0006\u0010:\u001a\u00020\fH\u0016J\u0010\u0010;\u001a\u0002082\u0006\u0010.\u001a\u00020/H\u0002J\u0010\u0010<\u001a\u0002082\u0006\u0010=\u001a\u00020>H\u0016R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R.\u0010\u0019\u001a\u0012\u0012\u0004\u0012\u00020\u001b\u0012\u0004\u0012\u00020\u001c0\u001aj\u0002`\u001d8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010#R\"\u0010$\u001a\u0016\u0012\u0004\u0012\u00020&\u0012\u0004\u0012\u00020\u001c\u0018\u00010%j\u0004\u0018\u0001`'X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)R\"\u0010*\u001a\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010+j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`,X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010-\u001a\u0016\u0012\u0004\u0012\u00020&\u0012\u0004\u0012\u00020\u001c\u0018\u00010%j\u0004\u0018\u0001`'X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010.\u001a\u0004\u0018\u00010/X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u00100\u001a\u0016\u0012\u0004\u0012\u00020/\u0018\u00010+j\n\u0012\u0004\u0012\u00020/\u0018\u0001`,X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u00101\u001a\u0002028\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u00104\"\u0004\b5\u00106\u00a8\u0006?"}, d2 = {"Lcom/zenrerio/adverts/presenters/search/RefineCategoryPresenterImp;", "Lcom/zenrerio/adverts/modules/presenter/BaseFragmentPresenter;", "Lcom/zenrerio/adverts/screens/search/RefineCategoryScreen;", "Lcom/zenrerio/adverts/presenters/search/RefineCategoryPresenter;", "screen", "searchResponse", "Lcom/zenrerio/adverts/api/responses/search/SearchResponse;", "parent", "Lcom/zenrerio/adverts/api/responses/search/refine/ParentCategory;", "(Lcom/zenrerio/adverts/screens/search/RefineCategoryScreen;Lcom/zenrerio/adverts/api/responses/search/SearchResponse;Lcom/zenrerio/adverts/api/responses/search/refine/ParentCategory;)V", "categories", "", "Lcom/zenrerio/adverts/api/responses/search/CategoryFacet;", "ioThread", "Lrx/Scheduler;", "getIoThread", "()Lrx/Scheduler;", "setIoThread", "(Lrx/Scheduler;)V", "oldApiHelper", "Lcom/zenrerio/adverts/modules/api/helper/OldApiHelper;", "getOldApiHelper", "()Lcom/zenrerio/adverts/modules/api/helper/OldApiHelper;", "setOldApiHelper", "(Lcom/zenrerio/adverts/modules/api/helper/OldApiHelper;)V", "oldErrorConverter", "Lretrofit2/Converter;", "Lokhttp3/ResponseBody;", "Lcom/zenrerio/adverts/api/responses/AdvertsBaseError;", "Lcom/zenrerio/adverts/utils/ErrorConverter;", "getOldErrorConverter", "()Lretrofit2/Converter;", "setOldErrorConverter", "(Lretrofit2/Converter;)V", "getParent", "()Lcom/zenrerio/adverts/api/responses/search/refine/ParentCategory;", "searchFailureAction", "Lcom/zenrerio/adverts/api/rx/AdvertsFailureAction;", "", "Lcom/zenrerio/adverts/utils/Failure;", "getSearchResponse", "()Lcom/zenrerio/adverts/api/responses/search/SearchResponse;", "searchSuccessAction", "Lcom/zenrerio/adverts/api/rx/AdvertsSuccessAction;", "Lcom/zenrerio/adverts/utils/Success;", "subCategoryFailureAction", "subCategoryResponse", "Lcom/zenrerio/adverts/api/responses/search/refine/SubCategoryResponse;", "subCategorySuccessAction", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "fetchCategories", "", "handleCategoryClick", "category", "handleSubCategoryResponse", "inject", "fragmentPresenterComponent", "Lcom/zenrerio/adverts/modules/di/component/FragmentPresenterComponent;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class RefineCategoryPresenterImp extends com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter<com.zenrerio.adverts.screens.search.RefineCategoryScreen> implements com.zenrerio.adverts.presenters.search.RefineCategoryPresenter {
    @javax.inject.Inject()
    @javax.inject.Named(value = "old")
    public retrofit2.Converter<okhttp3.ResponseBody, com.zenrerio.adverts.api.responses.AdvertsBaseError> oldErrorConverter;
    @javax.inject.Inject()
    public com.zenrerio.adverts.modules.api.helper.OldApiHelper oldApiHelper;
    @javax.inject.Inject()
    @javax.inject.Named(value = "io")
    public rx.Scheduler ioThread;
    @javax.inject.Inject()
    public com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions;
    private com.zenrerio.adverts.api.rx.AdvertsSuccessAction<com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse> subCategorySuccessAction;
    private com.zenrerio.adverts.api.rx.AdvertsFailureAction<java.lang.Throwable, com.zenrerio.adverts.api.responses.AdvertsBaseError> subCategoryFailureAction;
    private com.zenrerio.adverts.api.rx.AdvertsSuccessAction<com.zenrerio.adverts.api.responses.search.SearchResponse> searchSuccessAction;
    private com.zenrerio.adverts.api.rx.AdvertsFailureAction<java.lang.Throwable, com.zenrerio.adverts.api.responses.AdvertsBaseError> searchFailureAction;
    private com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse subCategoryResponse;
    private java.util.List<com.zenrerio.adverts.api.responses.search.CategoryFacet> categories;
    private final com.zenrerio.adverts.api.responses.search.SearchResponse searchResponse;
    private final com.zenrerio.adverts.api.responses.search.refine.ParentCategory parent;
    
    public final com.zenrerio.adverts.api.responses.search.SearchResponse getSearchResponse() {
        return searchResponse;
    }
    
    public final com.zenrerio.adverts.api.responses.search.refine.ParentCategory getParent() {
        return parent;
    }
    
    @java.lang.Override()
    public void inject(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final retrofit2.Converter<okhttp3.ResponseBody, com.zenrerio.adverts.api.responses.AdvertsBaseError> getOldErrorConverter() {
        Converter<ResponseBody, AdvertsBaseError> oldErrorConverter = this.oldErrorConverter;
        if (oldErrorConverter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oldErrorConverter");
        }
        return oldErrorConverter;
    }
    
    public final void setOldErrorConverter(@org.jetbrains.annotations.NotNull()
    retrofit2.Converter<okhttp3.ResponseBody, com.zenrerio.adverts.api.responses.AdvertsBaseError> oldErrorConverter) {
        this.oldErrorConverter = oldErrorConverter;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.zenrerio.adverts.modules.api.helper.OldApiHelper getOldApiHelper() {
        OldApiHelper oldApiHelper = this.oldApiHelper;
        if (oldApiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oldApiHelper");
        }
        return oldApiHelper;
    }
    
    public final void setOldApiHelper(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.api.helper.OldApiHelper oldApiHelper) {
        this.oldApiHelper = oldApiHelper;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final rx.Scheduler getIoThread() {
        Scheduler ioThread = this.ioThread;
        if (ioThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ioThread");
        }
        return ioThread;
    }
    
    public final void setIoThread(@org.jetbrains.annotations.NotNull()
    rx.Scheduler ioThread) {
        this.ioThread = ioThread;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory getSubscriptions() {
        CompositeSubscriptionFactory subscriptions = this.subscriptions;
        if (subscriptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        return subscriptions;
    }
    
    public final void setSubscriptions(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions) {
        this.subscriptions = subscriptions;
    }
    
    /**
     * Get category list for this parent
     */
    @java.lang.Override()
    public void fetchCategories() {
        if (subCategorySuccessAction == null) {
            subCategorySuccessAction = new AdvertsSuccessAction<SubCategoryResponse>() {
                @Override
                protected final void onValidData(SubCategoryResponse data) {
                    RefineCategoryPresenterImp.this.subCategoryResponse = data;
                    RefineCategoryPresenterImp.this.handleSubCategoryResponse(data);
                }

                @Override
                protected final void onInvalidData() {
                    RefineCategoryPresenterImp.this.getScreen().dismissProgress();
                }
            };
        }
        if (subCategoryFailureAction == null) {
            subCategoryFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(getOldErrorConverter(), getScreen().getAsFragment().getContext()) {
                @Override
                protected final void onNetworkError() {
                    RefineCategoryPresenterImp.this.getScreen().onNetworkError();
                    RefineCategoryPresenterImp.this.getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONNECTION);
                    RefineCategoryPresenterImp.this.getScreen().refreshCategoryList();
                    RefineCategoryPresenterImp.this.getScreen().showLoading(false);
                }

                @Override
                protected final void onErrorMessage(String errorMessage) {
                    RefineCategoryPresenterImp.this.getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
                    RefineCategoryPresenterImp.this.getScreen().refreshCategoryList();
                    RefineCategoryPresenterImp.this.getScreen().showLoading(false);
                }
            };
        }
        CompositeSubscriptionFactory subscriptions = getSubscriptions();
        OldApiHelper oldApiHelper = getOldApiHelper();
        Observable observable = oldApiHelper.getSubCategories(String.valueOf(parent.getCategoryId()))
                .compose((Observable.Transformer) getScreen().bindUntilDestroy());
        subscriptions.add(observable.subscribeOn(getIoThread()).subscribe(subCategorySuccessAction, subCategoryFailureAction));
    }
    
    /**
     * User has clicked a category
     */
    @java.lang.Override()
    public void handleCategoryClick(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.api.responses.search.CategoryFacet category) {
        searchResponse.getSearchParameters().setSearchCategory(category.getCategoryId());
        if (searchSuccessAction == null) {
            searchSuccessAction = new AdvertsSuccessAction<SearchResponse>() {
                @Override
                protected final void onValidData(SearchResponse data) {
                    RefineCategoryPresenterImp.this.getScreen().dismissProgress();
                    RefineCategoryPresenterImp.this.getScreen().handleCategoryRefined(data);
                }

                @Override
                protected final void onInvalidData() {
                    RefineCategoryPresenterImp.this.getScreen().dismissProgress();
                    RefineCategoryPresenterImp.this.getScreen().displayToast(R.string.error_refining);
                }
            };
        }
        if (searchFailureAction == null) {
            searchFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(getOldErrorConverter(), getScreen().getAsFragment().getContext()) {
                @Override
                protected final void onNetworkError() {
                    RefineCategoryPresenterImp.this.getScreen().dismissProgress();
                    RefineCategoryPresenterImp.this.getScreen().onNetworkError();
                }

                @Override
                protected final void onErrorMessage(String errorMessage) {
                    RefineCategoryPresenterImp.this.getScreen().dismissProgress();
                    if (errorMessage != null) {
                        RefineCategoryPresenterImp.this.getScreen().displayToast(errorMessage);
                    } else {
                        RefineCategoryPresenterImp.this.getScreen().displayToast(R.string.error_refining);
                    }
                }
            };
        }
        CompositeSubscriptionFactory subscriptions = getSubscriptions();
        OldApiHelper oldApiHelper = getOldApiHelper();
        SearchParameters parameters = searchResponse.getSearchParameters().buildQuery(searchResponse.getPagination());
        Observable observable = oldApiHelper.search(parameters)
                .compose((Observable.Transformer) getScreen().bindUntilDestroy());
        subscriptions.add(observable.subscribeOn(getIoThread()).subscribe(searchSuccessAction, searchFailureAction));
    }
    
    private final void handleSubCategoryResponse(com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse subCategoryResponse) {
        categories.clear();
        categories.addAll(subCategoryResponse.getCategoryFacets());
        getScreen().refreshCategoryList();
        getScreen().showLoading(false);
        if (categories.isEmpty()) {
            getScreen().displayEmptyView(EmptyStateView.ScreenType.NO_CONTENT);
        } else {
            getScreen().showEmptyView(false);
        }
    }
    
    public RefineCategoryPresenterImp(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.screens.search.RefineCategoryScreen screen, @org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.api.responses.search.SearchResponse searchResponse, @org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.api.responses.search.refine.ParentCategory parent) {
        super(screen);
        this.searchResponse = searchResponse;
        this.parent = parent;
        categories = new ArrayList<>();
        screen.displayCategoryList(categories);
        fetchCategories();
    }
}

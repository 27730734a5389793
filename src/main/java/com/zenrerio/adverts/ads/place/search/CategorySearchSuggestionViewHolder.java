package com.zenrerio.adverts.ads.place.search;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.categories.CategoryBranch;
import com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion;
import com.zenrerio.adverts.utils.extensions.ActivityLifecycleExtensionsKt;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;
import com.zenrerio.adverts.utils.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import rx.Subscription;
import rx.functions.Action1;

@Metadata(bv = {1, 0, 2}, d1 = "\u0000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B8\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012!\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\u0002\u0010\rJ\u000e\u0010%\u001a\u00020\f2\u0006\u0010\u001e\u001a\u00020\bJ\u001a\u0010&\u001a\u00060\'j\u0002`(2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0002R(\u0010\u000e\u001a\f\u0012\u0004\u0012\u00020\u00100\u000fj\u0002`\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR,\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001c\u0010\u001dR\u0010\u0010\u001e\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$\u00a8\u0006,"
, d2 = {"Lcom/zenrerio/adverts/ads/place/search/CategorySearchSuggestionViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;", "rootView", "Landroid/view/View;", "categoryClickAction", "Lkotlin/Function1;", "Lcom/zenrerio/adverts/api/responses/categories/CategorySearchSuggestion;", "Lkotlin/ParameterName;", "name", "suggestion", "", "(Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;Landroid/view/View;Lkotlin/jvm/functions/Function1;)V", "activityLifecycle", "Lrx/subjects/BehaviorSubject;", "Landroid/content/Intent;", "Lcom/zenrerio/adverts/utils/ActivityLifecycle;", "getActivityLifecycle", "()Lrx/subjects/BehaviorSubject;", "setActivityLifecycle", "(Lrx/subjects/BehaviorSubject;)V", "buttonHelper", "Lcom/zenrerio/adverts/helpers/ButtonHelper;", "getButtonHelper", "()Lcom/zenrerio/adverts/helpers/ButtonHelper;", "setButtonHelper", "(Lcom/zenrerio/adverts/helpers/ButtonHelper;)V", "getCategoryClickAction", "()Lkotlin/jvm/functions/Function1;", "categorySearchSuggestion", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "bindData", "buildCategoryDisplayText", "Ljava/lang/StringBuilder;", "Lkotlin/text/StringBuilder;", "categoryTree", "", "Lcom/zenrerio/adverts/api/responses/categories/CategoryBranch;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class CategorySearchSuggestionViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    @javax.inject.Inject()
    public rx.subjects.BehaviorSubject<android.content.Intent> activityLifecycle;
    @javax.inject.Inject()
    public com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions;
    @javax.inject.Inject()
    public com.zenrerio.adverts.helpers.ButtonHelper buttonHelper;
    private com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion categorySearchSuggestion;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.jvm.functions.Function1<com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion, kotlin.Unit> categoryClickAction;
    
    @org.jetbrains.annotations.NotNull()
    public final rx.subjects.BehaviorSubject<android.content.Intent> getActivityLifecycle() {
        return activityLifecycle;
    }
    
    public final void setActivityLifecycle(@org.jetbrains.annotations.NotNull()
    rx.subjects.BehaviorSubject<android.content.Intent> activityLifecycle) {
        this.activityLifecycle = activityLifecycle;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory getSubscriptions() {
        return subscriptions;
    }
    
    public final void setSubscriptions(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions) {
        this.subscriptions = subscriptions;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.zenrerio.adverts.helpers.ButtonHelper getButtonHelper() {
        return buttonHelper;
    }
    
    public final void setButtonHelper(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.helpers.ButtonHelper buttonHelper) {
        this.buttonHelper = buttonHelper;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function1<com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion, kotlin.Unit> getCategoryClickAction() {
        return categoryClickAction;
    }
    
    @SuppressWarnings("unchecked")
    public CategorySearchSuggestionViewHolder(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.di.component.ActivityComponent component, @org.jetbrains.annotations.NotNull()
    android.view.View rootView, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion, kotlin.Unit> categoryClickAction) {
        super(rootView);
        this.categoryClickAction = (Function1<CategorySearchSuggestion, Unit>) categoryClickAction;
        component.inject(this);
        Subscription subscription = buttonHelper.throttleClicks((LinearLayout) itemView.findViewById(R.id.holder_search_suggestion_row))
                .subscribe(new Action1<Void>() {
            @Override
            public final void call(Void v) {
                CategorySearchSuggestion suggestion = CategorySearchSuggestionViewHolder.this.categorySearchSuggestion;
                if (suggestion != null) {
                    CategorySearchSuggestionViewHolder.this.getCategoryClickAction().invoke(suggestion);
                }
            }
        });
        RxExtensionsKt.plus(subscriptions, subscription);
        ActivityLifecycleExtensionsKt.listenToDestroy(activityLifecycle).subscribe(new Action1<Intent>() {
            @Override
            public final void call(Intent intent) {
                CategorySearchSuggestionViewHolder.this.getSubscriptions().unsubscribe();
            }
        });
    }
    
    public final void bindData(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion categorySearchSuggestion) {
        this.categorySearchSuggestion = categorySearchSuggestion;
        List<CategoryBranch> categoryTree = categorySearchSuggestion.getCategoryTree();
        int size = categoryTree.size();
        StringBuilder builder = buildCategoryDisplayText(categoryTree);
        if (builder.length() > 0) {
            ViewExtensionsKt.visible((TextView) itemView.findViewById(R.id.text_category_path), true);
            ((TextView) itemView.findViewById(R.id.text_category_path)).setText(builder);
        } else {
            ViewExtensionsKt.visible((TextView) itemView.findViewById(R.id.text_category_path), false);
        }
        ((TextView) itemView.findViewById(R.id.text_category_end)).setText(categoryTree.get(size - 1).getName());
    }
    
    // Joins the names of all branches except the last one, each followed by " > "
    // unless the name already contains ">".
    private final java.lang.StringBuilder buildCategoryDisplayText(java.util.List<com.zenrerio.adverts.api.responses.categories.CategoryBranch> categoryTree) {
        StringBuilder builder = new StringBuilder();
        int last = categoryTree.size() - 1;
        for (int index = 0; index < last; index++) {
            CategoryBranch branch = categoryTree.get(index);
            if (StringExtensionsKt.isNotNullOrBlank(branch.getName())) {
                builder.append(branch.getName());
                if (!StringsKt.contains(branch.getName(), ">", false)) {
                    builder.append(" > ");
                }
            }
        }
        return builder;
    }
}

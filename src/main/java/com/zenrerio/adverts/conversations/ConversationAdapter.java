package com.zenrerio.adverts.conversations;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Unit;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 2}, d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010!\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B0\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012!\u0010\u0004\u001a\u001d\u0012\u0013\u0012\u00110\u0006\u00a2\u0006\f\b\u0007\u0012\b\b\b\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\n0\u0005\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u000e\u0010\u0017\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\u0006J\u0010\u0010\u0018\u001a\u00020\n2\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\u0018\u0010\u001b\u001a\u00020\n2\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u0016H\u0016J\u0018\u0010\u001f\u001a\u00020\u001d2\u0006\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020\u0016H\u0016J\u0014\u0010#\u001a\u00020\n2\f\u0010$\u001a\b\u0012\u0004\u0012\u00020\u00060\u0011R,\u0010\u0004\u001a\u001d\u0012\u0013\u0012\u00110\u0006\u00a2\u0006\f\b\u0007\u0012\b\b\b\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\n0\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00060\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0012\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00130\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00130\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006%", d2 = {"Lcom/zenrerio/adverts/conversations/ConversationAdapter;", "Lcom/zenrerio/adverts/adapters/recycler/LoadMoreRecyclerAdapter;", "component", "Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;", "clickAction", "Lkotlin/Function1;", "Lcom/zenrerio/adverts/api/responses/pms/Conversation;", "Lkotlin/ParameterName;", "name", "conversation", "", "(Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;Lkotlin/jvm/functions/Function1;)V", "getClickAction", "()Lkotlin/jvm/functions/Function1;", "getComponent", "()Lcom/zenrerio/adverts/modules/component/FragmentAdapterComponent;", "conversations", "", "currentConversationsModels", "Lcom/zenrerio/adverts/models/RecyclerViewCheckboxModel;", "newConversationModels", "getItemCount", "", "handleConversationSelected", "loadData", "notify", "", "onBindViewHolder", "holder", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "setConversations", "newConversations", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class ConversationAdapter extends LoadMoreRecyclerAdapter {
    private final FragmentAdapterComponent component;
    private final Function1<Conversation, Unit> clickAction;
    private final List<RecyclerViewCheckboxModel<Conversation>> currentConversationsModels;
    private final List<RecyclerViewCheckboxModel<Conversation>> newConversationModels;
    private List<Conversation> conversations;

    public final FragmentAdapterComponent getComponent() {
        return this.component;
    }

    public final Function1<Conversation, Unit> getClickAction() {
        return this.clickAction;
    }

    public ConversationAdapter(FragmentAdapterComponent component, Function1<? super Conversation, Unit> clickAction) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(clickAction, "clickAction");
        this.component = component;
        this.clickAction = (Function1<Conversation, Unit>) clickAction;
        this.currentConversationsModels = new ArrayList();
        this.newConversationModels = new ArrayList();
        this.conversations = new ArrayList();
        this.mShowLoadMore = false;
        this.mLoadingMore = false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FragmentViewHolderComponent fragmentViewHolderComponent = this.component.fragmentViewHolderComponent();
        View view = inflater.inflate(R.layout.row_conversation, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…versation, parent, false)");
        return new ConversationViewHolder(fragmentViewHolderComponent, view, this.clickAction);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder instanceof ConversationViewHolder) {
            ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
            RecyclerViewCheckboxModel<Conversation> model = this.currentConversationsModels.get(position);
            conversationViewHolder.bindData(model);
        }
    }

    @Override
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override
    public final void loadData(boolean notify) {
        this.newConversationModels.clear();
        int i = 0;
        for (Conversation conversation : this.conversations) {
            int nextIndex = i + 1;
            if (this.currentConversationsModels.size() > i) {
                this.newConversationModels.add(new RecyclerViewCheckboxModel(conversation, false, false, false, false));
                i = nextIndex;
            } else {
                this.newConversationModels.add(new RecyclerViewCheckboxModel(conversation, false, false, false, false));
                i = nextIndex;
            }
        }
        if (notify) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ConversationDiffCallback(this.currentConversationsModels, this.newConversationModels));
            this.currentConversationsModels.clear();
            // Copy the new models so the current list holds its own instances
            for (RecyclerViewCheckboxModel<Conversation> model : this.newConversationModels) {
                this.currentConversationsModels.add(new RecyclerViewCheckboxModel(model.getDataObject(), false, false, false, false));
            }
            diffResult.dispatchUpdatesTo((RecyclerView.Adapter) this);
        }
    }

    public final void setConversations(List<Conversation> newConversations) {
        Intrinsics.checkParameterIsNotNull(newConversations, "newConversations");
        this.conversations = newConversations;
        loadData(true);
    }

    public final void handleConversationSelected(Conversation conversation) {
        Intrinsics.checkParameterIsNotNull(conversation, "conversation");
        int position = this.conversations.indexOf(conversation);
        if (position != -1) {
            conversation.setUnread(false);
            notifyItemChanged(position);
        }
    }
}

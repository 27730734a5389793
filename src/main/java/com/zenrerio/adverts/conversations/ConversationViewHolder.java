package com.zenrerio.adverts.conversations;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.utils.extensions.PicassoExtensionsKt;
import com.zenrerio.adverts.utils.extensions.ViewExtensionsKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

@Metadata(bv = {1, 0, 2}, d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B8\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012!\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\u0002\u0010\rJ\u0014\u0010\u001c\u001a\u00020\f2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\b0\u001eR,\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001f"}, d2 = {"Lcom/zenrerio/adverts/conversations/ConversationViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "rootView", "Landroid/view/View;", "clickAction", "Lkotlin/Function1;", "Lcom/zenrerio/adverts/api/responses/pms/Conversation;", "Lkotlin/ParameterName;", "name", "conversation", "", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Landroid/view/View;Lkotlin/jvm/functions/Function1;)V", "getClickAction", "()Lkotlin/jvm/functions/Function1;", "picasso", "Lcom/squareup/picasso/Picasso;", "getPicasso", "()Lcom/squareup/picasso/Picasso;", "setPicasso", "(Lcom/squareup/picasso/Picasso;)V", "resources", "Landroid/content/res/Resources;", "getResources", "()Landroid/content/res/Resources;", "setResources", "(Landroid/content/res/Resources;)V", "bindData", "conversationModel", "Lcom/zenrerio/adverts/models/RecyclerViewCheckboxModel;", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    private final Function1<Conversation, Unit> clickAction;
    @Inject
    public Picasso picasso;
    @Inject
    public Resources resources;

    public ConversationViewHolder(FragmentViewHolderComponent component, View rootView, Function1<? super Conversation, Unit> clickAction) {
        super(rootView);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        Intrinsics.checkParameterIsNotNull(clickAction, "clickAction");
        this.clickAction = (Function1<Conversation, Unit>) clickAction;
        component.inject(this);
    }

    public final Function1<Conversation, Unit> getClickAction() {
        return this.clickAction;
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

    public final Picasso getPicasso() {
        Picasso picasso = this.picasso;
        if (picasso == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picasso");
        }
        return picasso;
    }

    public final void setPicasso(Picasso picasso) {
        Intrinsics.checkParameterIsNotNull(picasso, "<set-?>");
        this.picasso = picasso;
    }

    public final void bindData(RecyclerViewCheckboxModel<Conversation> conversationModel) {
        Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
        Conversation conversation = conversationModel.getDataObject();
        if (conversation != null) {
            ConversationAdvert advert = conversation.getAdvert();
            boolean isOwnAdvert = advert != null && advert.getSellerId() == Long.parseLong(conversation.getUser().getId());
            boolean newMessage = conversation.isUnread();
            int textColor;
            if (conversation.getAdvert() != null) {
                Picasso picasso = this.picasso;
                if (picasso == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("picasso");
                }
                ConversationAdvert conversationAdvert = conversation.getAdvert();
                String imageUrl = conversationAdvert != null ? conversationAdvert.getImageUrl() : null;
                PicassoExtensionsKt.safeLoad(picasso, imageUrl).placeholder(R.drawable.icon_empty_ad_circular).transform((Transformation) new CircleTransform(false)).into((ImageView) this.itemView.findViewById(R.id.image_ad));
            } else {
                Picasso picasso = this.picasso;
                if (picasso == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("picasso");
                }
                PicassoExtensionsKt.safeLoad(picasso, conversation.getWithUser().getAvatarUrl()).placeholder(R.drawable.icon_empty_user_circular).transform((Transformation) new CircleTransform(false)).into((ImageView) this.itemView.findViewById(R.id.image_ad));
            }
            ((TextView) this.itemView.findViewById(R.id.text_other_user_name)).setText(conversation.getWithUser().getUsername());
            ((TextView) this.itemView.findViewById(R.id.text_time)).setText(conversation.getUpdatedAt());
            ViewExtensionsKt.visible((ImageView) this.itemView.findViewById(R.id.image_ad_tag), isOwnAdvert);
            ((TextView) this.itemView.findViewById(R.id.text_ad_title)).setText(conversation.getSubject());
            if (newMessage) {
                textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.new_header_two_text);
                ((TextView) this.itemView.findViewById(R.id.text_other_user_name)).setTypeface(null, Typeface.BOLD);
            } else {
                textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.new_secondary_info_text);
                ((TextView) this.itemView.findViewById(R.id.text_other_user_name)).setTypeface(null, Typeface.NORMAL);
            }
            ((TextView) this.itemView.findViewById(R.id.text_ad_title)).setTextColor(textColor);
            ((TextView) this.itemView.findViewById(R.id.text_time)).setTextColor(textColor);
            ((RelativeLayout) this.itemView.findViewById(R.id.holder_conversation)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConversationViewHolder.this.getClickAction().invoke(conversation);
                }
            });
        }
    }
}

package com.zenrerio.adverts.presenters.ad.detail.comment;

import kotlin.Metadata;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.presenters.conversations.BaseCommentCellPresenter;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.defs.ad.AdDetailCommentButton;
import com.zenrerio.adverts.views.AdDetailCommentCellView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 2}, d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010!\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010*\u001a\u00020+H\u0016J\b\u0010,\u001a\u00020+H\u0016R$\u0010\n\u001a\u00020\u000b8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u0014\n\u0000\u0012\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R$\u0010\u0012\u001a\u00020\u000b8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u0014\n\u0000\u0012\u0004\b\u0013\u0010\r\u001a\u0004\b\u0014\u0010\u000f\"\u0004\b\u0015\u0010\u0011R\u001a\u0010\u0016\u001a\u00020\u0017X\u0096.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u0014\u0010\u0005\u001a\u00020\u0006X\u0096\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u001c\u0010\u001dR \u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u001fX\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020%8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\'\"\u0004\b(\u0010)\u00a8\u0006-"}, d2 = {"Lcom/zenrerio/adverts/presenters/ad/detail/comment/AdDetailServiceCommentCellPresenter;", "Lcom/zenrerio/adverts/presenters/ad/detail/BaseAdDetailPresenter;", "Lcom/zenrerio/adverts/presenters/conversations/BaseCommentCellPresenter;", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "commentCellView", "Lcom/zenrerio/adverts/views/AdDetailCommentCellView;", "advert", "Lcom/zenrerio/adverts/api/responses/ads/Advert;", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Lcom/zenrerio/adverts/views/AdDetailCommentCellView;Lcom/zenrerio/adverts/api/responses/ads/Advert;)V", "actionOne", "", "actionOne$annotations", "()V", "getActionOne", "()Ljava/lang/String;", "setActionOne", "(Ljava/lang/String;)V", "actionTwo", "actionTwo$annotations", "getActionTwo", "setActionTwo", "comment", "Lcom/zenrerio/adverts/api/responses/ads/Comment;", "getComment", "()Lcom/zenrerio/adverts/api/responses/ads/Comment;", "setComment", "(Lcom/zenrerio/adverts/api/responses/ads/Comment;)V", "getCommentCellView", "()Lcom/zenrerio/adverts/views/AdDetailCommentCellView;", "overflowActions", "", "getOverflowActions", "()Ljava/util/List;", "setOverflowActions", "(Ljava/util/List;)V", "timeUtils", "Lcom/zenrerio/adverts/utils/TimeUtils;", "getTimeUtils", "()Lcom/zenrerio/adverts/utils/TimeUtils;", "setTimeUtils", "(Lcom/zenrerio/adverts/utils/TimeUtils;)V", "checkCommentActionButtons", "", "setUpCommentActionButtons", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class AdDetailServiceCommentCellPresenter extends BaseAdDetailPresenter implements BaseCommentCellPresenter {
    @AdDetailCommentButton()
    private String actionOne;
    @AdDetailCommentButton()
    private String actionTwo;
    @NotNull()
    private List<String> overflowActions;
    @NotNull()
    public Comment comment;
    @NotNull()
    private final AdDetailCommentCellView commentCellView;
    @Inject()
    public TimeUtils timeUtils;
    
    @Override()
    public void setUpBackground() {
        BaseCommentCellPresenter.DefaultImpls.setUpBackground(this);
    }
    
    @Override()
    public void setUpAvatar() {
        BaseCommentCellPresenter.DefaultImpls.setUpAvatar(this);
    }
    
    @Override()
    public void setUpSellerName() {
        BaseCommentCellPresenter.DefaultImpls.setUpSellerName(this);
    }
    
    @Override()
    public void setUpMainComment() {
        BaseCommentCellPresenter.DefaultImpls.setUpMainComment(this);
    }
    
    // Service comments show no action buttons, only hide the divider.
    @Override()
    public void setUpCommentActionButtons() {
        getCommentCellView().showCommentsDivider(false);
    }
    
    @Override()
    public void setUpOffer() {
        BaseCommentCellPresenter.DefaultImpls.setUpOffer(this);
    }
    
    @Override()
    public void setUpTimestamp() {
        BaseCommentCellPresenter.DefaultImpls.setUpTimestamp(this);
    }
    
    @Override()
    public void supplyData(@NotNull()
    Comment comment) {
        BaseCommentCellPresenter.DefaultImpls.supplyData(this, comment);
    }
    
    @Override()
    @NotNull()
    public AdDetailCommentCellView getCommentCellView() {
        return commentCellView;
    }
    
    @AdDetailCommentButton()
    @Override()
    public String getActionOne() {
        return actionOne;
    }
    
    @AdDetailCommentButton()
    @Override()
    public void setActionOne(@AdDetailCommentButton()
    @NotNull()
    String actionOne) {
        this.actionOne = actionOne;
    }
    
    @AdDetailCommentButton()
    @Override()
    public String getActionTwo() {
        return actionTwo;
    }
    
    @AdDetailCommentButton()
    @Override()
    public void setActionTwo(@AdDetailCommentButton()
    @NotNull()
    String actionTwo) {
        this.actionTwo = actionTwo;
    }
    
    @Override()
    @NotNull()
    public List<String> getOverflowActions() {
        return overflowActions;
    }
    
    @Override()
    public void setOverflowActions(@NotNull()
    List<String> overflowActions) {
        this.overflowActions = overflowActions;
    }
    
    @Override()
    @NotNull()
    public TimeUtils getTimeUtils() {
        return timeUtils;
    }
    
    @Override()
    public void setTimeUtils(@NotNull()
    TimeUtils timeUtils) {
        this.timeUtils = timeUtils;
    }
    
    @Override()
    @NotNull()
    public Comment getComment() {
        return comment;
    }
    
    @Override()
    public void setComment(@NotNull()
    Comment comment) {
        this.comment = comment;
    }
    
    @Override()
    public void checkCommentActionButtons() {
        setActionOne("");
        setActionTwo("");
        getOverflowActions().clear();
    }
    
    public AdDetailServiceCommentCellPresenter(@NotNull()
    FragmentViewHolderComponent component, @NotNull()
    AdDetailCommentCellView commentCellView, @NotNull()
    Advert advert) {
        super();
        this.commentCellView = commentCellView;
        actionOne = "";
        actionTwo = "";
        overflowActions = new ArrayList<>();
        mAdvert = advert;
        component.inject(this);
    }
}

package com.zenrerio.adverts.messages;

import android.support.v7.app.ActionBar;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.callbacks.edit.BaseEditModeCallback;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\u0000F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002Bq\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0010\b\u0002\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006\u0012'\b\u0002\u0010\b\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u0007\u0018\u00010\t\u0012'\b\u0002\u0010\u000e\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u0007\u0018\u00010\t\u00a2\u0006\u0002\u0010\u000fJ\b\u0010\u0019\u001a\u00020\u0007H\u0016J\u001a\u0010\u001a\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\n2\u0006\u0010\u001d\u001a\u00020\u0018H\u0016J\u001a\u0010\u001e\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\n2\u0006\u0010\u001f\u001a\u00020 H\u0016J\u0012\u0010!\u001a\u00020\u00072\b\u0010\u001c\u001a\u0004\u0018\u00010\nH\u0016J\u001c\u0010\"\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\n2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\u000e\u0010#\u001a\u00020\u00072\u0006\u0010$\u001a\u00020\u001bR\u0010\u0010\r\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0011R0\u0010\b\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u0007\u0018\u00010\t\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013R\u0019\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0014\u0010\u0015R0\u0010\u000e\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u0007\u0018\u00010\t\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u0013R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006%"},
        d2 = {"Lcom/zenrerio/adverts/messages/MessageEditModeCallback;", "Landroid/support/v7/view/ActionMode$Callback;", "Lcom/zenrerio/adverts/callbacks/edit/BaseEditModeCallback;", "activity", "Lcom/zenrerio/adverts/activities/base/AdvertsBaseActivity;", "editModeDestroyAction", "Lkotlin/Function0;", "", "editModeDeleteAction", "Lkotlin/Function1;", "Landroid/support/v7/view/ActionMode;", "Lkotlin/ParameterName;", "name", "actionMode", "editModeReportAction", "(Lcom/zenrerio/adverts/activities/base/AdvertsBaseActivity;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "getActivity", "()Lcom/zenrerio/adverts/activities/base/AdvertsBaseActivity;", "getEditModeDeleteAction", "()Lkotlin/jvm/functions/Function1;", "getEditModeDestroyAction", "()Lkotlin/jvm/functions/Function0;", "getEditModeReportAction", "reportMenuItem", "Landroid/view/MenuItem;", "finishActionMode", "onActionItemClicked", "", "mode", "item", "onCreateActionMode", "menu", "Landroid/view/Menu;", "onDestroyActionMode", "onPrepareActionMode", "showReportButton", "show", "Adverts_advertsCarsRelease"}
)
public final class MessageEditModeCallback implements ActionMode.Callback, BaseEditModeCallback {
    private ActionMode actionMode;
    private MenuItem reportMenuItem;
    @NotNull
    private final AdvertsBaseActivity activity;
    @Nullable
    private final Function0<Unit> editModeDestroyAction;
    @Nullable
    private final Function1<ActionMode, Unit> editModeDeleteAction;
    @Nullable
    private final Function1<ActionMode, Unit> editModeReportAction;

    @Override
    public final boolean onCreateActionMode(@Nullable ActionMode actionMode, @NotNull Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        this.activity.getMenuInflater().inflate(R.menu.messages_menu_cab, menu);
        this.actionMode = actionMode;
        this.reportMenuItem = menu.findItem(R.id.report);
        ActionBar supportActionBar = this.activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0.0F);
        }

        return true;
    }

    @Override
    public final boolean onPrepareActionMode(@Nullable ActionMode mode, @Nullable Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(@Nullable ActionMode mode) {
        Function0<Unit> destroyAction = this.editModeDestroyAction;
        if (destroyAction != null) {
            destroyAction.invoke();
        }

    }

    @Override
    public final boolean onActionItemClicked(@Nullable ActionMode mode, @NotNull MenuItem item) {
        boolean handled = true;
        Intrinsics.checkParameterIsNotNull(item, "item");
        switch(item.getItemId()) {
            case R.id.delete:
                Function1<ActionMode, Unit> action = this.editModeDeleteAction;
                if (action != null) {
                    action.invoke(mode);
                }
                break;
            case R.id.report:
                action = this.editModeReportAction;
                if (action != null) {
                    action.invoke(mode);
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final void finishActionMode() {
        ActionMode currentActionMode = this.actionMode;
        if (currentActionMode != null) {
            currentActionMode.finish();
        }

    }

    public final void showReportButton(boolean show) {
        MenuItem menuItem = this.reportMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(show);
        }

    }

    @NotNull
    public final AdvertsBaseActivity getActivity() {
        return this.activity;
    }

    @Nullable
    public final Function0<Unit> getEditModeDestroyAction() {
        return this.editModeDestroyAction;
    }

    @Nullable
    public final Function1<ActionMode, Unit> getEditModeDeleteAction() {
        return this.editModeDeleteAction;
    }

    @Nullable
    public final Function1<ActionMode, Unit> getEditModeReportAction() {
        return this.editModeReportAction;
    }

    public MessageEditModeCallback(@NotNull AdvertsBaseActivity activity, @Nullable Function0<Unit> editModeDestroyAction, @Nullable Function1<? super ActionMode, Unit> editModeDeleteAction, @Nullable Function1<? super ActionMode, Unit> editModeReportAction) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.editModeDestroyAction = editModeDestroyAction;
        this.editModeDeleteAction = (Function1<ActionMode, Unit>) editModeDeleteAction;
        this.editModeReportAction = (Function1<ActionMode, Unit>) editModeReportAction;
    }

    // Default-argument constructor: set bits of the mask replace the matching action with null
    public MessageEditModeCallback(AdvertsBaseActivity activity, Function0 editModeDestroyAction, Function1 editModeDeleteAction, Function1 editModeReportAction, int defaultsMask, DefaultConstructorMarker marker) {
        this(activity,
                (defaultsMask & 2) != 0 ? null : editModeDestroyAction,
                (defaultsMask & 4) != 0 ? null : editModeDeleteAction,
                (defaultsMask & 8) != 0 ? null : editModeReportAction);
    }
}

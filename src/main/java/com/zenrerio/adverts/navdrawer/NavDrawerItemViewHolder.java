package com.zenrerio.adverts.navdrawer;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.utils.extensions.PrimitiveExtensionsKt;

import javax.inject.Inject;

/**
 * Individual ViewHolders for NavDrawer Items
 */
@Metadata(bv = {1, 0, 2}, d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B8\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012!\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\b\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\u0002\u0010\rJ\u0016\u0010\u0015\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\b2\u0006\u0010\u0016\u001a\u00020\u0017R\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/zenrerio/adverts/navdrawer/NavDrawerItemViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "rootView", "Landroid/view/View;", "clickAction", "Lkotlin/Function1;", "Lcom/zenrerio/adverts/navdrawer/NavDrawerItem;", "Lkotlin/ParameterName;", "name", "navItem", "", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Landroid/view/View;Lkotlin/jvm/functions/Function1;)V", "firebaseConfigManager", "Lcom/zenrerio/adverts/config/FirebaseConfigManager;", "getFirebaseConfigManager", "()Lcom/zenrerio/adverts/config/FirebaseConfigManager;", "setFirebaseConfigManager", "(Lcom/zenrerio/adverts/config/FirebaseConfigManager;)V", "navigationItem", "bindData", "selected", "", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class NavDrawerItemViewHolder
  extends RecyclerView.ViewHolder
{
  @Inject
  public FirebaseConfigManager firebaseConfigManager;
  private NavDrawerItem navigationItem;
  private final int[] iconPadding;
  
  public NavDrawerItemViewHolder(@NotNull FragmentViewHolderComponent component, @NotNull View rootView, Function1<? super NavDrawerItem, Unit> clickAction)
  {
    super(rootView);
    Intrinsics.checkParameterIsNotNull(component, "component");
    Intrinsics.checkParameterIsNotNull(rootView, "rootView");
    Intrinsics.checkParameterIsNotNull(clickAction, "clickAction");
    component.inject(this);
    ImageView icon = (ImageView)rootView.findViewById(R.id.image_item_icon);
    iconPadding = new int[] { icon.getPaddingLeft(), icon.getPaddingTop(), icon.getPaddingRight(), icon.getPaddingBottom() };
    ((LinearLayout)itemView.findViewById(R.id.holder_nav_drawer_item)).setOnClickListener(new View.OnClickListener()
    {
      public final void onClick(View it)
      {
        NavDrawerItem item = navigationItem;
        if (item == null) {
          Intrinsics.throwNpe();
        }
        clickAction.invoke(item);
      }
    });
  }
  
  @NotNull
  public final FirebaseConfigManager getFirebaseConfigManager()
  {
    FirebaseConfigManager configManager = firebaseConfigManager;
    if (configManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseConfigManager");
    }
    return configManager;
  }
  
  public final void setFirebaseConfigManager(@NotNull FirebaseConfigManager firebaseConfigManager)
  {
    Intrinsics.checkParameterIsNotNull(firebaseConfigManager, "<set-?>");
    this.firebaseConfigManager = firebaseConfigManager;
  }
  
  public final void bindData(@NotNull NavDrawerItem navItem, boolean selected)
  {
    Intrinsics.checkParameterIsNotNull(navItem, "navItem");
    navigationItem = navItem;
    ((ImageView)itemView.findViewById(R.id.image_item_icon)).setImageResource(navItem.getIcon());
    ((TextView)itemView.findViewById(R.id.text_item_name)).setText(navItem.getName());
    if (Intrinsics.areEqual(navItem.getDrawerItem(), DrawerItem.SELL))
    {
      Resources resources = itemView.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "itemView.resources");
      int padding = PrimitiveExtensionsKt.toPixels(NavDrawerItemViewHolderKt.NAV_DRAWER_SELL_ICON_PADDING, resources);
      ((ImageView)itemView.findViewById(R.id.image_item_icon)).setPadding(padding, padding, padding, padding);
    }
    else
    {
      ((ImageView)itemView.findViewById(R.id.image_item_icon)).setPadding(iconPadding[0], iconPadding[1], iconPadding[2], iconPadding[3]);
    }
    ((ImageView)itemView.findViewById(R.id.image_item_icon)).setSelected(selected);
    ((TextView)itemView.findViewById(R.id.text_item_name)).setSelected(selected);
  }
}

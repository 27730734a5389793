/*
 * Backs a navigation drawer list whose first row is an account row, followed by the drawer items
 * that NavDrawerUtils supplies. The data list is built once at construction. Each entry's type
 * decides which view holder is created and whether it gets bound. The current selection is kept
 * here and used when items are bound to mark the selected one.
 */
package com.zenrerio.adverts.navdrawer

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenrerio.adverts.R
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent
import com.zenrerio.adverts.utils.NavDrawerUtils
import com.zenrerio.adverts.utils.defs.AdapterType

import javax.inject.Inject

class NavDrawerAdapter(val component: FragmentAdapterComponent,
                       val accountClickListener: () -> Unit,
                       val itemClickListener: (NavDrawerItem) -> Unit) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  @Inject lateinit var navDrawerUtils: NavDrawerUtils
  // View type ACCOUNT is the account row, NAVIGATION a drawer item
  private var data = mutableListOf<Any>()
  @DrawerItem private var currentNavDrawerItem: String? = null

  init {
    // Injection must run before buildData, because buildData reads the lateinit navDrawerUtils and
    // would throw if it were still unset.
    component.inject(this)
    buildData()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      AdapterType.ACCOUNT ->
        NavDrawerAccountViewHolder(component.fragmentViewHolderComponent(),
            inflater.inflate(R.layout.row_drawer_account, parent, false), accountClickListener)

      AdapterType.NAVIGATION -> NavDrawerItemViewHolder(component.fragmentViewHolderComponent(),
          inflater.inflate(R.layout.drawer_list_item, parent, false), itemClickListener)

      else -> null
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      // Only navigation rows are bound, with a flag set when the item's drawerItem equals the
      // stored selection. The account row gets no data here and relies on its attach and detach
      // hooks instead.
      AdapterType.NAVIGATION -> (holder as NavDrawerItemViewHolder).bindData(
          data[position] as NavDrawerItem, (data[position] as NavDrawerItem).drawerItem == currentNavDrawerItem)
    }
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder?) {
    super.onViewAttachedToWindow(holder)
    // Forwards window attachment only to the account holder; navigation holders need no lifecycle
    // calls.
    if (holder is NavDrawerAccountViewHolder) {
      holder.onAttached()
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder?) {
    super.onViewDetachedFromWindow(holder)
    if (holder is NavDrawerAccountViewHolder) {
      holder.onDetached()
    }
  }

  /**
   * Every entry that is not a NavDrawerItem is read as its own view type, so data may only hold
   * NavDrawerItems or Int markers such as ACCOUNT.
   */
  override fun getItemViewType(position: Int) =
      when (data[position]) {
        is NavDrawerItem -> AdapterType.NAVIGATION
        else -> data[position] as Int
      }

  override fun getItemCount() = data.size

  fun setCurrentSelection(@DrawerItem currentSelection: String?) {
    currentNavDrawerItem = currentSelection
    // A full refresh redraws both the old and the new selected rows, since neither position is
    // tracked.
    notifyDataSetChanged()
  }

  fun notifyAccountChanged() {
    // The account row is found by its Int marker ACCOUNT, which buildData always puts at index 0.
    notifyItemChanged(data.indexOf(AdapterType.ACCOUNT))
  }

  private fun buildData() {
    data.clear()
    data.add(AdapterType.ACCOUNT)
    val navDrawerItems = navDrawerUtils.getNavigationDrawerItems(null)
    navDrawerItems.forEach { data.add(it) }
    // Appends the items in the order NavDrawerUtils returns them, after the account marker, so
    // item positions are offset by one.
    notifyDataSetChanged()
  }
}

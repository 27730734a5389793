/*
 * Shows one user's ads in tabs, with a ViewPager under a sliding tab strip inside the drawer
 * activity. onCreate works out the tab list and the starting tab from saved state or the intent.
 * handleNewIntent then builds the pager adapter for the user id and selects that tab, and
 * onNewIntent runs the same setup again. Selecting a page updates the toolbar title and tags the
 * page view through mXitiManager. The companion builds the launching intent with the extras read
 * here.
 */
package com.zenrerio.adverts.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.Menu
import com.zenrerio.adverts.AdvertsBaseDrawerActivity
import com.zenrerio.adverts.R
import com.zenrerio.adverts.adapters.AdsAndCommentsAdapter
import com.zenrerio.adverts.customview.SlidingTabLayout
import com.zenrerio.adverts.modules.di.component.ActivityComponent
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite
import com.zenrerio.adverts.modules.xiti.map.PageType
import com.zenrerio.adverts.utils.AppUtils
import com.zenrerio.adverts.utils.extensions.getStringArrayListExtraWithDefault
import com.zenrerio.adverts.utils.extensions.visible
import kotlinx.android.synthetic.main.activity_drawer_tabs.*
import javax.inject.Inject

class UserAdsActivity : AdvertsBaseDrawerActivity(), SlidingTabLayout.TabColorizer {
    private lateinit var tabs: List<String>
    /**
     * Index into tabs of the page to show first; it must be set before handleNewIntent reads it.
     * Page swipes do not update it.
     */
    private var currentTab: Int = 0

    @Inject lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews(savedInstanceState)
        mDrawerToggle.isDrawerIndicatorEnabled = false
        slidingTabLayout.setCustomTabColorizer(this)
        slidingTabLayout.setCustomTabView(R.layout.adverts_tab_view, R.id.tabTitle)

        // A missing or empty "Tabs" extra falls back to the three default tab names below.
        tabs = intent.getStringArrayListExtraWithDefault("Tabs")
        if (tabs.isEmpty()) {
            tabs = listOf("active", "sold", "withdrawn")
        }
        // With only one tab the strip is hidden, leaving just the single page.
        if (tabs.size <= 1) {
            slidingTabLayout.visible(false)
        }

        // Saved state takes priority over the intent, so a recreated activity reopens the page the
        // user last viewed.
        if (savedInstanceState != null && savedInstanceState.containsKey("CurrentTab")) {
            currentTab = savedInstanceState.getInt("CurrentTab")
        } else if (intent.hasExtra("TabToShow")) {
            // With the default tabs, "sold" gives index 1; a name not in the list gives -1, which
            // is reset to the first tab.
            currentTab = tabs.indexOfFirst { it == intent.getStringExtra("TabToShow") }
            if (currentTab == -1) {
                currentTab = 0
            }
        }

        supportActionBar?.elevation = 0f
        handleNewIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateDrawerPosition(null)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        removeNonConstantMenuItems(menu)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the visible page, which is read back as "CurrentTab" in onCreate.
        outState.putInt("CurrentTab", viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    override fun inflateLayout() {
        setContentView(R.layout.activity_drawer_tabs)
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun showNotificationIcon(): Boolean {
        return true
    }

    override fun handleNewIntent(intent: Intent) {
        super.handleNewIntent(intent)

        // The user id is read from the intent the activity was started with
        val userId = this.intent.extras.getLong("UserId")

        viewPager.adapter = AdsAndCommentsAdapter(supportFragmentManager, tabs, userId.toString())
        // Keeps two pages on each side alive, so with three tabs all fragments stay created while
        // swiping.
        viewPager.offscreenPageLimit = 2
        slidingTabLayout.setViewPager(viewPager)
        slidingTabLayout.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // position indexes tabs in the same order the adapter was given, so it maps straight
            // to the tab name.
            override fun onPageSelected(position: Int) {
                val tab = tabs.get(position)
                toolbarTitle = getToolbarTitle(tab)
                trackScreen(tab)
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewPager.currentItem = currentTab
        // The title for the starting tab is set here directly, not through the page listener.
        toolbarTitle = getToolbarTitle(tabs.get(currentTab))
    }

    override fun getIndicatorColor(position: Int): Int {
        // The same indicator colour is returned for every position.
        return ContextCompat.getColor(this, R.color.tab_indicator_color)
    }

    override fun getDividerColor(position: Int): Int {
        return ContextCompat.getColor(this, R.color.primary_color)
    }

    private fun trackScreen(tabType: String) {
        // The tab name is formatted into the page-view string resource, giving each tab its own
        // page name.
        val pageName = getString(R.string.page_view_public_ad, tabType)
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.PUBLIC_PROFILE).pageType(PageType.PUBLIC_PROFILE))
    }

    private fun getToolbarTitle(tabName:String?): String? {
        // Capitalises the first letter and appends " Ads", e.g. "sold" gives "Sold Ads"; a null
        // name gives null.
        return tabName?.let{tabName.substring(0,1).uppercase() + tabName.substring(1) + " Ads"}
    }

    companion object {
        /**
         * A null tabTypes leaves out the "Tabs" extra so the defaults apply; a tabToShow that
         * matches no tab opens the first one.
         */
        fun getInstance(context: Context, userId: Long, tabTypes: List<String>?, tabToShow: String?): Intent {
            val intent = Intent(context, UserAdsActivity::class.java)
            intent.putExtra("UserId", userId)
            intent.putExtra("TabToShow", tabToShow)
            if (tabTypes != null) {
                intent.putStringArrayListExtra("Tabs", ArrayList<String>(tabTypes))
            }
            return intent
        }
    }
}

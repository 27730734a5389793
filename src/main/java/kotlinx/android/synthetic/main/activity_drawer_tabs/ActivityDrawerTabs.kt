// View accessors for res/layout/activity_drawer_tabs.xml, in the form the Kotlin Android
// Extensions plugin synthesizes them: one extension property per view id, looked up by id.
package kotlinx.android.synthetic.main.activity_drawer_tabs

import android.app.Activity
import com.zenrerio.adverts.R
import com.zenrerio.adverts.customview.AdvertsViewPager
import com.zenrerio.adverts.customview.SlidingTabLayout

val Activity.slidingTabLayout: SlidingTabLayout
    get() = findViewById<SlidingTabLayout>(R.id.slidingTabLayout) as SlidingTabLayout

val Activity.viewPager: AdvertsViewPager
    get() = findViewById<AdvertsViewPager>(R.id.viewPager) as AdvertsViewPager

/*
 * Shows a DraftAdsFragment in the content container for the draft ad id carried by the launching
 * Intent, and lets that fragment handle Back while it is in edit mode. getInstance stores the id
 * under MY_EXTRA_DRAFT_AD_ID, and onCreate reads it back, using -1 if the extra is missing. The
 * fragment is tagged with its class name so that onBackPressed can find it again.
 */
package com.zenrerio.adverts.ads.draft

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenrerio.adverts.R
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity
import com.zenrerio.adverts.modules.di.component.ActivityComponent

class AdvertsDraftAdsActivity : AdvertsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpToolbar()

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val draftAdId = intent.getLongExtra(MY_EXTRA_DRAFT_AD_ID, -1L)
            val draftAdsFragment = DraftAdsFragment.getInstance(draftAdId)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.content, draftAdsFragment, DraftAdsFragment::class.java.name)
            fragmentTransaction.commit()
        }

        setToolbarTitle(R.string.title_draft_ads)
    }

    override fun onBackPressed() {
        val draftAdsFragment: DraftAdsFragment = supportFragmentManager.findFragmentByTag(
                DraftAdsFragment::class.java.name) as DraftAdsFragment
        // Back first leaves edit mode, and only outside edit mode does it close the activity.
        if (draftAdsFragment.isEditMode()) {
            draftAdsFragment.finishEditMode()
        } else super.onBackPressed()
    }

    override fun showNotificationIcon(): Boolean {
        return false
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun inflateLayout() {
        setContentView(R.layout.activity_fragment)
    }

    companion object {

        const val MY_EXTRA_DRAFT_AD_ID = "DraftAdId"

        fun getInstance(context: Context, draftAdId: Long): Intent {
            val intent = Intent(context, AdvertsDraftAdsActivity::class.java)
            intent.putExtra(MY_EXTRA_DRAFT_AD_ID, draftAdId)
            return intent
        }
    }
}

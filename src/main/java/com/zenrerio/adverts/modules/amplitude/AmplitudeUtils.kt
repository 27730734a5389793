/*
 * Builds JSONObject property sets for analytics events, one from a loaded Advert and one from the
 * ad-placement form, and maps priority strings to labels. Ad age comes from TimeUtils and
 * ownership from ProfileManager, both supplied at construction. Both generators catch
 * JSONException and return whatever properties were put before it was thrown.
 */
package com.zenrerio.adverts.modules.amplitude

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm
import com.zenrerio.adverts.api.responses.ads.Advert
import com.zenrerio.adverts.modules.ProfileManager
import com.zenrerio.adverts.utils.TimeUtils
import com.zenrerio.adverts.utils.defs.AdPriorityType
import com.zenrerio.adverts.utils.extensions.convertToFirstLetterCapsCase

import org.json.JSONException
import org.json.JSONObject

open class AmplitudeUtils(val timeUtils: TimeUtils, val profileManager: ProfileManager) {

    /**
     * Only the exact strings BASIC and PRIORITY are matched. Any other value, including a
     * different letter case, maps to Premium.
     */
    open fun AmplitudeManager.convertToAmplitudePriorityType(priority: String): String {
        // The AmplitudeManager receiver is not used in the body; it only limits calls to an
        // AmplitudeManager scope.
        return when (priority) {
            AdPriorityType.BASIC -> "Basic"
            AdPriorityType.PRIORITY -> "Priority"
            else -> "Premium"
        }
    }

    open fun generateAdProperties(advert: Advert): JSONObject {
        val jsonObject = JSONObject()

        // Only JSONException is caught, so categoryBranch must be non-empty with a numeric String
        // as its first element. Otherwise the index, cast or toInt throws out of this method, for
        // example "12" gives 12 but "abc" throws.
        try {
            val rootCategoryId = (advert.categoryBranch[0] as String).toInt()
            // Age in days since the advert's start date, which is parsed with the INPUT_DAY
            // format.
            val adAge = timeUtils.findNumberOfDaysPast(advert.startDate, TimeUtils.INPUT_DAY)
            // This short-circuits, so when the user is logged out privateProfile is not read and
            // isOwner is false.
            val isOwner = profileManager.isLoggedIn() && profileManager.privateProfile.id == advert.userId

            jsonObject.put("category_id", advert.categoryId)
            jsonObject.put("category_name", advert.categoryName)
            jsonObject.put("county_id", advert.countyId)
            jsonObject.put("county_name", advert.countyName)
            jsonObject.put("root_category_id", rootCategoryId)
            jsonObject.put("root_category_name", advert.rootCategoryName)
            jsonObject.put("seller_id", advert.userId)
            jsonObject.put("seller_type", advert.userType)
            jsonObject.put("quick_sale", advert.isQuickSale)
            jsonObject.put("priority", advert.priorityLabel.convertToFirstLetterCapsCase())
            jsonObject.put("ad_age", adAge)
            jsonObject.put("is_owner", isOwner)
            jsonObject.put("category_second_level_id", advert.secondLevelCategoryId)
            jsonObject.put("category_second_level_name", advert.secondLevelCategoryName)
        } catch (e: JSONException) {
            // properties added so far are still returned
        }

        return jsonObject
    }

    open fun generatePlaceAdCategoryProperties(placeAdvertForm: PlaceAdvertForm, paymentMethod: String? = null): JSONObject {
        val jsonObject = JSONObject()

        try {
            // With no root category the result is an empty object, and payment_method is dropped
            // then even when one is given.
            placeAdvertForm.rootCategory?.let {
                jsonObject.put("root_category_name", it.name)
                jsonObject.put("root_category_id", it.id)
                jsonObject.put("category_source", placeAdvertForm.categorySelectionLocation)

                if (paymentMethod != null) {
                    jsonObject.put("payment_method", paymentMethod)
                }
            }
        } catch (e: JSONException) {
            // properties added so far are still returned
        }

        return jsonObject
    }
}

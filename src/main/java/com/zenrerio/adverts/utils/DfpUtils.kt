/*
 * Helpers for display ads and native-ad styling: registering test devices on an ad request
 * builder, copying a search's filters into targeting fields, and turning colour strings into
 * state-dependent colours and backgrounds. addTargetInfo reads a SearchResponse and writes only
 * through the DfpTargetInfo setters. The two builders parse the caller's colours and fall back to
 * a default colour on bad input. The context and screenUtils given at construction are used only
 * for the native-ad backgrounds, and the device check reads only Build fields.
 */
package com.zenrerio.adverts.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.support.v4.content.ContextCompat

import com.zenrerio.adverts.R
import com.zenrerio.adverts.api.responses.search.SearchResponse
import com.zenrerio.adverts.models.DfpTargetInfo
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

class DfpUtils(private val context: Context,
               private val screenUtils: ScreenUtils) {

    /**
     * Fixed device ids that addTestDevices registers as test devices.
     */
    private val testDeviceIds = arrayOf("FB64A84C5E37C07C3C472A0C817650BC",
            "1A06914CB8EE1BD2CDB787391A733775",
            "D12FB30A08A6529B8CB9895B8F7EBE13",
            "25B5F6854973CACA0DFFCC802742E5C0",
            "929F08B740185CE03CDCE2818D466B8B",
            "870892341ECCE31805E1F2563396DD25",
            "DB888A9D4CA62C707375DFE1885FFB58",
            "3CD7B11E350C7033BDAFECAF0194EB26",
            "439EC8BF1A4255D37FA9FEA03934D3B5"
    )

    /**
     * Mutates the caller's builder: the nine listed ids and then one more literal id are added,
     * ten in all, and building the request stays with the caller.
     */
    fun addTestDevices(builder: PublisherAdRequest.Builder) {
        for (mTestDeviceId in testDeviceIds) {
            builder.addTestDevice(mTestDeviceId)
        }
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
    }

    /**
     * Each list is left null rather than empty when its source is empty, so the setters receive
     * null for a filter the search did not use.
     */
    fun addTargetInfo(dfpTargetInfo: DfpTargetInfo, searchResponse: SearchResponse) {
        val searchParameters = searchResponse.searchParameters
        val searchSections = searchResponse.searchParents
        val counties = searchParameters.counties
        val areas = searchParameters.areas
        val priceOption = searchParameters.currentPriceFacet
        val textQuery = searchParameters.freeTextString

        var sectionIds: ArrayList<String>? = null
        if (searchSections.isNotEmpty()) {
            sectionIds = ArrayList()
            for (section in searchSections) {
                sectionIds.add(section.categoryId.toString())
            }
            // The search's own category is appended after the parent ids, and only when there is
            // at least one parent; with no parents the section list is null even if a category is
            // set.
            sectionIds.add(searchParameters.searchCategory)
        }

        var countiesNames: ArrayList<String>? = null
        if (counties.isNotEmpty()) {
            countiesNames = ArrayList()
            for (loc in counties) {
                countiesNames.add(loc.name.lowercase())
            }
        }

        var areasNames: ArrayList<String>? = null
        if (areas.isNotEmpty()) {
            areasNames = ArrayList()
            for (loc in areas) {
                areasNames.add(loc.name.lowercase())
            }
        }

        var words: ArrayList<String>? = null
        if (textQuery.isNotBlank()) {
            // Splits on each single space, so consecutive spaces yield empty words: red and car
            // separated by two spaces gives red, an empty string and car.
            val bits = textQuery.split(" ".toRegex())
            words = ArrayList()
            for (bit in bits) {
                words.add(bit.lowercase())
            }
        }

        dfpTargetInfo.setSections(sectionIds)
        dfpTargetInfo.setCounties(countiesNames)
        dfpTargetInfo.setAreas(areasNames)
        dfpTargetInfo.setWords(words)
        dfpTargetInfo.setMinPrice(priceOption.min)
        dfpTargetInfo.setMaxPrice(priceOption.max)

        // Motors parameters
        dfpTargetInfo.setMotorBrand(searchParameters["make_name"])
        dfpTargetInfo.setMotorModel(searchParameters["model_name"])
        dfpTargetInfo.setMotorFuelType(searchParameters["fueltype"])
        dfpTargetInfo.setMotorBodyType(searchParameters["bodytype"])
        dfpTargetInfo.setMotorMinYear(searchParameters["rs_min_year"])
        dfpTargetInfo.setMotorMaxYear(searchParameters["rs_max_year"])
    }

    /**
     * ColorStateList uses the first spec that matches the view's state: selected, focused or
     * pressed get the selected colour, and any other state that is not pressed gets the unselected
     * one.
     */
    fun buildColorStateList(unselected: String, selected: String, defaultColor: String): ColorStateList {
        val myList: ColorStateList
        var parsedSelected: Int
        var parsedUnselected: Int
        try {
            parsedSelected = Color.parseColor(selected)
            parsedUnselected = Color.parseColor(unselected)
        } catch (e: IllegalArgumentException) {
            parsedSelected = Color.parseColor(defaultColor)
            parsedUnselected = Color.parseColor(defaultColor)
        }

        val enabledState = intArrayOf(android.R.attr.state_selected)
        val focusedState = intArrayOf(android.R.attr.state_focused)
        val pressedState = intArrayOf(android.R.attr.state_pressed)
        // A negative attribute means the state must be absent.
        val defaultState = intArrayOf(-android.R.attr.state_pressed)
        val unselectedState = intArrayOf(android.R.attr.drawable)

        val states = arrayOf(enabledState, focusedState, pressedState, defaultState, unselectedState)

        val colors = intArrayOf(parsedSelected, parsedSelected, parsedSelected, parsedUnselected, parsedUnselected)
        myList = ColorStateList(states, colors)
        return myList
    }

    fun buildStateListNativeAd(unselected: String, selected: String, defaultColor: String): StateListDrawable {
        val states = StateListDrawable()
        // Both casts assume these drawables are layer lists holding the layer ids used below.
        val unselectedDrawable = ContextCompat.getDrawable(context, R.drawable.sr_unselected) as LayerDrawable
        val selectedDrawable = ContextCompat.getDrawable(context, R.drawable.sr_selected) as LayerDrawable
        var parsedUnselected: Int
        var parsedSelected: Int
        try {
            parsedUnselected = Color.parseColor(unselected)
            parsedSelected = Color.parseColor(selected)
        } catch (e: IllegalArgumentException) {
            parsedUnselected = Color.parseColor(defaultColor)
            parsedSelected = Color.parseColor(defaultColor)
        }
        val r = Rect()
        r.set(0, 0, 0, screenUtils.dip2pixel(1).toInt())

        val unselectedColor = GradientDrawable()
        unselectedColor.setColor(parsedUnselected)
        unselectedColor.shape = GradientDrawable.RECTANGLE
        unselectedColor.getPadding(r)


        val selectedColor = GradientDrawable()
        selectedColor.setColor(parsedSelected)
        selectedColor.shape = GradientDrawable.RECTANGLE
        selectedColor.getPadding(r)

        // The background layer of each copy is replaced with the solid rectangle of the parsed
        // colour.
        unselectedDrawable.setDrawableByLayerId(R.id.cellBgUnselected, unselectedColor)
        selectedDrawable.setDrawableByLayerId(R.id.cellBgSelected, selectedColor)

        // Order matters because StateListDrawable picks the first matching entry: an enabled view
        // that is also selected, focused or pressed shows the selected drawable, a plain enabled
        // view the unselected one, and a disabled view the selected one.
        states.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        states.addState(intArrayOf(android.R.attr.state_focused), selectedDrawable)
        states.addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
        states.addState(intArrayOf(android.R.attr.state_enabled), unselectedDrawable)
        states.addState(intArrayOf(-android.R.attr.state_enabled), selectedDrawable)
        states.addState(intArrayOf(android.R.attr.drawable), unselectedDrawable)

        return states
    }

    /**
     * Whether this device is one of the Huawei Y265 models.
     */
    fun isCrashyDevice(): Boolean {
        // Each model must equal one of the three names exactly apart from case, so a longer
        // variant of the name does not match; either the manufacturer or the brand may carry the
        // maker name.
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        val model = Build.MODEL
        return ("Huawei".equals(manufacturer, ignoreCase = true) || "Huawei".equals(brand, ignoreCase = true))
                && ("Y265".equals(model, ignoreCase = true) || "Y265-U21".equals(model, ignoreCase = true)
                || "Y265-U51".equals(model, ignoreCase = true))
    }
}

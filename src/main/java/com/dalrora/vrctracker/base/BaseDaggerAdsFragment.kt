/*
 * Fragment base that puts a single banner ad at the bottom of a ConstraintLayout once the user's
 * consent allows ad requests. attachAndStartAdsOrShowConsentForm is the entry point. It refreshes
 * consent information, shows the consent form if one is needed, and calls
 * requestAndAttachAdToLayout whenever ads may be requested. An atomic flag, reset in
 * onViewCreated, makes sure that path adds at most one AdView per fragment view. The view is
 * destroyed with the fragment view, and premium users can have it hidden.
 */
package com.dalrora.vrctracker.base

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

open class BaseDaggerAdsFragment : BaseDaggerAppFragment() {

    @Inject
    internal lateinit var localPreferencesRepository: ILocalPreferencesRepository

    private var adView: AdView? = null
    private var consentInformation: ConsentInformation? = null
    /**
     * True once an ad has been attached for the current view; getAndSet makes the check and the
     * claim a single step.
     */
    private val isMobileAdsInitializeCalled: AtomicBoolean = AtomicBoolean(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.d("base fragment on onViewCreated")
        // A recreated view starts without an ad, so the flag is cleared to allow a fresh attach.
        isMobileAdsInitializeCalled.getAndSet(false)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Releases the ad's resources and drops the reference, so the next view does not reuse a
        // stale AdView.
        adView?.destroy()
        adView = null
        super.onDestroyView()
    }

    private fun requestAndAttachAdToLayout(activity: Activity, constraintLayout: ConstraintLayout) {
        Logger.d("Can request ads")
        // Only attach an ad once per view
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Logger.d("Mobile ads have already been initialized")
            return
        }
        // The consent callbacks can arrive after the fragment is detached; no ad is built then.
        if (!isAdded) return
        adView = AdView(activity.applicationContext)
            .apply {
                adSize = AdSize.BANNER
            }
        adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView?.id = View.generateViewId()
        constraintLayout.addView(adView)
        // clone copies the layout's current constraints, then the ad is pinned to the parent's
        // bottom-left edge and the set is written back. The let blocks skip all of this if adView
        // is null.
        val set = ConstraintSet()
        with(set) {
            adView?.id?.let { clone(constraintLayout) }
            adView?.id?.let { connect(it, BOTTOM, PARENT_ID, BOTTOM, 0) }
            adView?.id?.let { connect(it, LEFT, PARENT_ID, LEFT, 0) }
            adView?.id?.let { applyTo(constraintLayout) }
        }
        adView?.let { initializeAd(it) }
    }

    /**
     * Ads can be requested from two places: right away, from consent already stored by an earlier
     * session, and again after the form flow finishes. The once-per-view flag keeps this from
     * attaching two banners.
     */
    fun attachAndStartAdsOrShowConsentForm(activity: Activity, parentLayout: ConstraintLayout) {
        try {
            // Set tag for under age of consent. Here false means users are not under age
            // of consent.
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            Logger.d("Requesting consent details")
            val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation = consentInfo
            consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // Shows a form only when consent is still required; the callback runs either
                    // way, with formError null on success.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity
                    ) { formError ->
                        formError?.let {
                            val formatString = "%s: %s"
                            Logger.w(String.format(formatString, it.errorCode, it.message))
                        }
                        if (consentInformation?.canRequestAds() == true) {
                            requestAndAttachAdToLayout(activity, parentLayout)
                        }
                    }
                },
                { formError ->
                    val formatString = "%s: %s"
                    Logger.d(String.format(formatString, formError.errorCode, formError.message))
                })

            // Uses consent already stored on the device, so ads can start before the info update
            // returns.
            if (consentInformation?.canRequestAds() == true) {
                requestAndAttachAdToLayout(activity, parentLayout)
            }
        } catch (e: IllegalStateException) {
            Logger.e("Illegal state exception, catching fragment unavailable")
            e.printStackTrace()
        }
    }

    /**
     * Bottom padding is the banner height in pixels plus the extra dimension, so content scrolls
     * clear of the ad. A 50dp banner on a 2x screen with 8px extra gives 108px.
     */
    fun setAdPaddingToView(view: View) {
        val adHeight = AdSize.BANNER.getHeightInPixels(requireActivity()) +
            resources.getDimension(R.dimen.ad_extra_padding)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, adHeight.toInt())
    }

    private fun initializeAd(adView: AdView) {
        val adRequest = AdRequest.Builder().build()
        Logger.d("Loading ad")
        adView.loadAd(adRequest)
    }

    /**
     * Premium users keep the view in the layout, but it is hidden with GONE.
     */
    fun checkShouldHideAd() {
        if (localPreferencesRepository.isPremium) {
            hideAd()
        }
    }

    fun hideAd() {
        adView?.visibility = View.GONE
    }

    /**
     * Only a SUCCESS status counts as available; any other status returns false.
     */
    open fun isGooglePlayServicesAvailable(): Boolean {
        val apiAvailability = GoogleApiAvailabilityLight.getInstance()
        val status = apiAvailability.isGooglePlayServicesAvailable(requireActivity())
        return status == ConnectionResult.SUCCESS
    }
}

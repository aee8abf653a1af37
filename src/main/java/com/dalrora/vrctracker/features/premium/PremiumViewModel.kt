/*
 * Runs the premium purchase flow for PremiumFragment, on top of CommonPremiumViewModel, which
 * provides billingClient and skuDetailsList. bind hands control back to the view's setupView.
 * purchasePremium launches the billing flow for the first loaded SKU.
 */
package com.dalrora.vrctracker.features.premium

import android.app.Activity
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingFlowParams
import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.CommonPremiumViewModel
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import io.reactivex.disposables.CompositeDisposable

class PremiumViewModel(
    private var sharedPreferences: SharedPreferences,
    private var localPreferencesRepository: ILocalPreferencesRepository
) : CommonPremiumViewModel(localPreferencesRepository) {

    override val subscriptions = CompositeDisposable()

    /**
     * LiveEvent hands each value to observers once, so a recreated view does not replay an old
     * failure toast.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent<DataResponseEvents>()

    fun bind(view: MVPVView) {
        view.setupView()
    }

    fun purchasePremium(activity: Activity) {
        // A null list makes the purchase a no-op; only the first SKU in the list is ever offered.
        val skuDetails = skuDetailsList?.first()
        if (skuDetails != null) {
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            // Also skipped silently when billingClient is null.
            billingClient?.launchBillingFlow(activity, flowParams)
        }
    }
}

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

    private val subscriptions = CompositeDisposable()

    override fun getSubscriptions(): CompositeDisposable {
        return subscriptions
    }

    /**
     * LiveEvent hands each event to observers once, so a recreated view does not see an old
     * Failure again.
     */
    private val dataResponse = LiveEvent<DataResponseEvents>()

    override fun getDataResponse(): MutableLiveData<DataResponseEvents> {
        return dataResponse
    }

    fun bind(view: MVPVView) {
        view.setupView()
    }

    fun purchasePremium(activity: Activity) {
        // Only the first SKU is offered; a null list launches nothing.
        val skuDetails = getSkuDetailsList()?.first()
        if (skuDetails != null) {
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            // With no billing client, no purchase flow is started and nothing is reported.
            getBillingClient()?.launchBillingFlow(activity, flowParams)
        }
    }
}

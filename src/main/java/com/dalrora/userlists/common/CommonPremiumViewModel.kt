/*
 * Drives Google Play Billing for one in-app supporter product and turns each outcome into a
 * one-shot PremiumResponseEvents value for the UI. initiateBilling first builds a connection
 * listener with setupBillingListener, then creates the client with this ViewModel as purchase
 * listener and connects. On a successful setup, querySkuDetails reads existing purchases,
 * acknowledges them, and then marks premium, reports not purchased, or loads the product price to
 * enable the purchase UI. New purchases arrive through onPurchasesUpdated and take the same
 * acknowledge-then-mark path. onCleared ends the connection and drops the client and listener.
 */
package com.dalrora.userlists.common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.viewModel.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CommonPremiumViewModel(
    private var localPreferencesRepository: ILocalPreferencesRepository,
    limiter: ApiLimiter? = null
) : LimiterViewModel(limiter),
    PurchasesUpdatedListener {

    /**
     * Holds the product details from the last successful query; it stays null until prices are
     * loaded, which happens only when isPriceNeeded was true.
     */
    protected var skuDetailsList: List<SkuDetails>? = null
    /**
     * Only initiateBilling and onCleared replace the client, so it is null before setup and after
     * clearing, and every use goes through a safe call that then does nothing.
     */
    protected var billingClient: BillingClient? = null
        private set
    private var billingListener: BillingClientStateListener? = null
    /**
     * LiveEvent hands each posted value to an observer once, so a purchase or UI toggle is not
     * replayed to observers that attach later.
     */
    val premiumResponseEvents: MutableLiveData<PremiumResponseEvents> = LiveEvent()
    val premiumResponseEventsLiveData: LiveData<PremiumResponseEvents> get() = premiumResponseEvents

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only an OK result with a non-null list is processed; any other response code posts no
        // event.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Every purchase is passed on, and acknowledgePurchase filters it and runs in its
                // own coroutine, so this callback does not wait for the acknowledgement.
                acknowledgePurchase(purchase)
                // Only the supporter product in PURCHASED state unlocks premium; pending purchases
                // are skipped here.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.sku == SUPPORTER_SKU
                ) {
                    handlePremiumPurchased()
                }
            }
        } else {
            billingResult.responseCode
        }
    }

    /**
     * Must run before connecting, because initiateBilling hands this listener to startConnection;
     * isPriceNeeded is captured for the query made after setup.
     */
    fun setupBillingListener(isPriceNeeded: Boolean) {
        Logger.d("setting up billing listener")
        billingListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Logger.d("Billing setup finished")
                // For any non-OK setup result no query runs and no event is posted.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails(isPriceNeeded)
                    Logger.d("Billing setup finished")
                }
            }

            override fun onBillingServiceDisconnected() {
                Logger.d("Billing service disconnected")
                // Reconnects at once with the same listener; the UI stays disabled until a later
                // successful setup posts PurchaseUiEnable again.
                billingListener?.let { listener ->
                    billingClient?.startConnection(listener)
                }
                disableBillingUI()
            }
        }
    }

    fun initiateBilling(context: Context, isPriceNeeded: Boolean) {
        setupBillingListener(isPriceNeeded)
        Logger.d("Initiating billing")
        // The ViewModel itself receives purchase results, so completed purchase flows land in
        // onPurchasesUpdated.
        val billingClientBuilder = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
        // Build billing client
        val newBillingClient = billingClientBuilder.build()
        billingClient = newBillingClient
        billingListener?.let {
            newBillingClient.startConnection(it)
        }
    }

    /**
     * Outcomes: supporter owned gives PremiumPurchased; not owned without price gives
     * PremiumNotPurchased; not owned with price gives PurchaseUiEnable, or no event if the detail
     * query fails or is empty. Any exception posts Failure plus PremiumNotPurchased.
     */
    private fun querySkuDetails(isPriceNeeded: Boolean) = viewModelScope.launch(Dispatchers.Default) {
        try {
            val purchasesResult = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
            val purchases = purchasesResult?.purchasesList
            // The flag makes handlePremiumPurchased run once, even if several matching purchases
            // are listed.
            var premiumPurchased = false
            // Check if the supporter was bought, if so enable premium
            if (!purchases.isNullOrEmpty()) {
                for (purchase in purchases) {
                    acknowledgePurchase(purchase)
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        purchase.sku == SUPPORTER_SKU
                    ) {
                        Logger.d("Premium purchased")
                        premiumPurchased = true
                    }
                }
            }
            if (premiumPurchased) {
                handlePremiumPurchased()
            } else {
                if (!isPriceNeeded) {
                    Logger.d("Sending event premium not purchased")
                    premiumResponseEvents.postValue(PremiumNotPurchased())
                    // Ends the coroutine without looking up the price.
                    return@launch
                }
                val skuList = arrayListOf(SUPPORTER_SKU)
                val querySkuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
                querySkuDetailsParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

                val skuDetailsResult = billingClient?.querySkuDetails(querySkuDetailsParamsBuilder.build())
                val skuDetails = skuDetailsResult?.skuDetailsList
                // Needs both an OK code and a non-empty list; otherwise no event is posted and the
                // purchase UI stays as it was.
                if (skuDetailsResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK &&
                    !skuDetails.isNullOrEmpty()
                ) {
                    skuDetailsList = skuDetails
                    // Enable the purchase UI with the product's price
                    val purchasePrice = skuDetails.first().price
                    enableBillingUI(purchasePrice)
                }
            }
        } catch (e: Exception) {
            getDataResponse().postValue(Failure(e))
            premiumResponseEvents.postValue(PremiumNotPurchased())
        }
    }

    /**
     * Callers do not wait for this job, so premium can be granted before the acknowledgement
     * completes.
     */
    private fun acknowledgePurchase(purchase: Purchase) =  viewModelScope.launch(Dispatchers.Default) {
        Logger.d("Seeing if purchase needs to be acknowledged")
        // Pending purchases and purchases that are already acknowledged are left untouched.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            Logger.d("purchase not acknowledged yet")
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // Acknowledge on the IO dispatcher
            withContext(Dispatchers.IO) { billingClient?.acknowledgePurchase(acknowledgePurchaseParams) }
            Logger.d("purchase acknowledged")
        }
    }

    /**
     * Enables premium features
     */
    protected fun handlePremiumPurchased() {
        // The flag is stored before the event is posted, and postValue lets this run from billing
        // callbacks and Default-dispatcher coroutines.
        localPreferencesRepository.setPremium(true)
        premiumResponseEvents.postValue(PremiumPurchased())
    }

    /**
     * Shows the purchase UI with the given cost
     */
    protected fun enableBillingUI(cost: String) {
        premiumResponseEvents.postValue(PurchaseUiEnable(cost))
    }

    protected fun disableBillingUI() {
        premiumResponseEvents.postValue(PurchaseUiDisable())
    }

    companion object {

        /**
         * SKU of the supporter in-app product
         */
        private const val SUPPORTER_SKU = "vrct_supporter"
    }

    /**
     * After the connection ends and the references are cleared, later safe calls on billingClient
     * do nothing.
     */
    override fun onCleared() {
        billingClient?.endConnection()
        billingListener = null
        billingClient = null
        super.onCleared()
    }
}

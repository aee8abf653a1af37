/*
 * Connects to Google Play Billing, finds out whether the in-app product "vrct_supporter" has been
 * bought, and reports the outcome to the UI as one-shot PremiumResponseEvents. initiateBilling
 * must be called first: it builds the state listener through setupBillingListener, creates the
 * client with this view model as the purchase listener, and starts the connection. Once setup
 * succeeds, querySkuDetails checks past purchases, then marks premium, posts not-purchased, or
 * fetches the price to enable the purchase UI. New purchases arrive through onPurchasesUpdated,
 * and every purchase seen is passed to acknowledgePurchase. A disconnect schedules a reconnect on
 * a shared main-thread handler with a doubling delay, and onCleared ends the connection.
 */
package com.dalrora.vrctracker.common.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

abstract class CommonPremiumViewModel(
    private var localPreferencesRepository: ILocalPreferencesRepository,
    limiter: ApiLimiter? = null
) : LimiterViewModel(limiter), PurchasesUpdatedListener {
    private var billingListener: BillingClientStateListener? = null
    protected var billingClient: BillingClient? = null
        private set
    protected var skuDetailsList: List<SkuDetails>? = null

    /**
     * Premium state is also persisted in localPreferencesRepository.isPremium. postValue lets the
     * coroutines on Dispatchers.Default publish from background threads.
     */
    private val _premiumResponseEvents = LiveEvent<PremiumResponseEvents>()
    val premiumResponseEvents: LiveData<PremiumResponseEvents>
        get() = _premiumResponseEvents

    /**
     * Delay before the next reconnect attempt. It doubles after each scheduled retry, up to 15
     * minutes, and resets to 1000 after a successful setup.
     */
    private var reconnectMilliseconds = 1000L // Initial wait time in milliseconds

    /**
     * Acts only on an OK response with a non-null list. Each purchase is acknowledged, and a
     * purchased "vrct_supporter" marks premium.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (
            billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            for (purchase in purchases) {
                acknowledgePurchase(purchase)
                if (
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    && purchase.products.contains("vrct_supporter")
                ) {
                    handlePremiumPurchased()
                }
            }
        }
    }

    /**
     * Only builds the listener and does not connect. The captured isPriceNeeded is reused for
     * every later setup, including reconnects.
     */
    fun setupBillingListener(isPriceNeeded: Boolean) {
        Logger.d("setting up billing listener")
        billingListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Logger.d("Billing setup finished")
                // Non-OK setup results are only logged; no retry or event follows them.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    reconnectMilliseconds = 1000L
                    querySkuDetails(isPriceNeeded)
                    Logger.d("Billing setup finished")
                }
            }

            override fun onBillingServiceDisconnected() {
                Logger.d("Billing service disconnected")
                retryBillingServiceConnectionWithExponentialBackoff()
                disableBillingUI()
            }
        }
    }

    /**
     * The billing-ktx suspend calls run off the main thread. If the client is null, both queries
     * yield null: without a price request PremiumNotPurchased is posted, and with one nothing is
     * posted.
     */
    private fun querySkuDetails(isPriceNeeded: Boolean) = viewModelScope.launch(Dispatchers.Default) {
        try {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(
                BillingClient.SkuType.INAPP
            )
            val pastPurchases = billingClient?.queryPurchasesAsync(queryPurchasesParams.build())?.purchasesList
            if (!pastPurchases.isNullOrEmpty()) {
                var premiumPurchased = false
                for (purchase: Purchase in pastPurchases) {
                    // Every past purchase is acknowledged, even one for another product;
                    // acknowledgePurchase skips pending or already acknowledged ones.
                    acknowledgePurchase(purchase)
                    val skus: List<String> = purchase.products
                    if (
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        && skus.contains("vrct_supporter")
                    ) {
                        premiumPurchased = true
                    }
                }
                // The decision waits until the loop ends, so every past purchase has been handed
                // to acknowledgement first.
                if (premiumPurchased) {
                    handlePremiumPurchased()
                    return@launch
                }
            }
            if (!isPriceNeeded) {
                Logger.d("Sending event premium not purchased")
                _premiumResponseEvents.postValue(PremiumNotPurchased())
                return@launch
            }
            val skuList: ArrayList<String> = arrayListOf("vrct_supporter")
            val params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skuList)
                .build()

            val skuDetailsResult = billingClient?.querySkuDetails(params)

            if (skuDetailsResult != null) {
                val skuDetails = skuDetailsResult.skuDetailsList
                val billingResult = skuDetailsResult.billingResult
                if (billingResult != null
                    && billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && !skuDetails.isNullOrEmpty()
                ) {
                    skuDetailsList = skuDetails
                    // Only one SKU is requested, so the first details entry supplies the price.
                    val cost = skuDetails.first().price
                    enableBillingUI(cost)
                }
            }
        } catch (error: Exception) {
            dataResponse.postValue(Failure(error))
            _premiumResponseEvents.postValue(PremiumNotPurchased())
        }
    }

    /**
     * Each task waits with the value held before doubling: 1000, 2000, 4000 ms and so on. The
     * eleventh retry would need 1024000 ms, so it is capped at 900000.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        handler.postDelayed({
            // The field is read when the task runs, so after onCleared nulls it the delayed task
            // does nothing.
            val billingListener = billingListener
            if (billingListener != null) billingClient?.startConnection(billingListener)
        }, reconnectMilliseconds)
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 15 * 60 * 1000L)
    }

    /**
     * The connection result arrives asynchronously in billingListener, which must exist before
     * startConnection.
     */
    fun initiateBilling(context: Context, isPriceNeeded: Boolean) {
        setupBillingListener(isPriceNeeded)
        Logger.d("Initiating billing")
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (billingListener != null) billingClient?.startConnection(billingListener!!)
    }

    /**
     * Runs as its own coroutine, so callers do not wait for the acknowledgement.
     */
    private fun acknowledgePurchase(purchase: Purchase) = viewModelScope.launch(Dispatchers.Default) {
        Logger.d("Seeing if purchase needs to be acknowledged")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                Logger.d("purchase not acknowledged yet")
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO) { billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) }
                Logger.d("purchase acknowledged")
            }
        }
    }

    /**
     * The flag is persisted before the event is posted, so observers that read the repository see
     * it.
     */
    protected fun handlePremiumPurchased() {
        localPreferencesRepository.isPremium = true
        _premiumResponseEvents.postValue(PremiumPurchased())
    }

    protected fun enableBillingUI(cost: String) {
        _premiumResponseEvents.postValue(PurchaseUiEnable(cost))
    }

    protected fun disableBillingUI() {
        _premiumResponseEvents.postValue(PurchaseUiDisable())
    }

    /**
     * Nulling both fields turns pending reconnect tasks and later queries into no-ops.
     */
    override fun onCleared() {
        if (billingClient != null) billingClient?.endConnection()
        billingListener = null
        billingClient = null
        super.onCleared()
    }

    companion object {
        /**
         * Shared by all instances and bound to the main looper, so reconnects start on the main
         * thread.
         */
        private val handler = Handler(Looper.getMainLooper())
    }
}

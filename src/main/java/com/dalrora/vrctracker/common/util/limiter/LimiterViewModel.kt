/*
 * View model base that gates API calls through an optional ApiLimiter and reports refusals as
 * one-shot LiveEvent events. With no limiter every check passes. Otherwise a permitted check also
 * records the call time.
 */
package com.dalrora.vrctracker.common.util.limiter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.viewModel.BaseViewModel

abstract class LimiterViewModel(private val innerApiLimiter: ApiLimiter? = null) : BaseViewModel() {

    private val limiterEvents: MutableLiveData<LimiterEvents> = LiveEvent()

    fun checkLimiterApiAllowed(): Boolean {
        if (innerApiLimiter == null) {
            return true
        }

        val limiterData = innerApiLimiter.getApiCallLimiterData()

        if (!limiterData.isAllowed) {
            // postValue lets the refusal be reported from a background thread as well as the main
            // one.
            limiterEvents.postValue(ApiLimitEvent(limiterData.secondsLeft))
            return false
        }

        innerApiLimiter.setLastTimeApiCalled()
        return true
    }

    val apiLimiterEvents: LiveData<LimiterEvents>
        get() = limiterEvents
}

/*
 * Throttles API calls by saving the last call time in preferences and comparing it with the
 * current time, unless a preference disables the checks. getApiCallLimiterData only reads the
 * saved time, setLastTimeApiCalled only writes it, and checkCanMakeApiCall combines them so that a
 * permitted check also stamps the new time.
 */
package com.dalrora.vrctracker.common.util.limiter

import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import org.joda.time.DateTime
import org.joda.time.Seconds

class ApiLimiter(private var preferencesRepository: ILocalPreferencesRepository) {

    data class LimiterData(
        val secondsLeft: Int = 0,
        val isAllowed: Boolean = true
    )

    companion object {

    }

    fun setLastTimeApiCalled() {
        preferencesRepository.lastTimeUsedApi = DateTime().millis
    }

    fun getApiCallLimiterData(): LimiterData {
        val disableChecks = preferencesRepository.shouldDisableLimiterPref

        if (disableChecks) {
            return LimiterData(isAllowed = true)
        }

        val lastTimeUsedApiMillis = preferencesRepository.lastTimeUsedApi
        val lastTimeUsedApi = DateTime(lastTimeUsedApiMillis)
        val now = DateTime()
        Logger.i("Last call was on $lastTimeUsedApi, now - $now")
        val secondsPassed = Seconds.secondsBetween(lastTimeUsedApi, now).seconds
        // For example, 45 seconds passed gives secondsLeft 15 and not allowed. At exactly 60
        // seconds the call is still blocked with 0 left, because the test is strictly greater than
        // 60.
        return LimiterData(secondsLeft = 60 - secondsPassed, isAllowed = secondsPassed > 60)
    }

    fun checkCanMakeApiCall(): Boolean {
        if (!getApiCallLimiterData().isAllowed) {
            return false
        }

        setLastTimeApiCalled()

        return true
    }
}

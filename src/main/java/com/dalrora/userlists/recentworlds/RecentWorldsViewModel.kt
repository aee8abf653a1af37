/*
 * Loads the user's recently visited worlds from the coroutine user API on a background dispatcher,
 * once the inherited limiter allows the call. It reports the outcome as an event on dataResponse
 * and publishes the list through the read-only recentWorlds. On success, Success is posted before
 * the list.
 */
package com.dalrora.userlists.recentworlds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Success

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecentWorldsViewModel(
    val coroutinesUserApi: AppCoroutinesUserApi,
    apiLimiter: ApiLimiter
) : LimiterViewModel(apiLimiter) {
    override val subscriptions = CompositeDisposable()
    /**
     * LiveEvent hands each posted outcome to observers once, so an old result is not redelivered
     * when an observer subscribes again.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()
    private val worlds: MutableLiveData<List<World>> = MutableLiveData()

    val presenter = RecentWorldsPresenter()

    val recentWorlds: LiveData<List<World>>
        get() = worlds

    fun fetchRecentWorlds(): Job {
        // The work runs on Dispatchers.Default, off the main thread, which is why every value is
        // sent with postValue rather than setValue.
        return viewModelScope.launch(Dispatchers.Default) {
            // When the limiter refuses the call, the job ends without posting anything, so
            // observers get no event at all.
            if (!checkLimiterApiAllowed()) return@launch

            val recentWorldsRequest = coroutinesUserApi.getRecentWorlds()
            val response = try {
                // A failed await, such as a network error, becomes a Failure event, and no list is
                // posted.
                recentWorldsRequest.await()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                dataResponse.postValue(Failure(throwable))
                return@launch
            }
            val result = response.body()
            // Only HTTP 200 with a non-null body counts as success; a 204, or a 200 with an empty
            // body, goes to DataError with the error body.
            if (response.code() == 200 && result != null) {
                dataResponse.postValue(Success())
                worlds.postValue(result)
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        }
    }
}

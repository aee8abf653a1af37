/*
 * Favorites a world through the coroutine user API and reports the outcome on two separate
 * streams. Loading, a non-200 reply (as DataError) and any thrown exception (as Failure) go to
 * dataResponse. Only a successful reply goes to worldEventsData, as Favorited. The work runs on
 * Dispatchers.Default, off the main thread, so every update uses postValue rather than setValue.
 */
package com.dalrora.userlists.recentworlds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.favorite.FavoritesParam
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class FavoriteWorldsViewModel(private var coroutinesUserApi: AppCoroutinesUserApi, apiLimiter: ApiLimiter) :
    LimiterViewModel(apiLimiter) {

    override val subscriptions = CompositeDisposable()
    /**
     * A LiveEvent typed as MutableLiveData, so each posted state reaches an observer once instead
     * of replaying on resubscription.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent<DataResponseEvents>()
    private val worldEventsData = LiveEvent<WorldResponseEvents>()

    val presenter = RecentWorldsPresenter()

    fun favoriteWorld(world: World, tags: String): Job = viewModelScope.launch(Dispatchers.Default) {
        dataResponse.postValue(Loading())
        val result = coroutinesUserApi.favorite(FavoritesParam("world", world.id, tags))
        try {
            // Suspends until the request's Deferred completes; network and parsing exceptions are
            // thrown here and land in the catch below.
            val response = result.await()
            // Only exactly 200 counts as success; for example, 201 or 204 is reported as
            // DataError.
            if (response.code() == 200) {
                worldEventsData.postValue(Favorited())
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (e: Exception) {
            dataResponse.postValue(Failure(e))
        }
    }


    val worldEvents: LiveData<WorldResponseEvents> get() = worldEventsData
    /**
     * Exposes the mutable stream, letting callers post world events directly.
     */
    fun getWorldEventsData(): MutableLiveData<WorldResponseEvents> = worldEventsData


}

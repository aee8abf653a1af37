/*
 * Searches remote worlds by text through the coroutine API, reusing FavoriteWorldsViewModel's
 * limiter check and its dataResponse for status. The limiter is checked first, then Loading is
 * posted and the call is awaited. An exception posts Failure, and a non-200 code or a null body
 * posts DataError. A successful list is posted to the private searchedWorlds LiveData.
 */
package com.dalrora.userlists.usersearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrora.userlists.recentworlds.FavoriteWorldsViewModel
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorldSearchViewModel(val coroutinesUserApi: AppCoroutinesUserApi,
    apiLimiter: ApiLimiter)
    : FavoriteWorldsViewModel(coroutinesUserApi, apiLimiter) {

    /**
     * Results land here, not in the parent's data, and are exposed read-only through
     * searchedWorldsLiveData.
     */
    private val searchedWorlds = MutableLiveData<List<World>>()

    fun bind(view: MVPVView) {
        view.setupView()
    }

    /**
     * A limiter refusal returns before Loading is posted, so no request is made. All posting uses
     * postValue because the coroutine runs off the main thread.
     */
    fun searchRemoteWorlds(searchString: String) = viewModelScope.launch(Dispatchers.Default) {
        if (!checkLimiterApiAllowed()) return@launch
        dataResponse.postValue(Loading())
        val call = coroutinesUserApi.searchWorlds(searchString)
        val response = try {
            call.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }

        val worldsResponse = response.body()
        if (response.code() != 200 || worldsResponse == null) {
            dataResponse.postValue(DataError(response.errorBody()))
            return@launch
        }
        // The API list is posted unchanged, with no per-world processing step.
        searchedWorlds.postValue(worldsResponse)
    }

    /**
     * The getter returns the same instance typed as LiveData, so observers can read results but
     * cannot post into it.
     */
    val searchedWorldsLiveData : LiveData<List<World>>
        get() = searchedWorlds

}

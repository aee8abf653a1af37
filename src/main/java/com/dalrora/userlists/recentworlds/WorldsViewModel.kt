/*
 * Loads lists of worlds from the remote user API or the local world repository into one shared
 * LiveData, and reports each call's outcome through dataResponse. Every operation launches a
 * coroutine on Dispatchers.Default in viewModelScope, so results are handed over with postValue.
 * The most recently posted list replaces any earlier one, whichever fetch produced it. That same
 * list is what addAllToBackup writes into the repository. Unfavoriting reports through the
 * inherited world events data rather than the list.
 */
package com.dalrora.userlists.recentworlds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.viewModel.CustomMessage
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorldsViewModel(
        private val worldRepository: ILocalWorldRepository,
        val coroutinesUserApi: AppCoroutinesUserApi,
        apiLimiter: ApiLimiter
) : FavoriteWorldsViewModel(coroutinesUserApi, apiLimiter) {

    companion object {}

    override val subscriptions = CompositeDisposable()

    /**
     * A LiveEvent hands each posted response to observers once, so a Success or error is not
     * replayed when a screen subscribes again.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent<DataResponseEvents>()

    // Worlds
    private val mutableWorlds = MutableLiveData<List<World>>()
    /**
     * Read-only view for observers; only this class posts new lists.
     */
    val worlds: LiveData<List<World>> get() = mutableWorlds


    fun fetchRecentWorlds() = viewModelScope.launch(Dispatchers.Default) {
        // If the limiter refuses, the coroutine ends with nothing posted, so observers get neither
        // a new list nor a response event.
        if (!checkLimiterApiAllowed()) return@launch

        val tryWorlds = coroutinesUserApi.getRecentWorlds()
        try {
            val response = tryWorlds.await()
            val worlds = response.body()
            val code = response.code()

            // Both a 200 status and a non-null body are required; a 200 without a body is reported
            // as DataError.
            if (code == 200 && worlds != null) {
                dataResponse.postValue(Success())
                mutableWorlds.postValue(worlds)
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (exception: Exception) {
            // Exceptions thrown by await become a Failure event and the current list is left as it
            // was.
            exception.printStackTrace()
            dataResponse.postValue(Failure(exception))
        }
    }

    fun setFilter(filter: String?) = viewModelScope.launch(Dispatchers.Default) {
        // A null filter is searched as an empty string.
        mutableWorlds.postValue(worldRepository.searchWorlds(filter ?: ""))
    }

    fun fetchLocalWorlds(): Job = viewModelScope.launch(Dispatchers.Default) {
        mutableWorlds.postValue(worldRepository.getAllWorlds())
    }

    fun addAllToBackup(successMessage: String) = viewModelScope.launch (Dispatchers.Default) {
        // Reads value, which excludes a list still pending from postValue. With no list yet,
        // nothing is inserted but the message is still posted.
        mutableWorlds.value?.let {
            for (world in it) {
                worldRepository.insert(world)
            }
        }
        dataResponse.postValue(CustomMessage(successMessage))
    }

    /**
     * Unlike fetchRecentWorlds and fetchFavoriteWorlds, this fetch does not consult the limiter.
     */
    fun fetchUserWorlds(userId: String) = viewModelScope.launch (Dispatchers.Default){
        val tryWorlds = coroutinesUserApi.getPublicUserWorlds(userId)
        try {
            val response = tryWorlds.await()
            val worlds = response.body()
            val code = response.code()

            if (code == 200 && worlds != null) {
                dataResponse.postValue(Success())
                mutableWorlds.postValue(worlds)
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            dataResponse.postValue(Failure(exception))
        }
    }

    fun fetchFavoriteWorlds() = viewModelScope.launch(Dispatchers.Default) {
        Logger.d("Fetching World Worlds")
        if (!checkLimiterApiAllowed()) return@launch

        try {
            val allWorlds = mutableListOf<World>()
            // Each of the four groups must load. For example, if worlds3 returns a non-200 code,
            // DataError is posted and the worlds already gathered from worlds1 and worlds2 are
            // dropped. The list is replaced only when all four load.
            for (i in 1..4) {
                // The groups are requested by their loop index: worlds1, worlds2, worlds3 and worlds4.
                val worldsGroupName = "worlds$i"
                val tryWorlds = coroutinesUserApi.getFavoriteWorldsDirectly(worldsGroupName)

                val response = tryWorlds.await()
                Logger.d("Worlds getting response")
                val code = response.code()
                val worldsGroup = response.body()
                if (code == 200 && worldsGroup != null) {
                    Logger.d("Worlds adding all")
                    worldsGroup.forEach {
                        // Tags each world with the group it came from, since the merged list would
                        // otherwise lose that.
                        it.worldGroupName = worldsGroupName
                    }
                    allWorlds.addAll(worldsGroup)
                } else {
                    dataResponse.postValue(DataError(response.errorBody()))
                    return@launch
                }
            }
            // No Success is posted here, so a completed favorites load shows only as a new list.
            mutableWorlds.postValue(allWorlds)
        } catch (exception: Exception) {
            dataResponse.postValue(Failure(exception))
        }
    }

    fun unfavorite(world: World): Job = viewModelScope.launch(Dispatchers.Default) {
        // Loading is posted first. On a 200 code, Deleted goes to the inherited world events, and
        // the worlds list itself is not changed here.
        dataResponse.postValue(Loading())
        val tryDeleteWorld = coroutinesUserApi.deleteFavorite(world.favoriteId)
        try {
            val response = tryDeleteWorld.await()
            val code = response.code()

            if (code == 200) {
                getWorldEventsData().postValue(Deleted(world))
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (exception: Exception) {
            dataResponse.postValue(Failure(exception))
        }
    }
}

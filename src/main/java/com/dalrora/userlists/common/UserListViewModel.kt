/*
 * Abstract base ViewModel for user list screens. It exposes the user list and per-user events as
 * LiveData, keeps each user's mark status in step with a local user repository, and looks up world
 * info for users whose world is not already known. Mark operations run on the Default dispatcher
 * and report back by posting a UserUpdatedEvent. World lookups go from
 * prepareAndFetchEachWorldInfo, which picks the ids, to fetchEachWorldInfo, which staggers the
 * requests, to fetchWorldInfo, which caches and publishes each result. Subclasses write data
 * through the protected mutable getters.
 */
package com.dalrora.userlists.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.viewModel.CommonPremiumViewModel
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class UserListViewModel(
    private val coroutinesUserApi: AppCoroutinesUserApi,
    private val localUserRepository: ILocalUserRepository,
    apiLimiter: ApiLimiter,
    private val localPreferencesRepository: ILocalPreferencesRepository
) : CommonPremiumViewModel(localPreferencesRepository, apiLimiter) {

    /**
     * Field-injected, so it must be set before any world fetch succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var worldsSingleton: WorldCacheSingleton

    override val subscriptions: CompositeDisposable = CompositeDisposable()

    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()

    private val userListEventsData: LiveEvent<UserListEvents> = LiveEvent()

    /**
     * Observers get a read-only view, while subclasses post through getMutableUserListEvents.
     */
    val userListEvents: LiveData<UserListEvents> get() {
        return userListEventsData
    }

    protected fun getMutableUserListEvents(): MutableLiveData<UserListEvents> {
        return userListEventsData
    }

    private val usersData = MutableLiveData<List<User>>()

    val users: LiveData<List<User>> get() {
        return usersData
    }

    protected fun getMutableUsers(): MutableLiveData<List<User>> {
        return usersData
    }

    private val worldLiveEvent: LiveEvent<World> = LiveEvent()
    val worldsLiveData: LiveData<World> = worldLiveEvent

    /**
     * Checks user mark status according to DB
     * @param user - The user to check for
     */
    fun getInitialMarkStatus(user: User) = viewModelScope.launch(Dispatchers.Default) {
        // Runs off the main thread, which is why postValue is used rather than setValue; the user
        // object is changed in place.
        user.isMarked = localUserRepository.doesUserExist(user.id)
        getMutableUserListEvents().postValue(UserUpdatedEvent(user))
    }

    /**
     * Toggles the user mark and stores or removes the user in DB accordingly
     * @param user - The user to update
     */
    fun toggleUserMarkStatus(user: User) = viewModelScope.launch(Dispatchers.Default) {
        // The flag is flipped on the shared object first and the database then follows it, so the
        // posted event goes out only after the insert or delete returns.
        user.isMarked = !user.isMarked
        if (user.isMarked) {
            localUserRepository.insert(user)
        } else {
            localUserRepository.delete(user)
        }
        val event = UserUpdatedEvent(user)
        getMutableUserListEvents().postValue(event)
    }

    fun updateUser(user: User) = viewModelScope.launch(Dispatchers.Default) {
        // Only marked users are re-saved; an unmarked user is ignored and no event is posted.
        if (user.isMarked) {
            Logger.d("Inserting updated user")
            localUserRepository.insert(user)
            getMutableUserListEvents().postValue(UserUpdatedEvent(user))
        }
    }

    fun prepareAndFetchEachWorldInfo(
        worlds: Set<World>,
        users: List<User>
    ) = viewModelScope.launch(Dispatchers.Default) {
        Logger.v("Preparing to fetch world infos to update")
        // With the preference off, nothing is fetched.
        if (!localPreferencesRepository.shouldEnableWorldInfoPref) return@launch

        val idsToRefresh = mutableSetOf<String>()

        for (user in users) {
            // Example: known worlds {A} and users in A, B, B and an empty id give {B}, since blank
            // ids are skipped and the set drops duplicates.
            if (user.instance.world.id.isNotEmpty()) {
                if (!worlds.map {
                        it.id
                    }.contains(user.instance.world.id))
                    idsToRefresh.add(user.instance.world.id)
            }
        }
        fetchEachWorldInfo(idsToRefresh)
    }

    // Requests are spaced out to avoid hitting the API rate limit
    private fun fetchEachWorldInfo(worldIdToFetch: Set<String>) =
        viewModelScope.launch(Dispatchers.Default) {
            worldIdToFetch.forEach {
                // The delay spaces out when requests start, not when they finish: three ids start
                // at about 150, 300 and 450 ms, and the async children may overlap.
                delay(150)
                async { fetchWorldInfo(it) }
            }
        }

    private suspend fun fetchWorldInfo(id: String) {
        val response = try {
            coroutinesUserApi.getWorldInfoDeferred(id).await()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val body = response.body()

        // Only a successful response with a body is cached and then posted to worldsLiveData.
        if (response.isSuccessful && body != null) {
            Logger.v("Sending world with name $body")
            worldsSingleton.addCachedWorld(body)
            worldLiveEvent.postValue(body)
        }
    }
}

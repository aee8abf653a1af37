/*
 * Loads and enriches the friend list for a screen, calling the user API on background coroutines
 * and reporting results through LiveData, single-delivery LiveEvents and a SharedFlow. Friend
 * lists come from paging, favourite groups or the current profile's active-friend ids, are
 * numbered and processed in transformData, flagged against locally tracked users, then posted
 * through the inherited mutable users LiveData. Instance details and late-arriving user details
 * are pushed separately as UiState updates, so the UI can refresh single rows without reposting
 * the list. General loading and error states go to the inherited dataResponse, while instance
 * counts and self-invite outcomes go to friendListResponseEvents.
 */
package com.dalrora.userlists.onlinefriendslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.InstanceInfo
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response

class FriendListViewModel(
    private val coroutinesUserApi: AppCoroutinesUserApi,
    private val localUserRepository: ILocalUserRepository,
    apiLimiter: ApiLimiter,
    localPreferencesRepository: ILocalPreferencesRepository,
    localProfileRepository: ILocalProfileRepository
) : OnlineFriendsListViewModel(
    coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository
) {
    /**
     * Backed by a LiveEvent, so each posted event is handed out once rather than replayed to new
     * observers.
     */
    val friendListResponseEvents: LiveData<FriendListResponseEvents> get() = _friendListResponseEvents

    val presenter = FriendListPresenter(localProfileRepository)

    private val _trackedUsers = MutableLiveData<List<User>>()
    /**
     * Created with the default replay of zero, so UserUpdated and InstanceUpdated values emitted
     * while nothing collects are dropped rather than buffered.
     */
    private val _uiState = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> get() = _uiState // Expose shared flow

    private val _friendListResponseEvents =
        LiveEvent<FriendListResponseEvents>()
    val trackedUsers: LiveData<List<User>>
        get() = _trackedUsers

    private val userUpdateEvent = LiveEvent<User>()

    /**
     * Checks the inherited API limiter first; when it refuses, nothing is posted at all, not even
     * a Loading state.
     */
    fun getInstanceData(worldId: String, instanceId: String) =
        viewModelScope.launch(Dispatchers.Default) {
            if (!checkLimiterApiAllowed()) return@launch
            val instanceRequest = coroutinesUserApi.getWorldInstance(worldId, instanceId)

            val instanceResponse: Response<InstanceInfo> = try {
                instanceRequest.await()
            } catch (e: Exception) {
                e.printStackTrace()
                // postValue is required throughout because these coroutines run on
                // Dispatchers.Default, off the main thread.
                dataResponse.postValue(Failure(e))
                return@launch
            }

            val instanceInfo = instanceResponse.body()
            // Success needs both status 200 and a parsed body; any other code, or a 200 with an
            // empty body, is reported as a DataError carrying the raw error body.
            if (instanceResponse.code() == 200 && instanceInfo != null) {
                _friendListResponseEvents.postValue(
                    NumberOfInstanceUsersAcquired(
                        instanceInfo.n_users, instanceInfo.capacity
                    )
                )

            } else {
                dataResponse.postValue(DataError(instanceResponse.errorBody()))
            }
        }

    /**
     * Collects the distinct instances the given friends are in before handing them to
     * getAllInstanceData.
     */
    fun prepareFetchEachInstanceInfo(friends: List<User>) =
        viewModelScope.launch(Dispatchers.Default) {
            val instances = mutableSetOf<WorldInstance>()
            friends.forEach { user ->
                if (user.instance.fullId.isNotEmpty() && !instances.map { it.fullId }
                        .contains(user.instance.fullId)) {
                    instances.add(user.instance)
                }
            }
            getAllInstanceData(instances)
        }

    fun getAllInstanceData(instances: Set<WorldInstance>) =
        viewModelScope.launch(Dispatchers.Default) {
            // Requests run one after another, not in parallel, and no limiter check is made here.
            instances.forEach { worldInstance ->
                val instanceRequest = coroutinesUserApi.getWorldInstance(
                    worldInstance.world.id, worldInstance.fullId
                )

                val instanceResponse: Response<InstanceInfo> = try {
                    instanceRequest.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dataResponse.postValue(Failure(e))
                    // Returning from the launch ends the whole loop, so instances after the one
                    // that threw are never requested.
                    return@launch
                }

                val instanceInfo = instanceResponse.body()
                if (instanceResponse.code() == 200 && instanceInfo != null) {
                    // Mutates the shared WorldInstance in place, so every user holding this object
                    // sees the new counts even before the UiState is collected.
                    worldInstance.numberOfUsers = instanceInfo.n_users
                    worldInstance.capacity = instanceInfo.capacity
            _uiState.emit(UiState.InstanceUpdated(worldInstance))

                } else {
                    // A non-200 reply for one instance only logs and moves on to the next.
                    Logger.d("Could not fetch instance information")
                }
            }
        }

    fun fetchTrackedUsers() = viewModelScope.launch(Dispatchers.Default)  {
        val trackedUsersList = localUserRepository.getAllUsers()
        Logger.d("Posting marked user list values")
        _trackedUsers.postValue(trackedUsersList)
    }

    fun setLocalSavedDataAndPostUpdates(userList: List<User>) = viewModelScope.launch(Dispatchers.Default) {
        val markedUserList = localUserRepository.getAllUsers()
        userList.forEach { user ->
            user.isMarked = markedUserList.contains(user)
        }
        Logger.d("Posting marked user list values, lise size - ${userList.size}")
        getMutableUsers().postValue(userList)
    }

    fun inviteYourself(instance: WorldInstance) = viewModelScope.launch(Dispatchers.Default) {
        val sendSelfInviteToInstanceRequest =
            coroutinesUserApi.selfInvite(instance.originalLocationString)

        // A thrown exception and a non-200 or empty reply both end as SelfInviteFailed; this
        // method never touches dataResponse.
        val response: Response<Any> = try {
            sendSelfInviteToInstanceRequest.await()
        } catch (e: Exception) {
            e.printStackTrace()
            _friendListResponseEvents.postValue(SelfInviteFailed())
            return@launch
        }

        if (response.code() == 200 && response.body() != null) {
            _friendListResponseEvents.postValue(SelfInviteSent())
        } else {
            _friendListResponseEvents.postValue(SelfInviteFailed())
        }
    }

    fun fetchAllOfflineUsersPaginated() = viewModelScope.launch(Dispatchers.Default) {
        if (!checkLimiterApiAllowed()) return@launch

        dataResponse.postValue(Loading())
        // Starts the inherited paging at 0 with 100 and online set to false.
        getUsersPaginated(
            0, 100, online = false
        )
    }

    fun fetchFavoriteUsersFromGroup(groupName: String) = viewModelScope.launch(Dispatchers.Default) {
        dataResponse.postValue(Loading())
        val userListResponse: Response<List<User>> = try {
            coroutinesUserApi.getFavoriteUsersFromGroup(groupName).await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }
        Logger.d("Worlds getting response")
        val userList = userListResponse.body()
        if (userListResponse.code() == 200 && userList != null) {
            // Processed directly in this coroutine, without a limiter check.
            userList.let {
                processUsersResponseData(it)
            }

        } else {
            dataResponse.postValue(DataError(userListResponse.errorBody()))
        }
    }

    fun fetchAllOnlineUsersPaginated() = viewModelScope.launch(Dispatchers.Default) {
        if (!checkLimiterApiAllowed()) return@launch
        dataResponse.postValue(Loading())
        getUsersPaginated(
            0, 100
        )
    }

    /**
     * setLocalSavedDataAndPostUpdates launches its own coroutine, so this returns before the list
     * is marked and posted.
     */
    override suspend fun processUsersResponseData(userList: List<User>) {
        transformData(userList)
        setLocalSavedDataAndPostUpdates(userList)
    }

    private fun transformData(userList: List<User>) {
        userList.forEachIndexed { index, user ->
            user.defaultItemOrder = index
            user.processAndTransformUserData()
        }
    }

    /**
     * Builds the list from the current profile's activeFriends ids, reusing cached users where
     * possible and fetching the rest afterwards.
     */
    fun fetchAllActiveUsers() = viewModelScope.launch(Dispatchers.Default) {
        dataResponse.postValue(Loading())
        Logger.d("fetching all active users")

        val userResponse: Response<User>

        try {
            val currentUserProfileRequest = coroutinesUserApi.getMyProfile()
            userResponse = currentUserProfileRequest.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }

        try {
            val user = userResponse.body()

            if (userResponse.code() == 200 && user != null) {
                val selectedUserList: MutableList<User> = mutableListOf()
                val usersId: MutableList<String?> = mutableListOf()
                val cachedUsers = worldsSingleton.cachedUsersCopyForReading
                user.activeFriends.forEach { activeFriendId ->
                    if (cachedUsers.any { it.id == activeFriendId }) {
                        val cachedUser = cachedUsers.first { it.id == activeFriendId }
                        selectedUserList.add(cachedUser)
                    } else {
                        // Placeholder until its details are fetched
                        val newUser = User().apply { id = activeFriendId }
                        selectedUserList.add(newUser)
                        usersId.add(activeFriendId)
                    }
                }

                // Posts the list with placeholders straight away; full details arrive later one by
                // one as UiState.UserUpdated.
                setLocalSavedDataAndPostUpdates(selectedUserList)

                // A set, so an id that appears more than once in activeFriends is only fetched
                // once.
                fetchEachUserInfo(usersId.toSet())
            } else {
                dataResponse.postValue(DataError(userResponse.errorBody()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
        }
    }

    /**
     * Each child request starts 10 milliseconds after the previous one and then runs alongside the
     * others inside this launch; results are not awaited here.
     */
    private fun fetchEachUserInfo(userIds: Set<String?>) = viewModelScope.launch(Dispatchers.Default) {

        userIds.forEach {
            // Stagger the requests slightly
            delay(10)
            async {
                fetchUserInfo(it)
            }
        }
    }

    private suspend fun fetchUserInfo(userId: String?) {
        val userInfoRequest = coroutinesUserApi.getUserById(userId!!)
        val userInfoResponse: Response<User?>

        try {
            userInfoResponse = userInfoRequest.await()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed request is dropped without any UI signal, leaving that user as a
            // placeholder.
            return
        }

        val userInfo = userInfoResponse.body()
        // isSuccessful accepts any 2xx code, unlike the exact 200 checks elsewhere in this class.
        if (userInfoResponse.isSuccessful && userInfo != null) {
            Logger.d("Sending user ${userInfo.displayName}")

            userInfo.setUserTrust()
            // Adding to the shared cache lets a later fetchAllActiveUsers reuse this user instead
            // of creating a placeholder for it.
            worldsSingleton.addCachedUser(userInfo)

            _uiState.emit(UiState.UserUpdated(userInfo)) // Emit change
        }
    }
}

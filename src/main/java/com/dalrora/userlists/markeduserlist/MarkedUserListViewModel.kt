/*
 * Keeps a locally stored list of marked users in step with the latest friend list fetched
 * remotely. Local users are loaded from the repository and flagged as marked. Remote results
 * arrive through processUsersResponseData. Both paths merge under one mutex, so the merge does not
 * run while the local list is being replaced or edited. The merge copies status and avatar links
 * from the matching remote friend, marks unmatched users offline, and posts a copy of the list to
 * observers.
 */
package com.dalrora.userlists.markeduserlist

import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserUpdatedEvent
import com.dalrora.userlists.onlinefriendslist.OnlineFriendsListViewModel
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.viewModel.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MarkedUserListViewModel(coroutinesUserApi: AppCoroutinesUserApi,
        localUserRepository: ILocalUserRepository,
        apiLimiter: ApiLimiter,
        localPreferencesRepository: ILocalPreferencesRepository
) :
    OnlineFriendsListViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository) {

    private var coroutinesUserApi: AppCoroutinesUserApi  = coroutinesUserApi
    private var localUserRepository = localUserRepository
    private var apiLimiter = apiLimiter

    val presenter = MarkedUserListPresenter()

    /**
     * Replaced on each local fetch and edited in place by the merge and by removal, each done
     * while holding localUsersMutex.
     */
    private var localUsers: MutableList<User> = mutableListOf()
    /**
     * Empty until the first remote response, so merges before that post the local users unchanged.
     */
    private var lastFetchedRemoteUsers: List<User> = emptyList()
    private val localUsersMutex = Mutex()

    /**
     * Removes the user from memory and from storage under the lock, then posts the event outside
     * the lock.
     */
    fun removeUserFromMarked(user: User) = viewModelScope.launch(Dispatchers.Default) {
        localUsersMutex.withLock {
            localUsers.remove(user)
            localUserRepository.delete(user)
        }
        getMutableUserListEvents().postValue(UserUpdatedEvent(user))
    }

    /**
     * Each call launches its own coroutine, so the local load is not guaranteed to finish before
     * remote data is merged. The mutex only keeps the two from running at the same time.
     */
    fun forceFetchLocalAndRemoteUsers(){
        Logger.d("Getting all data")

        //first get local users
        fetchLocalUsers()
        //then fetch remote users
        fetchRemoteUsers()
    }

    fun fetchLocalUsers() = viewModelScope.launch(Dispatchers.Default) {
        localUsersMutex.withLock {
            localUsers = localUserRepository.getAllUsers().toMutableList()

            //flag every local user as marked
            localUsers.forEach {
                it.isMarked = true
            }

            prepareUsers(localUsers)
            //send event to user/activities to process display data
            Logger.d("Posting local users")

            // If remote users were already fetched, the fresh local list is merged with them at
            // once; otherwise it is posted as loaded.
            prepareAndPostFinalData()
        }
    }

    fun checkSafeFetchUpdateRemoteUsers(){
        //only fetch when the api limiter allows another call

        val canMakeCall = apiLimiter.checkCanMakeApiCall()

        if(canMakeCall) {
            fetchRemoteUsers()
        }
    }

    fun fetchRemoteUsers() = viewModelScope.launch(Dispatchers.Default) {
        // Posts Loading first so observers can show progress while the inherited paginated fetch
        // runs.
        dataResponse.postValue(Loading())
        //Now try to get api users and then compare with local users
        getUsersPaginated(0, 100)
    }

    private fun prepareUsers(users: List<User>) {
        users.forEach { user ->
            user.processAndTransformUserData()
        }
    }

    /**
     * Callers must hold localUsersMutex, because this mutates the shared localUsers in place.
     */
    private suspend fun prepareAndPostFinalData() {
        //Recheck local users against fetched friends
        if(lastFetchedRemoteUsers.isEmpty()) {
            // A copy is posted so observers never hold the list this class keeps editing.
            getMutableUsers().postValue(localUsers.toMutableList())
        } else {
            //check online friends against local friends
            localUsers.forEach { localUser ->
                lastFetchedRemoteUsers.findLast {
                        // A match is decided by User equality; if the remote list has duplicates,
                        // findLast picks the last one.
                        friend ->
                    friend == localUser
                }?.let {
                    friend ->
                    friend.processAndTransformUserData()

                    //gather new status
                    localUser.instance = friend.instance
                    localUser.location = friend.location
                    localUser.isInPrivate = friend.isInPrivate
                    //gather new avatar links
                    saveUserIfThereIsDifference(localUser, friend)
                } ?: run {
                    //its probably offline: the last instance no longer holds
                    localUser.instance = WorldInstance()
                    // Example: a marked user absent from the remote list ends up with an empty
                    // WorldInstance, location "offline" and isInPrivate false.
                    localUser.location = "offline"
                    localUser.isInPrivate = false
                }
            }

            //as we change instance of localUsers, post them to users
            getMutableUsers().postValue(localUsers.toMutableList())
        }
    }

    /**
     * Each avatar URL is overwritten only where it differs, but the repository insert runs for
     * every matched user.
     */
    private suspend fun saveUserIfThereIsDifference(localUser: User, friend: User) {
        if(localUser.currentAvatarImageUrl != friend.currentAvatarImageUrl){
            localUser.currentAvatarImageUrl = friend.currentAvatarImageUrl
        }
        if(localUser.currentAvatarThumbnailImageUrl != friend.currentAvatarThumbnailImageUrl){
            localUser.currentAvatarThumbnailImageUrl = friend.currentAvatarThumbnailImageUrl
        }

        localUserRepository.insert(localUser)
    }


    /**
     * Stores the latest remote result and re-runs the merge under the same lock used by local
     * loads and removals.
     */
    override suspend fun processUsersResponseData(lastFetchedUsers: List<User>) {
        localUsersMutex.withLock {
            lastFetchedRemoteUsers = lastFetchedUsers

            prepareAndPostFinalData()
        }
    }
}

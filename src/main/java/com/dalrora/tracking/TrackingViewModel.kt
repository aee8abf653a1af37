package com.dalrora.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.ChangeType
import com.dalrora.vrctracker.common.model.TrackingType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.UserChange
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.ArrayList

class TrackingViewModel(private var coroutinesUserApi: AppCoroutinesUserApi, private var localUserRepository: ILocalUserRepository) : ViewModel() {
    /**
     * Conflated, so send never suspends and only the latest list is kept; a list the collector has
     * not taken yet is replaced by the next one, even if the next one is empty.
     */
    val userChangeChannel = Channel<List<UserChange>>(Channel.CONFLATED)
    private var previousUserList: List<User> = ArrayList<User>()
    private val previouslySentUserChanges = mutableSetOf<UserChange>()

    fun fetchUsers(): Job = viewModelScope.launch(Dispatchers.Default) {
        val onlineFriends = coroutinesUserApi.getOnlineFriends()
        val response = try {
            onlineFriends.await()
        } catch (ex: Throwable) {
            ex.printStackTrace()
            // A failed request leaves previousUserList untouched, so the next successful fetch is
            // compared against the last good list.
            return@launch
        }
        val body = response.body()
        // Non-200 responses and empty bodies are dropped the same way, without updating
        // previousUserList.
        if (response.code() == 200 && body != null) {
            processData(body)
        }
        //FIXME handle other responses maybe check that the same
    }

    internal suspend fun processData(rawUserList: List<User>) {
        val allUsersInRepository = localUserRepository.getAllUsers()
        val newUserList = mutableListOf<User>()
        rawUserList.forEach {
            //Ignore anyone not added in repository
            if (allUsersInRepository.contains(it)) {
                //Copy tracking type from the repository to the newly fetched user
                it.trackingType = allUsersInRepository[allUsersInRepository.indexOf(it)].trackingType
                // Only users present in the repository pass through, carrying the repository's
                // tracking type.
                newUserList.add(it)
            }

        }
        processDifference(newUserList)
    }

    internal suspend fun processDifference(newUserList: List<User>) {
        val userChanges = mutableListOf<UserChange>()
        for (user in newUserList) {
            //Actually don't track if ignored
            if (user.trackingType == TrackingType.OFF) continue
            val wasInPrivate = user.checkIfIsInPrivate()
            var userChange: UserChange? = null
            if (!previousUserList.contains(user)) {
                //User came online
                userChange = if (!wasInPrivate) {
                    //User went from offline to public
                    UserChange(user, ChangeType.ONLINE_PUBLIC)
                } else {
                    //User went from offline to private world
                    UserChange(user, ChangeType.ONLINE_PRIVATE)
                }
            } else {
                //Getting previous instance of the user, for difference compare
                val userFromPreviousList = previousUserList[previousUserList.indexOf(user)]
                val isInPrivateInPreviousList = userFromPreviousList.checkIfIsInPrivate()
                // Private to public wins over a location change, so such a move is never also
                // reported as CHANGED_WORLD.
                if (isInPrivateInPreviousList && !wasInPrivate) {
                    //User went from private world to public
                    userChange = UserChange(user, ChangeType.ONLINE_PUBLIC_FROM_PRIVATE)
                } else if (userFromPreviousList.location != user.location) {
                    //User went from world to world, cases covered above (online private/public, private to public)
                    userChange = UserChange(user, ChangeType.CHANGED_WORLD)
                }
            }
            //If User change, then apply the change
            if (userChange != null) {
                userChanges.add(userChange)
                previouslySentUserChanges.add(userChange)
            }
        }
        //The current list is now old and replaced with new
        previousUserList = newUserList

        Logger.d("Sending tracking changes, size - " + userChanges.size)
        filterAndSendUserChanges(userChanges)
    }

    internal suspend fun filterAndSendUserChanges(userChanges: MutableList<UserChange>) {
        val trackedUserChanges = mutableListOf<UserChange>()
        userChanges.forEach {
            when (it.user.trackingType) {
                TrackingType.OFF -> {
                }
                TrackingType.WHENEVER_ONLINE -> {
                    // Only the first sighting after being absent counts; later moves are not
                    // reported.
                    if (it.type == ChangeType.ONLINE_PUBLIC || it.type == ChangeType.ONLINE_PRIVATE)
                        trackedUserChanges.add(it)
                }
                TrackingType.WHENEVER_ONLINE_IN_PUBLIC -> {
                    // Coming online in public or leaving a private world both count.
                    if (it.type == ChangeType.ONLINE_PUBLIC || it.type == ChangeType.ONLINE_PUBLIC_FROM_PRIVATE)
                        trackedUserChanges.add(it)
                }
                TrackingType.EVERYTHING -> trackedUserChanges.add(it)
            }
        }
        // Sent even when empty, so the collector receives a result for every successful fetch.
        userChangeChannel.send(trackedUserChanges)
    }
}

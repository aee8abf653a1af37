/*
 * Polls the online friends list and keeps only users that are also stored locally, carrying their
 * stored tracking type. processDifference compares each of those users with previousUserList to
 * find changes. filterAndSendUserChanges drops the changes that the user's tracking type does not
 * ask for and sends the batch on userChangeChannel. previousUserList is the state kept between
 * polls, so each poll is compared only with the one before it.
 */
package com.dalrora.tracking

import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.dalrora.userlists.onlinefriendslist.OnlineFriendsListViewModel
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.ChangeType
import com.dalrora.vrctracker.common.model.TrackingType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.UserChange
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class FriendTrackingViewModel(
    private var coroutinesUserApi: AppCoroutinesUserApi,
    private var localUserRepository: ILocalUserRepository,
    apiLimiter: ApiLimiter,
    localPreferencesRepository: ILocalPreferencesRepository
) : OnlineFriendsListViewModel(
    coroutinesUserApi,
    localUserRepository,
    apiLimiter,
    localPreferencesRepository
) {

    /**
     * Conflated, so a slow receiver sees only the newest batch and send never waits; an empty
     * batch is sent even when nothing changed.
     */
    val userChangeChannel = Channel<List<UserChange>>(Channel.CONFLATED)

    private var previousUserList: List<User> = arrayListOf()
    private val previouslySentUserChanges: MutableSet<UserChange> = mutableSetOf()

    fun fetchUsers(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // Runs the inherited paginated fetch with arguments 0 and 100 on the Default
            // dispatcher; the returned Job lets callers join or cancel the poll.
            getUsersPaginated(0, 100)
        }
    }

    // Compares the new tracked users with the previous poll and emits the detected changes
    private suspend fun processDifference(newUserList: List<User>) {
        val changes = arrayListOf<UserChange>()
        newUserList.forEach { newUser ->
            if (newUser.trackingType == TrackingType.OFF) {
                // Users with tracking OFF produce no change but still stay in the list saved as
                // previousUserList.
                return@forEach
            }

            val isNewUserInPrivate = newUser.checkIfIsInPrivate()
            val change: UserChange? = when {
                // Absence from the last poll, judged by User equality, counts as coming online, so
                // on the first poll every tracked user is reported as ONLINE_PUBLIC or
                // ONLINE_PRIVATE.
                this.previousUserList.contains(newUser).not() -> {
                    if (isNewUserInPrivate.not())
                        UserChange(newUser, ChangeType.ONLINE_PUBLIC)
                    else
                        UserChange(newUser, ChangeType.ONLINE_PRIVATE)
                }
                else -> {
                    val oldUser = this.previousUserList[this.previousUserList.indexOf(newUser)]
                    when {
                        // Leaving a private instance wins over a world change: if the old user was
                        // private and the new one is public in another location, the result is
                        // ONLINE_PUBLIC_FROM_PRIVATE, not CHANGED_WORLD.
                        oldUser.checkIfIsInPrivate() && isNewUserInPrivate.not() -> {
                            UserChange(newUser, ChangeType.ONLINE_PUBLIC_FROM_PRIVATE)
                        }
                        oldUser.location != newUser.location -> {
                            UserChange(newUser, ChangeType.CHANGED_WORLD)
                        }
                        else -> {
                            // Going from public to private in the same location, or no change at
                            // all, yields nothing.
                            null
                        }
                    }
                }
            }
            if (change != null) {
                changes.add(change)
                previouslySentUserChanges.add(change)
            }
        }
        // Users missing from this poll are dropped here, so when they return they are reported as
        // coming online again.
        this.previousUserList = newUserList

        Logger.d("Sending tracking changes, size - ${changes.size}")
        filterAndSendUserChanges(changes)
    }

    private suspend fun filterAndSendUserChanges(changes: List<UserChange>) {
        val filteredUserChange = arrayListOf<UserChange>()
        changes.forEach { userChange ->
            val trackingType = userChange.user.trackingType
            // Example: CHANGED_WORLD passes only for EVERYTHING, and ONLINE_PRIVATE passes for
            // WHENEVER_ONLINE but not for WHENEVER_ONLINE_IN_PUBLIC; any other tracking type drops
            // every change.
            if (trackingType == TrackingType.WHENEVER_ONLINE) {
                if (userChange.type == ChangeType.ONLINE_PUBLIC || userChange.type == ChangeType.ONLINE_PRIVATE) {
                    filteredUserChange.add(userChange)
                }
                return@forEach
            }
            if (trackingType == TrackingType.WHENEVER_ONLINE_IN_PUBLIC) {
                if (userChange.type == ChangeType.ONLINE_PUBLIC || userChange.type == ChangeType.ONLINE_PUBLIC_FROM_PRIVATE) {
                    filteredUserChange.add(userChange)
                }
                return@forEach
            }
            if (trackingType == TrackingType.EVERYTHING) {
                filteredUserChange.add(userChange)
            }
        }
        userChangeChannel.send(filteredUserChange)
    }

    /**
     * Only users found in the local repository are kept, and each response User is changed in
     * place to carry the stored tracking type before the diff.
     */
    override suspend fun processUsersResponseData(responseData: List<User>) {
        val localUsers = localUserRepository.getAllUsers()
        val usersWithTrackingSet = arrayListOf<User>()
        for (user in responseData) {
            if (localUsers.contains(user)) {
                user.trackingType = localUsers[localUsers.indexOf(user)].trackingType
                usersWithTrackingSet.add(user)
            }
        }
        processDifference(usersWithTrackingSet)
    }
}

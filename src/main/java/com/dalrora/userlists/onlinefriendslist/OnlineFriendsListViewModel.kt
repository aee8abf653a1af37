/*
 * Fetches the friend list one page at a time through the user API, gathers the users in one set,
 * filters them and hands the result to a subclass hook. getUsersPaginated calls itself with a
 * growing offset until a stop test passes. For online lists, the first page also loads the
 * profile's online friend ids, which are used as the filter. Errors are posted to dataResponse,
 * and a 401 also sends a message on errorsChannel.
 */
package com.dalrora.userlists.onlinefriendslist

import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserListViewModel
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import kotlinx.coroutines.channels.Channel

abstract class OnlineFriendsListViewModel(
    private var coroutinesUserApi: AppCoroutinesUserApi,
    localUserRepository: ILocalUserRepository,
    apiLimiter: ApiLimiter,
    localPreferencesRepository: ILocalPreferencesRepository
) :
    UserListViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository) {

    /**
     * Conflated, so only the latest unread message is kept and send never suspends.
     */
    val errorsChannel = Channel<String>(Channel.CONFLATED)

    /**
     * Gets the filtered users once paging stops; called only after a successful page.
     */
    abstract suspend fun processUsersResponseData(users: List<User>)

    suspend fun getUsersPaginated(
        offset: Int,
        offsetStep: Int,
        listSet: MutableSet<User> = mutableSetOf(),
        online: Boolean = true,
        simplifiedFriendsIdList: List<String> = emptyList()
    ) {
        try {
            // Offset cap after which paging stops: 400 for online friends, 1000 for offline.
            var maxUsers = 1000
            if (online) maxUsers = 400
            // This deferred page result is awaited only after the profile lookup below.
            val response =
                if (online) coroutinesUserApi.getOnlineFriendsPaginated(offset) else coroutinesUserApi.getOfflineFriendsPaginated(
                    offset
                )
            var simplifiedFriendsIdList = simplifiedFriendsIdList
            // Only the first online page loads the id list, and later pages get it as an argument.
            // If the profile call fails, the list stays empty, and no filtering happens.
            if (offset == 0 && online) {
                try {
                    Logger.d("getting profile response")
                    val response = coroutinesUserApi.getMyProfile().await()
                    val currentUserResponse = response.body()
                    simplifiedFriendsIdList = currentUserResponse?.onlineFriends ?: listOf()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Logger.d("getting user response")
            val usersResponse = response.await()
            val users = usersResponse.body()
            when {
                usersResponse.code() == 200 && users != null -> {
                    val nextOffset = offset + offsetStep
                    listSet.addAll(users)
                    // Stops if the page is empty, the offset is past the cap, or the set has fewer
                    // than 95% of nextOffset users. For example, with offset 0 and step 100,
                    // nextOffset is 100, so fewer than 95 distinct users ends paging.
                    if (users.isEmpty() || offset > maxUsers || listSet.size < nextOffset - 0.05 * nextOffset) {
                        val processedUsers = removeWebsiteUsers(listSet, simplifiedFriendsIdList)
                        processUsersResponseData(processedUsers)
                    } else {
                        Logger.d("Getting next page")
                        // Every page adds to the same set, so a user sent on two pages is stored
                        // once, and this can end paging early.
                        getUsersPaginated(
                            nextOffset,
                            offsetStep,
                            listSet,
                            online,
                            simplifiedFriendsIdList
                        )
                    }
                }
                // An expired session sends a message to errorsChannel and also posts the error
                // body.
                usersResponse.code() == 401 -> {
                    errorsChannel.send("Session expired")
                    dataResponse.postValue(DataError(usersResponse.errorBody()))
                }
                else -> {
                    Logger.d("Posting data error")
                    dataResponse.postValue(DataError(usersResponse.errorBody()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
        }
    }

    /**
     * Keeps only the users whose id is in the friends id list, dropping website-status users;
     * returns all users when the id list is empty.
     */
    private fun removeWebsiteUsers(
        listSet: Set<User>, simplifiedFriendsIdList: List<String>
    ): List<User> {
        val processedUsers = if (simplifiedFriendsIdList.isNotEmpty()) {
            listSet.filter { simplifiedFriendsIdList.contains(it.id) }
        } else {
            listSet.toList()
        }
        return processedUsers
    }
}

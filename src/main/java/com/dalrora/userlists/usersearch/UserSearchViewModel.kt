/*
 * Searches remote users by text through the coroutine API, using the limiter and the LiveData
 * state inherited from UserListViewModel. A search first checks the API limiter, then posts
 * Loading and awaits the call. It then posts Failure if an exception is thrown, DataError on a
 * non-200 code or a missing body, or otherwise the processed user list into the mutable users
 * LiveData.
 */
package com.dalrora.userlists.usersearch

import androidx.lifecycle.viewModelScope

import com.dalrora.userlists.common.UserListViewModel
import com.dalrora.userlists.markeduserlist.MarkedUserListPresenter
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserSearchViewModel(private val coroutinesUserApi: AppCoroutinesUserApi,
    localUserRepository: ILocalUserRepository,
    apiLimiter: ApiLimiter,
    localPreferencesRepository: ILocalPreferencesRepository)
    : UserListViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository) {

    val presenter = MarkedUserListPresenter()

    fun bind(view: MVPVView) {
        view.setupView()
    }

    /**
     * Runs on Dispatchers.Default, so every result goes out through postValue rather than
     * setValue. The job is cancelled along with viewModelScope when the view model is cleared.
     */
    fun searchRemoteUsers(searchString: String) = viewModelScope.launch(Dispatchers.Default) {
        // When the limiter refuses, no request is made; only the limiter's own event is posted.
        if (!checkLimiterApiAllowed()) return@launch
        dataResponse.postValue(Loading())
        val call = coroutinesUserApi.searchUsers(searchString)
        val response = try {
            call.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }

        val usersResponse = response.body()
        // Both checks are needed: a 200 with a null body is still reported as DataError, and a 404
        // posts DataError carrying its errorBody.
        if (response.code() != 200 || usersResponse == null) {
            dataResponse.postValue(DataError(response.errorBody()))
            return@launch
        }
        // Users are transformed before posting, so observers never receive an unprocessed list.
        processSearchUsers(usersResponse)
        getMutableUsers().postValue(usersResponse)
    }

    /**
     * Changes each user in place. isFriend is assigned after the transform, so it ends up false
     * whatever the transform did to it.
     */
    fun processSearchUsers(users: List<User>) {
        for (user in users) {
            user.processAndTransformUserData()
            user.isFriend = false
        }
    }

}

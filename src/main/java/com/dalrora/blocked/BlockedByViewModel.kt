/*
 * Loads either the users blocking the current user or the users the current user blocked, chosen
 * by a flag, once the API limiter allows a call. The outcome is reported as a one-shot event on
 * dataResponse, and a successful list is published through blockedUsers. The presenter shares this
 * view model's coroutine scope.
 */
package com.dalrora.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.BlockedUser
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Success
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockedByViewModel(
        val appCoroutinesUserApi: AppCoroutinesUserApi,
        private var apiLimiter: ApiLimiter
): LimiterViewModel(apiLimiter) {
    override val subscriptions = CompositeDisposable()
    /**
     * LiveEvent delivers each posted Success, Failure or DataError once, so a new observer is not
     * sent an old result again.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent<DataResponseEvents>()
    private val blockedUsersData = MutableLiveData<List<BlockedUser>>()
    val presenter = BlockedByPresenter(viewModelScope)

    val blockedUsers: LiveData<List<BlockedUser>> get() = blockedUsersData

    /**
     * The coroutine runs on Dispatchers.Default, so every update uses postValue rather than
     * setting the value directly.
     */
    fun fetchBlockedUsers(isBlockedByMode: Boolean) = viewModelScope.launch(Dispatchers.Default) {
        // When the limiter refuses the call, neither dataResponse nor blockedUsers is updated.
        if (!checkLimiterApiAllowed()) return@launch

        val reqCall = if (isBlockedByMode) appCoroutinesUserApi.getBlockedBy() else appCoroutinesUserApi.getBlocked()

        val response = try {
            reqCall.await()
        } catch (exception: Throwable) {
            exception.printStackTrace()
            dataResponse.postValue(Failure(exception))
            return@launch
        }

        val responseData = response.body()
        // A successful status with a null body falls through to DataError, just like an error
        // status.
        if (response.isSuccessful && responseData != null) {
            dataResponse.postValue(Success())

            Logger.d("total moderations user size - ${responseData.size}")
            blockedUsersData.postValue(responseData)
        } else {
            dataResponse.postValue(DataError(response.errorBody()))
        }
    }

}

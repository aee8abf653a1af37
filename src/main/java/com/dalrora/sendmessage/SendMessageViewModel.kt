/*
 * Sends a message to a user through the API on a background coroutine and reports progress as
 * one-shot events on dataResponse: Loading first, then exactly one of Success, DataError or
 * Failure.
 */
package com.dalrora.sendmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.apiparams.Notification
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendMessageViewModel(private var coroutinesUserApi: AppCoroutinesUserApi) : BaseViewModel() {

    override val subscriptions = CompositeDisposable()
    /**
     * A LiveEvent delivers each posted state once, so a view that subscribes again does not replay
     * an old result.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()

    /**
     * Posts Success on a 2xx answer, DataError with the body otherwise and Failure when the call
     * fails.
     */
    fun sendMessage(userId: String, message: String) = viewModelScope.launch(Dispatchers.Default) {
        // postValue is used throughout because the coroutine runs on Dispatchers.Default, off the
        // main thread.
        dataResponse.postValue(Loading())
        try {
            val response = coroutinesUserApi.sendMessage(userId, Notification(message = message, details = null)).await()
            if (response.isSuccessful) {
                dataResponse.postValue(Success())
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one thrown by await, ends in Failure; the coroutine does
            // not rethrow it.
            dataResponse.postValue(Failure(e))
        }
    }
}

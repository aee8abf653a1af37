/*
 * Loads the user's invites and exposes them as LiveData. fetchInvites runs off the main thread, so
 * every result is posted: Loading first, then one of three outcomes. A thrown error posts Failure,
 * a non-200 status or missing body posts DataError, and a successful response posts the processed
 * list. The presenter uses viewModelScope, so its work is cancelled when the ViewModel is cleared.
 */
package com.dalrora.invites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.UserInvite
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class InvitesViewModel(
	val appCoroutinesUserApi: AppCoroutinesUserApi,
	apiLimiter: ApiLimiter
) : LimiterViewModel(apiLimiter) {

	override val subscriptions = CompositeDisposable()

	override val dataResponse = LiveEvent<DataResponseEvents>()
	private val invitesData = MutableLiveData<List<UserInvite>>()

	val presenter = InvitesPresenter(viewModelScope)

	val invites: LiveData<List<UserInvite>> = invitesData

	fun fetchInvites(): Job {
		return viewModelScope.launch(Dispatchers.Default) {
			// If the limiter refuses, the fetch ends with no event posted.
			if (!checkLimiterApiAllowed()) return@launch

			dataResponse.postValue(Loading())

			val request = appCoroutinesUserApi.getInvites()
			var response: Response<List<UserInvite>>
			try {
				response = request.await()
			} catch (exception: Exception) {
				// request was unsuccessful
				dataResponse.postValue(Failure(exception))
				return@launch
			}
			val userInviteList = response.body()
			// Only an exact 200 with a body succeeds; a 204, or a 200 with a null body, posts
			// DataError.
			when {
				response.code() != 200 || userInviteList == null -> {
					// request returned an error code or had no body
					dataResponse.postValue(DataError(response.errorBody()))
				}
				else -> {
					// request was successful with response
					processAndSendResponse(userInviteList)
				}
			}
		}
	}

	private fun processAndSendResponse(userInviteList: List<UserInvite>) {
		// setWorldName runs on every invite before the list is posted.
		userInviteList.forEach { it.setWorldName() }
		invitesData.postValue(userInviteList)
	}
}

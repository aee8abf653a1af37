/*
 * Fetches the signed-in user's profile once, when the view model is built, and announces it to the
 * activity. Construction launches updateProfile on a background dispatcher. A successful response
 * with a body is saved through authManager and then posted as ProfileUpdated on a one-shot event
 * stream. The activity reads that stream through mainActivityResponseEvents. A thrown request is
 * printed and dropped, so no event follows.
 */
package com.dalrora.vrctracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for MainActivity
 */
class MainActivityViewModel(
    val appCoroutinesUserApi: AppCoroutinesUserApi,
    private val authManager: AuthManager
) : BaseViewModel() {
    override val subscriptions = CompositeDisposable()
    override val dataResponse = LiveEvent<DataResponseEvents>()

    /**
     * Writable one-shot stream kept private; observers only get the read-only LiveData view below.
     */
    private val mutableMainActivityResponseEvents = LiveEvent<MainActivityResponseEvents>()
    val mainActivityResponseEvents: LiveData<MainActivityResponseEvents>
        get() = mutableMainActivityResponseEvents

    init {
        updateProfile()
    }

    fun bind(view: MVPVView) {
        view.setupView()
    }

    /**
     * Runs off the main thread, which is why the result is delivered with postValue rather than
     * setValue.
     */
    private fun updateProfile() = viewModelScope.launch(Dispatchers.Default) {
        Logger.d("Updating profile")
        val myProfile = appCoroutinesUserApi.getMyProfile()
        val response = try {
            myProfile.await()
        } catch (e: Exception) {
            e.printStackTrace()
            return@launch
        }
        val user = response.body()
        // A non-2xx response or an empty body leaves the saved profile unchanged and posts
        // nothing.
        if (response.isSuccessful && user != null) {
            authManager.saveCurrentUserProfile(user)
            mutableMainActivityResponseEvents.postValue(ProfileUpdated(user))
        }
    }
}

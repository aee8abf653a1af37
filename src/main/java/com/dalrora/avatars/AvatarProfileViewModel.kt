/*
 * Runs avatar profile actions in coroutines on the Default dispatcher and reports results through
 * two one-shot event streams. The release-status update and the avatar switch call the user API.
 * Each posts a Failure when the request throws, a DataError for any code other than 200, and an
 * avatar event on 200. Backup actions read, insert or delete the avatar in the local repository
 * and then post AvatarDataChanged.
 */
package com.dalrora.avatars

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AvatarProfileViewModel(
    val appCoroutinesUserApi: AppCoroutinesUserApi,
    val avatarRepository: ILocalAvatarRepository
) : BaseViewModel() {
    override val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * LiveEvent hands each value to observers only once, so an observer that subscribes later does
     * not receive an earlier event.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent<DataResponseEvents>()
    val avatarProfileResponseEvents: MutableLiveData<AvatarProfileResponseEvents> =
        LiveEvent<AvatarProfileResponseEvents>()

    fun bind(view: MVPVView){
        view.setupView()
    }

    /**
     * The status is set on the caller's own object before the request. The caller's avatar keeps
     * the new value even when the request then fails.
     */
    fun makeAvatarPublic(avatar: Avatar) {
        avatar.releaseStatus = "public"
        updateAvatar(avatar)
    }

    fun makeAvatarPrivate(avatar: Avatar) {
        avatar.releaseStatus = "private"
        updateAvatar(avatar)
    }

    /**
     * The coroutine runs off the main thread, so results are sent with postValue. A 200 response
     * with an empty body posts a default Avatar() instead of null.
     */
    fun updateAvatar(avatar: Avatar): Job = viewModelScope.launch(Dispatchers.Default) {
        val updateAvatarRequest = appCoroutinesUserApi.updateAvatar(avatar.id, avatar)
        val response = try {
            updateAvatarRequest.await()
        } catch (e: Exception) {
            dataResponse.postValue(Failure(e))
            return@launch
        }
        // Only exactly 200 counts as success. For example, a 204 response is reported as a
        // DataError.
        if (response.code() == 200) {
            avatarProfileResponseEvents.postValue(AvatarPrivacyChanged(response.body() ?: Avatar()))
        } else {
            dataResponse.postValue(DataError(response.errorBody()))
        }
    }

    /**
     * Only the avatar id is sent. The success event carries no avatar data.
     */
    fun changeIntoAvatar(avatar: Avatar): Job = viewModelScope.launch(Dispatchers.Default) {
        val changeAvatarRequest = appCoroutinesUserApi.changeAvatar(avatar.id)
        val response = try {
            changeAvatarRequest.await()
        } catch (e: Exception) {
            dataResponse.postValue(Failure(e))
            return@launch
        }
        if (response.code() == 200) {
            avatarProfileResponseEvents.postValue(AvatarChanged())
        } else {
            dataResponse.postValue(DataError(response.errorBody()))
        }
    }

    /**
     * The backup flag is true when the repository already holds this avatar's id. The event uses
     * the default initial = true.
     */
    fun getInitialMarkStatus(avatar: Avatar): Job = viewModelScope.launch(Dispatchers.Default) {
        avatar.isBackedUp = avatarRepository.doesAvatarExist(avatar.id)
        avatarProfileResponseEvents.postValue(AvatarDataChanged(avatar))
    }

    fun toggleAvatarBackUpStatus(avatar: Avatar): Job = viewModelScope.launch(Dispatchers.Default) {
        // The flag is flipped first, so true after flipping means insert and false means delete.
        // The event then reports initial = false.
        avatar.isBackedUp = !avatar.isBackedUp
        if (avatar.isBackedUp) {
            Logger.d("Inserting avatar, isMobileAccessible - ${avatar.isMobileAccessible}")
            avatarRepository.insert(avatar)
        } else {
            avatarRepository.delete(avatar)
        }
        avatarProfileResponseEvents.postValue(AvatarDataChanged(avatar, false))
    }
}

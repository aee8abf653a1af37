/*
 * Drives a world profile screen, with each action run as a coroutine on Dispatchers.Default.
 * Network actions post Loading to dataResponse and await an API call. On success they post a
 * WorldProfileEvents subtype; otherwise they post Failure or DataError to dataResponse. Backup
 * actions skip the network, keep the world's isBackedUp flag in step with the local world
 * repository, then post WorldDataChanged. toggleWorldBackUpStatus flips whatever flag it is
 * handed, so getInitialMarkStatus should first set that flag from the repository.
 */
package com.dalrora.userlists.world

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.apiparams.UserEdit
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorldProfileViewModel(

        val appCoroutinesUserApi: AppCoroutinesUserApi,

        val localWorldRepository: ILocalWorldRepository,

        val localProfileRepository: ILocalProfileRepository

) : BaseViewModel() {

    override val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * LiveEvent, so each Loading, Failure or DataError is delivered once rather than replayed to a
     * view that subscribes again.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()

    /**
     * Only this class posts success events; observers see the read-only property below.
     */
    private val _worldProfileEvents: MutableLiveData<WorldProfileEvents> = LiveEvent()
    val worldProfileEvents: LiveData<WorldProfileEvents>
        get() = _worldProfileEvents


    /**
     * Only asks the view to set itself up; no reference to the view is kept.
     */
    fun bind(view: MVPVView) {
        view.setupView()
    }

    fun setWorldAsHome(worldId: String) = viewModelScope.launch(Dispatchers.Default) {

        dataResponse.postValue(Loading())

        // The user id comes from the locally stored profile, and the edit carries only the new
        // home location.
        val userId = localProfileRepository.getCurrentUserProfile().id
        val setHomeWorldCall =
                appCoroutinesUserApi.changeUsersInfo(userId, UserEdit(homeLocation = worldId))

        // Any exception from await ends the coroutine after posting Failure, so no success event
        // follows.
        val response = try {
            setHomeWorldCall.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }

        // Success needs exactly status 200 and a non-null body. A 201 with a body still goes to
        // DataError.
        if (response.code() == 200 && response.body() != null) {
            _worldProfileEvents.postValue(HomeWorldSet())

        } else {
            dataResponse.postValue(DataError(response.errorBody()))
        }

    }

    fun openAuthorProfile(userId: String) = viewModelScope.launch(Dispatchers.Default) {
        dataResponse.postValue(Loading())

        val userCall = appCoroutinesUserApi.getUserById(userId)

        val response = try {
            userCall.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }

        if (response.code() == 200 && response.body() != null) {
            // The !! cannot throw here because the check above saw a non-null body.
            _worldProfileEvents.postValue(OpenAuthorProfile(response.body()!!))
        } else {
            dataResponse.postValue(DataError(response.errorBody()))
        }
    }

    fun inviteSelfToWorld(worldId: String) = viewModelScope.launch(Dispatchers.Default) {
        dataResponse.postValue(Loading())

        // Private instance of the world owned by the current user
        val randomNumber = (10000..99999).random()
        val userId = localProfileRepository.getCurrentUserProfile().id
        // For world w and user u this builds w:12345~private(u)~nonce(<random UUID>), so each call
        // names a different instance.
        val instanceId = "$worldId:$randomNumber~private($userId)~nonce(${UUID.randomUUID()})"

        val inviteCall = appCoroutinesUserApi.selfInvite(instanceId)

        val response = try {
            inviteCall.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@launch
        }

        if (response.code() == 200 && response.body() != null) {
            _worldProfileEvents.postValue(InviteSent())
        } else {
            dataResponse.postValue(DataError(response.errorBody()))
        }
    }

    /**
     * Mutates the passed world in place. initial = true lets the view tell this first read apart
     * from a later toggle.
     */
    fun getInitialMarkStatus(world: World) = viewModelScope.launch(Dispatchers.Default) {
        world.isBackedUp = localWorldRepository.doesWorldExist(world.id)
        _worldProfileEvents.postValue(WorldDataChanged(world, true))
    }

    /**
     * Flips the flag first, then makes the repository match it: true inserts the world and false
     * deletes it.
     */
    fun toggleWorldBackUpStatus(world: World) = viewModelScope.launch(Dispatchers.Default) {
        world.isBackedUp = !world.isBackedUp
        if (world.isBackedUp) {
            localWorldRepository.insert(world)
        } else {
            localWorldRepository.delete(world)
        }
        // Posts the same mutated world object with initial = false.
        _worldProfileEvents.postValue(WorldDataChanged(world, false))
    }
}

/*
 * Loads the user's favorite avatars from the API one group at a time and posts them to observers.
 * It also lets the view remove or add a favorite and copy the loaded list into the local avatar
 * repository. Each action runs as a coroutine on Dispatchers.Default and reports through
 * postValue. Results go to favoriteAvatars or avatarEvents, while loading, error and failure
 * states go to dataResponse. addAllToBackup reads the list last posted by fetchFavoriteAvatars, so
 * it stores nothing until a fetch has delivered one.
 */
package com.dalrora.avatars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.favorites.FavoritesResponseEvents
import com.dalrora.favorites.Unfavorited
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.favorite.FavoritesParam
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.CustomMessage
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteAvatarsViewModel(
    val coroutinesUserApi: AppCoroutinesUserApi,
    val localAvatarRepository: ILocalAvatarRepository,
    apiLimiter: ApiLimiter
) : LimiterViewModel(apiLimiter) {

    override val subscriptions = CompositeDisposable()
    /**
     * LiveEvent hands each posted value to observers as a one-off event rather than replaying it
     * as lasting state.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()
    private val favoriteAvatarsData: MutableLiveData<List<Avatar>> = LiveEvent()
    private val avatarsEventsData: MutableLiveData<FavoritesResponseEvents> = LiveEvent()
    val avatarEvents: LiveData<FavoritesResponseEvents>
        get() = avatarsEventsData
    val favoriteAvatars: LiveData<List<Avatar>>
        get() = favoriteAvatarsData

    fun init(view: MVPVView) {
        view.setupView()
    }

    /**
     * Does nothing at all when the limiter refuses the call. Groups are fetched in order and their
     * avatars are gathered into one list, which is posted only after every group succeeds.
     */
    fun fetchFavoriteAvatars(fetchAllGroups: Boolean) = viewModelScope.launch(Dispatchers.Default) {
        Logger.d("Fetching avatar avatars")
        if (checkLimiterApiAllowed()) {
            // For example, true requests "avatars1" through "avatars6" (six calls), and false
            // requests only "avatars1".
            val maxGroups = if (fetchAllGroups) 6 else 1
            try {
                val avatars = mutableListOf<Avatar>()

                for (groupNumber in 1..maxGroups) {
                    val avatarGroupName = "avatars$groupNumber"
                    val deferred = coroutinesUserApi.getFavoriteAvatarsDirectly(avatarGroupName)
                    val response = deferred.await()
                    Logger.d("Avatars getting response")
                    val groupAvatars: List<Avatar>? = response.body()
                    if (response.code() == 200 && groupAvatars != null) {
                        Logger.d("Avatars adding all")
                        // Each avatar is tagged with the group it came from, since the merged list
                        // no longer keeps them apart.
                        groupAvatars.forEach { it.avatarGroupName = avatarGroupName }
                        avatars.addAll(groupAvatars)
                    } else {
                        // A non-200 code or an empty body ends the whole coroutine here, so groups
                        // already collected are discarded and nothing reaches favoriteAvatars.
                        dataResponse.postValue(DataError(response.errorBody()))
                        return@launch
                    }
                }
                processAndSendResponse(avatars)
            } catch (e: Exception) {
                // Exceptions thrown while awaiting any group become a Failure rather than a
                // partial list.
                dataResponse.postValue(Failure(e))
            }
        }
    }

    private fun processAndSendResponse(avatars: List<Avatar>) {
        favoriteAvatarsData.postValue(avatars)
    }

    fun unfavorite(avatar: Avatar) = viewModelScope.launch(Dispatchers.Default) {
        // Loading is posted before the request so the view can show progress until an event or an
        // error follows.
        dataResponse.postValue(Loading())
        val deferred = coroutinesUserApi.deleteFavorite(avatar.favoriteId)
        try {
            val response = deferred.await()
            if (response.code() == 200) {
                // On success the removed avatar is sent back so the view can drop that entry.
                avatarsEventsData.postValue(Unfavorited(avatar))
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (e: Exception) {
            dataResponse.postValue(Failure(e))
        }
    }

    fun addAllToBackup(successMessage: String) = viewModelScope.launch(Dispatchers.Default) {
        // If no list has been posted yet, value is null and the loop is skipped, but the success
        // message below is still posted.
        favoriteAvatarsData.value?.forEach {
            localAvatarRepository.insert(it)
        }
        dataResponse.postValue(CustomMessage(successMessage))
    }

    /**
     * Without a tags argument, the new favorite goes into the "avatars1" group.
     */
    fun favoriteAvatar(avatarId: String, tags: String = "avatars1") = viewModelScope.launch(Dispatchers.Default) {
        dataResponse.postValue(Loading())
        val deferred = coroutinesUserApi.favorite(FavoritesParam(type = "avatar", favoriteId = avatarId, tags = tags))
        try {
            val response = deferred.await()
            if (response.code() == 200) {
                // This is the favorites package's Favorited, not com.dalrora.avatars.Favorited.
                avatarsEventsData.postValue(com.dalrora.favorites.Favorited())
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        } catch (e: Exception) {
            dataResponse.postValue(Failure(e))
        }
    }
}

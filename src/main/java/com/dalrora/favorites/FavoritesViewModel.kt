/*
 * Holds favorites screen state on top of the limiter base: a list of favorites, a stream of
 * favorites events, a response feed and a bounded channel of avatar updates. The response feed is
 * a LiveEvent, so each value reaches an observer once instead of being replayed later.
 */
package com.dalrora.favorites

import androidx.lifecycle.MutableLiveData

import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.favorite.Favorite
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.util.limiter.LimiterViewModel
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel

class FavoritesViewModel(
	private var appCoroutinesUserApi: AppCoroutinesUserApi,
	apiLimiter: ApiLimiter
) : LimiterViewModel(apiLimiter) {

	override val subscriptions = CompositeDisposable()

	override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent<DataResponseEvents>()
	private val favoriteAvatarsData = MutableLiveData<List<Favorite>>()
	private val favoritesEventsData = MutableLiveData<FavoritesResponseEvents>()
	/**
	 * Capacity 25: a send suspends once 25 avatars wait unreceived.
	 */
	private val avatarUpdateChannel = Channel<Avatar>(25)

}

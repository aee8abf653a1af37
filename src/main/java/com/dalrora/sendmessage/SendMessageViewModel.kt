package com.dalrora.sendmessage

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import io.reactivex.disposables.CompositeDisposable

class SendMessageViewModel(private var coroutinesUserApi: AppCoroutinesUserApi) : BaseViewModel() {

    override val subscriptions = CompositeDisposable()
    /**
     * LiveEvent hands each response event to observers once, so a re-subscribing screen does not
     * replay the last one.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()
}

/*
 * Base view model that exposes a read-only dataResponseEvents stream over a MutableLiveData that
 * subclasses supply. It also releases the subclasses' Rx subscriptions when the view model is
 * cleared.
 */
package com.dalrora.vrctracker.common.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    protected abstract val subscriptions: CompositeDisposable
    protected abstract val dataResponse: MutableLiveData<DataResponseEvents>

    override fun onCleared() {
        Logger.d("Base ViewModel on cleared")
        super.onCleared()
        // clear disposes every subscription but leaves the container usable.
        subscriptions.clear()
    }

    val dataResponseEvents: LiveData<DataResponseEvents>
        get() = dataResponse
}

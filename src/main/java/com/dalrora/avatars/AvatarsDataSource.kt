/*
 * Loads avatar lists page by page for the paging library, picking a public, per-user or own-avatar
 * endpoint from the fragment type and sort number. Each load blocks its thread on the request,
 * then posts Loading and one of Success, Failure or DataError to the shared status LiveData. The
 * page key is an offset that grows by 20 per page.
 */
package com.dalrora.avatars

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class AvatarsDataSource(
    statusEvents: MutableLiveData<DataResponseEvents>,
    private val coroutinesUserApi: AppCoroutinesUserApi,
    private val avatarFragmentType: AvatarFragmentType,
    private val newAvatarsSortType: Int,
    private val userId: String
) : PageKeyedDataSource<Int, Avatar> () {

    private val dataResponse: MutableLiveData<DataResponseEvents> = statusEvents

    /**
     * Fetches offset 0 and gives the pager no previous key and 20 as the next key, so the first
     * loadAfter asks for offset 20.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Avatar>
    ) = runBlocking {
        Logger.d("Load initial, isPublic=${avatarFragmentType.toString()}")
        val response = getAppropriateAvatarDeffered(0)
        dataResponse.postValue(Loading())
        val result = try {
            response.await()
        } catch (e: Throwable){
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            // An error ends the load without calling the callback, so the pager gets no initial
            // page.
            return@runBlocking
        }
        val data = result.body()

        // Only a 200 status with a non-null body is a success; anything else posts the error body
        // as DataError.
        if(result.code() == 200 && data != null) {
            Logger.d("Got response, size - ${data.size}")
            dataResponse.postValue(Success())
            callback.onResult(data, null,  20)
        } else {
            dataResponse.postValue(DataError(result.errorBody()))
        }
    }

    /**
     * Left empty, so no page before the first is ever requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Avatar>) { }

    /**
     * Loads the page at params.key and passes key + 20 as the next key: key 20 fetches offset 20
     * and sets the next key to 40.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Avatar>) = runBlocking {
        Logger.d("Loading after")
        val response = getAppropriateAvatarDeffered(params.key).also {
            dataResponse.postValue(Loading())
        }
        val result = try {
            response.await()
        } catch (e: Exception) {
            e.printStackTrace()
            dataResponse.postValue(Failure(e))
            return@runBlocking
        }

        val data = result.body()

        if(result.code() == 200 && data != null) {
            dataResponse.postValue(Success())
            callback.onResult(data, params.key + 20)
        } else {
            dataResponse.postValue(DataError(result.errorBody()))
        }
    }

    /**
     * PUBLIC maps sort 0 to updated, 1 to created and any other number to default; USER fetches
     * userId's avatars; any other type fetches the account's own avatars.
     */
    private fun getAppropriateAvatarDeffered(offset: Int) : Deferred<Response<List<Avatar>>> {
        return if(avatarFragmentType == AvatarFragmentType.PUBLIC) {
            when(newAvatarsSortType) {
                0 -> coroutinesUserApi.getPublicUpdatedAvatars(offset)
                1 -> coroutinesUserApi.getPublicCreatedAvatars(offset)
                else -> coroutinesUserApi.getPublicDefaultAvatars(offset)
            }
        } else if(avatarFragmentType == AvatarFragmentType.USER) {
            coroutinesUserApi.getPublicUserUpdatedAvatars(offset, userId)
        } else {
            coroutinesUserApi.getMyAvatars(offset)
        }
    }
}

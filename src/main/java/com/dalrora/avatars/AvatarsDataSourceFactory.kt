/*
 * Builds a fresh AvatarsDataSource each time the pager calls create, handing on the same status
 * LiveData, API and query settings, so every source reports into one status stream.
 */
package com.dalrora.avatars

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents

class AvatarsDataSourceFactory(
    private val dataResponse: MutableLiveData<DataResponseEvents>,
    private val coroutinesUserApi: AppCoroutinesUserApi,
    private val avatarFragmentType: AvatarFragmentType,
    private val newAvatarsSortType: Int,
    private val userId: String
) : DataSource.Factory<Int, Avatar>() {
    /**
     * Holds the most recently created source; it is also published through
     * avatarsDataSourceLiveData.
     */
    private lateinit var avatarsDataSource: AvatarsDataSource
    private val avatarsDataSourceLiveData = MutableLiveData<AvatarsDataSource>()

    override fun create(): DataSource<Int, Avatar> {
        Logger.d("Creating factory")
        // A new instance per call, since an invalidated paging source cannot be reused.
        avatarsDataSource =
            AvatarsDataSource(dataResponse, coroutinesUserApi, avatarFragmentType, newAvatarsSortType, userId)
        // postValue lets create run off the main thread.
        avatarsDataSourceLiveData.postValue(avatarsDataSource)
        return avatarsDataSource
    }

}

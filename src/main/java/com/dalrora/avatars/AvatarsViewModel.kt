/*
 * Backs an avatar list screen with paged data. Backup avatars are paged from the local repository,
 * in a chosen sort order or by search text; every other fragment type pages from the remote user
 * API through AvatarsDataSourceFactory. init must run before anything else, because it assigns
 * pagedAvatarList and seeds the filter that starts the first load. Outcomes reach the view through
 * two LiveEvent streams: dataResponse carries loading, success, failure and API errors, and
 * avatarEvents carries deleted, favorited, resubmit and backup-advice events. Delete and favorite
 * run as coroutines in viewModelScope on Dispatchers.Default and post their result rather than
 * return it.
 */
package com.dalrora.avatars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.model.favorite.FavoritesParam
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.ConstValues.BackupAvatarsSortingTypes
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.CommonPremiumViewModel
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class AvatarsViewModel(
    val appCoroutinesUserApi: AppCoroutinesUserApi,
    private val avatarRepository: ILocalAvatarRepository,
    private val preferencesRepository: ILocalPreferencesRepository,
    apiLimiter: ApiLimiter
) : CommonPremiumViewModel(preferencesRepository, apiLimiter) {

    /**
     * Assigned only in init; updateData reads it, so calling it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagedAvatarList: LiveData<PagedList<Avatar>>
    override val subscriptions = CompositeDisposable()
    override val dataResponse: MutableLiveData<DataResponseEvents> =
        LiveEvent()
    private val avatarEventsData: MutableLiveData<AvatarResponseEvents> = LiveEvent()
    /**
     * init replaces this factory. updateData checks its runtime type to choose between
     * invalidating the remote source and just posting Success.
     */
    private var avatarsDataSourceFactory: DataSource.Factory<Int, Avatar> = avatarRepository.getAvatarDataSourceNewestFirst()
    /**
     * In backup mode, each new value feeds the switchMap in init: blank text selects the sorted
     * source, and any other text selects the search source.
     */
    private val filterText = MutableLiveData<String>()
    /**
     * Held as an ordinal and compared with BackupAvatarsSortingTypes ordinals; a value matching
     * none of them falls back to newest first.
     */
    private var localBackupAvatarsSortType =
        BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_NEWEST.ordinal

    fun init(
        view: MVPVView,
        avatarFragmentType: AvatarFragmentType,
        position: Int = 0,
        localBackupAvatarsSortType: Int = BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_NEWEST.ordinal,
        setupView: Boolean = true,
        userId: String = ""
    ) {
        Logger.d("ViewModel on init")
        if (avatarFragmentType == AvatarFragmentType.BACKUP) {
            // Local pages hold 20 items, the next page is fetched when 8 items remain, and no
            // placeholders are shown.
            val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(8)
                .setEnablePlaceholders(false)
                .build()
            this.localBackupAvatarsSortType = localBackupAvatarsSortType
            avatarsDataSourceFactory = avatarRepository.getAvatarDataSourceNewestFirst()

            pagedAvatarList = avatarsDataSourceFactory.let {
                // Every filter change builds a new LiveData paged list; switchMap stops forwarding
                // the previous one, so observers only see results for the latest filter.
                Transformations.switchMap(filterText) { t ->
                    if (t.isBlank()) {
                        // the current sort type is read on every filter change, so later setBackupSortType calls apply
                        Logger.d("getting proper data source factory, sortType - ${this.localBackupAvatarsSortType}")
                        avatarsDataSourceFactory = when (this.localBackupAvatarsSortType) {
                            BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_NEWEST.ordinal -> avatarRepository.getAvatarDataSourceNewestFirst()
                            BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_OLDEST.ordinal -> {
                                Logger.d("getting oldest first")
                                avatarRepository.getAvatarDataSourceOldestFirst()
                            }
                            BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_ALPHABETICALLY.ordinal -> {
                                Logger.d("getting alphabetically first")
                                avatarRepository.getAvatarDataSourceAlphabetically()
                            }
                            BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_ALPHABETICALLY_REVERSED.ordinal -> avatarRepository.getAvatarDataSourceAlphabeticallyReversed()
                            BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_BY_CREATION_DATE.ordinal -> avatarRepository.getAvatarDataSourceNewlyCreatedFirst()
                            BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_BY_CREATION_DATE_REVERSED.ordinal -> avatarRepository.getAvatarDataSourceNewlyCreatedLast()
                            else -> avatarRepository.getAvatarDataSourceNewestFirst()
                        }
                        LivePagedListBuilder(avatarsDataSourceFactory, config).build()
                    } else {
                        // Non-blank text such as "cat" uses the searchable source and ignores the
                        // sort type.
                        avatarsDataSourceFactory =
                            avatarRepository.getSearchableAvatarDataSource(t)
                        LivePagedListBuilder(avatarsDataSourceFactory, config).build()
                    }
                }
            }
        } else {
            // Same paging as the backup mode, but with an initial load size hint of 1.
            val config = PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(8).setInitialLoadSizeHint(1).setEnablePlaceholders(false).build()
            // The factory is given dataResponse, so remote page loads report their status on the
            // same stream the view already observes.
            avatarsDataSourceFactory =
                AvatarsDataSourceFactory(
                    dataResponse,
                    appCoroutinesUserApi,
                    avatarFragmentType,
                    position,
                    userId
                )
            pagedAvatarList = avatarsDataSourceFactory.let {
                LivePagedListBuilder(avatarsDataSourceFactory, config).build()
            }
        }
        // Setting this after pagedAvatarList is assigned gives the switchMap its first blank
        // value, so backup mode loads the sorted list once it is observed. It also clears any
        // earlier filter.
        filterText.value = ""
        // On a rebuild without view setup, Resubmit tells the view to submit the newly built list
        // again.
        if (setupView) {
            view.setupView()
        } else {
            avatarEventsData.postValue(Resubmit())
            Logger.d("Resubmitting list")
        }
    }

    val avatarEvents: LiveData<AvatarResponseEvents>
        get() = avatarEventsData

    fun setFilter(string: String) {
        filterText.value = string
    }

    /**
     * Only stores the value. The switchMap reads it on the next filter change, so a blank
     * setFilter afterwards is what reloads the list in the new order.
     */
    fun setBackupSortType(sortType: Int) {
        Logger.d("Setting local sortType to - $sortType")
        localBackupAvatarsSortType = sortType
    }

    fun updateData() {
        Logger.d("Calling invalidate")
        // For the remote source, invalidating the current DataSource makes the
        // LivePagedListBuilder create a fresh one and reload. The local path only posts Success.
        if (avatarsDataSourceFactory is AvatarsDataSourceFactory){
            pagedAvatarList.value?.dataSource?.invalidate()
        } else {
            dataResponse.postValue(Success())
        }
    }

    /**
     * A failed await posts Failure and stops. Only HTTP 200 counts as deleted; any other code
     * posts DataError with the error body.
     */
    fun deleteAvatar(avatar: Avatar): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val deferred = appCoroutinesUserApi.deleteAvatar(avatar.id)
            val response: Response<Any>
            try {
                response = deferred.await()
            } catch (e: Exception) {
                dataResponse.postValue(Failure(e))
                return@launch
            }

            if (response.code() == 200) {
                avatarEventsData.postValue(Deleted(avatar))
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        }
    }

    fun checkAvatarCountForShowBackupAdvice(){
        // Reads the count on the caller's thread; the popup event is posted only from 26 avatars
        // upward.
        if (avatarRepository.countNumberOfAvatars() > 25) {
            avatarEventsData.postValue(ShouldShowBackupAdvicePopup())
        }
    }

    /**
     * Posts Loading before the request; tags defaults to "avatars1". Success posts a Favorited
     * event, which does not carry the avatar.
     */
    fun favoriteAvatar(avatar: Avatar, tags: String = "avatars1"): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            dataResponse.postValue(Loading())
            val deferred = appCoroutinesUserApi.favorite(FavoritesParam(type = "avatar", favoriteId = avatar.id, tags = tags))
            val response: Response<Any>
            try {
                response = deferred.await()
            } catch (e: Exception) {
                dataResponse.postValue(Failure(e))
                return@launch
            }

            if (response.code() == 200) {
                avatarEventsData.postValue(Favorited())
            } else {
                dataResponse.postValue(DataError(response.errorBody()))
            }
        }
    }
}

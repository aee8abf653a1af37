/*
 * Defines the contract for storing saved avatars. It has suspending calls to write one or many,
 * check whether one exists, list them and delete one, plus paging DataSource factories that a
 * paged list consumes, one for each fixed sort order and one for a text search.
 */
package com.dalrora.vrctracker.common.repository.avatar

import androidx.paging.DataSource
import com.dalrora.vrctracker.common.model.Avatar

interface ILocalAvatarRepository {

    suspend fun insert(avatar: Avatar)

    suspend fun insertAll(avatars: List<Avatar>)

    suspend fun doesAvatarExist(id: String): Boolean

    suspend fun getAllAvatars(): List<Avatar>

    suspend fun delete(avatar: Avatar)

    fun getAvatarDataSourceNewestFirst(): DataSource.Factory<Int, Avatar>

    fun getAvatarDataSourceOldestFirst(): DataSource.Factory<Int, Avatar>

    fun getAvatarDataSourceAlphabetically(): DataSource.Factory<Int, Avatar>

    fun getAvatarDataSourceAlphabeticallyReversed(): DataSource.Factory<Int, Avatar>

    fun getAvatarDataSourceNewlyCreatedFirst(): DataSource.Factory<Int, Avatar>

    fun getAvatarDataSourceNewlyCreatedLast(): DataSource.Factory<Int, Avatar>

    fun getSearchableAvatarDataSource(query: String): DataSource.Factory<Int, Avatar>

    /**
     * Unlike the other reads, this is not a suspend function, so it runs on whatever thread calls
     * it.
     */
    fun countNumberOfAvatars(): Int
}

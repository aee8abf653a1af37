/*
 * Implements the avatar contract by passing every call straight to an AvatarDao, with no caching
 * and no state of its own. Reads, writes and paging factories pass through unchanged. The only
 * change to any input is in search, where the query text is wrapped in % wildcards before it
 * reaches the DAO.
 */
package com.dalrora.vrctracker.common.repository.avatar

import androidx.paging.DataSource
import com.dalrora.vrctracker.common.db.dao.AvatarDao
import com.dalrora.vrctracker.common.model.Avatar

class LocalAvatarRepositoryImpl(
    private val avatarDao: AvatarDao
) : ILocalAvatarRepository {

    /**
     * Existence comes from the by-id lookup: any non-null row counts as present, so no separate
     * count query is needed.
     */
    override suspend fun doesAvatarExist(id: String): Boolean {
        return avatarDao.loadAvatarById(id) != null
    }

    override suspend fun getAllAvatars(): List<Avatar> {
        return avatarDao.getAllAvatars()
    }

    override suspend fun insert(avatar: Avatar) {
        avatarDao.insert(avatar)
    }

    override suspend fun insertAll(avatars: List<Avatar>) {
        avatarDao.insertAll(avatars)
    }

    override suspend fun delete(avatar: Avatar) {
        avatarDao.delete(avatar)
    }

    override fun getAvatarDataSourceNewestFirst(): DataSource.Factory<Int, Avatar> =
        avatarDao.avatarDataSourceNewestFirst()

    override fun getAvatarDataSourceOldestFirst(): DataSource.Factory<Int, Avatar> =
        avatarDao.avatarDataSourceOldestFirst()

    override fun getAvatarDataSourceAlphabetically(): DataSource.Factory<Int, Avatar> =
        avatarDao.avatarDataSourceAlphabetically()

    override fun getAvatarDataSourceAlphabeticallyReversed(): DataSource.Factory<Int, Avatar> =
        avatarDao.avatarDataSourceAlphabeticallyReversed()

    override fun getAvatarDataSourceNewlyCreatedFirst(): DataSource.Factory<Int, Avatar> =
        avatarDao.avatarDataSourceNewlyCreatedFirst()

    override fun getAvatarDataSourceNewlyCreatedLast(): DataSource.Factory<Int, Avatar> =
        avatarDao.avatarDataSourceNewlyCreatedLast()

    /**
     * For example, the query "cat" becomes "%cat%", a pattern that matches values containing cat
     * anywhere rather than only values equal to it.
     */
    override fun getSearchableAvatarDataSource(query: String): DataSource.Factory<Int, Avatar> =
        avatarDao.searchableAvatarDataSource("%$query%")

    /**
     * Neither this override nor the interface method is suspend, so the DAO count runs
     * synchronously on the caller's thread.
     */
    override fun countNumberOfAvatars(): Int =
        avatarDao.countObjects()
}

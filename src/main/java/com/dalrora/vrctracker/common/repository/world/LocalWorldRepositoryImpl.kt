/*
 * Implements the local world store by passing each call straight to WorldDao.
 */
package com.dalrora.vrctracker.common.repository.world

import com.dalrora.vrctracker.common.db.dao.WorldDao
import com.dalrora.vrctracker.common.model.World

class LocalWorldRepositoryImpl(
    private val worldDao: WorldDao
) : ILocalWorldRepository {

    override suspend fun insert(world: World) {
        worldDao.insert(world)
    }

    override suspend fun insertAll(worlds: List<World>) {
        worldDao.insertAll(worlds)
    }

    override suspend fun doesWorldExist(id: String): Boolean {
        // Existence is checked by loading the whole world by id and comparing with null.
        return worldDao.loadWorldById(id) != null
    }

    override suspend fun delete(world: World) {
        worldDao.delete(world)
    }

    override fun getAllWorlds(): List<World> = worldDao.getAllWorlds()

    /**
     * The query is wrapped in percent signs for the DAO search, e.g. "cafe" becomes "%cafe%", so
     * it can match anywhere in the text.
     */
    override fun searchWorlds(query: String): List<World> =
        worldDao.searchWorldsByQuery("%$query%")
}

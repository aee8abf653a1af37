/*
 * Contract for locally stored worlds: suspend calls to insert, check and delete, and plain calls
 * that list or search.
 */
package com.dalrora.vrctracker.common.repository.world

import com.dalrora.vrctracker.common.model.World

interface ILocalWorldRepository {

    suspend fun insert(world: World)

    suspend fun insertAll(worlds: List<World>)

    suspend fun doesWorldExist(id: String): Boolean

    suspend fun delete(world: World)

    fun getAllWorlds(): List<World>

    fun searchWorlds(query: String): List<World>
}

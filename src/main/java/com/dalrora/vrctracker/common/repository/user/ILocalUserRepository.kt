/*
 * Declares suspend operations to look up, list, add and remove locally stored User records by id.
 */
package com.dalrora.vrctracker.common.repository.user

import com.dalrora.vrctracker.common.model.User

interface ILocalUserRepository {

    suspend fun doesUserExist(userId: String): Boolean

    suspend fun getUser(userId: String): User?

    suspend fun getAllUsers(): List<User>

    suspend fun insert(user: User)

    suspend fun insertAll(users: List<User>)

    suspend fun delete(user: User)
}

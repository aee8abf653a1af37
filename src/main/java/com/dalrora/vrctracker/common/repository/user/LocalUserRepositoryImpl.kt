/*
 * Passes each call to UserDao; only getAllUsers changes the result, by sorting it.
 */
package com.dalrora.vrctracker.common.repository.user

import com.dalrora.vrctracker.common.db.dao.UserDao
import com.dalrora.vrctracker.common.model.User

class LocalUserRepositoryImpl(private val userDao: UserDao) :
    ILocalUserRepository {

    override suspend fun doesUserExist(userId: String): Boolean {
        // Existence is checked by loading the whole record and testing it for null, so it costs as
        // much as getUser.
        return userDao.loadUserById(userId) != null
    }

    override suspend fun getUser(userId: String): User? {
        return userDao.loadUserById(userId)
    }

    override suspend fun getAllUsers(): List<User> {
        val allUsers = userDao.getAllUsers()
        // Sorts by displayName ignoring case, so "alice" comes before "Bob", whereas code-point
        // order would put "Bob" first.
        return allUsers.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.displayName })
    }

    override suspend fun insert(user: User) {
        userDao.insert(user)
    }

    override suspend fun insertAll(users: List<User>) {
        userDao.insertAll(users)
    }

    override suspend fun delete(user: User) {
        userDao.delete(user)
    }
}

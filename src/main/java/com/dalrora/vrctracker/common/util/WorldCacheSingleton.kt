/*
 * Keeps in-memory lists of worlds and users, adding each entry only if no equal one is already
 * held, plus one settable invite world instance. Readers get set copies, not the live lists.
 */
package com.dalrora.vrctracker.common.util

import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import java.util.concurrent.CopyOnWriteArrayList

class WorldCacheSingleton {
    private val worlds: CopyOnWriteArrayList<World> = CopyOnWriteArrayList<World>()
    private val users: CopyOnWriteArrayList<User> = CopyOnWriteArrayList<User>()
    var inviteWorld: WorldInstance? = null

    fun addCachedWorld(world: World) {
        if (!worlds.contains(world)) {
            Logger.v("Adding cashed world")
            worlds.add(world)
        }
    }

    fun addCachedUser(user: User) {
        if (!users.contains(user)) {
            Logger.d("Adding cashed user")
            users.add(user)
        }
    }

    /**
     * Each read copies the list into a new set, so entries added later do not appear in a copy
     * already taken.
     */
    val cachedWorldsCopyForReading: Set<World>
        get() = worlds.toMutableSet()

    val cachedUsersCopyForReading: Set<User>
        get() = users.toMutableSet()
}

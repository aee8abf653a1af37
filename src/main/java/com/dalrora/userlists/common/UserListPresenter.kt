/*
 * Shared presenter helpers for user lists that update friends' world data and run display-name
 * searches, pushing the results into a UserListMVPVView.
 */
package com.dalrora.userlists.common

import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.view.MVPVView

abstract class UserListPresenter<V : MVPVView> {

    abstract fun bind(view: V)

    fun setFriendsIndividualWorldInfo(
        users: List<User>,
        world: World?,
        view: UserListMVPVView
    ) {
        world?.let {
            for (friend in users) {
                // Replaces the world only when the ids match but the objects differ, so friends
                // already up to date get no onListUserUpdated call; a null world does nothing.
                if (friend.instance.world.id == world.id &&
                    friend.instance.world != world
                ) {
                    friend.instance.world = world
                    view.onListUserUpdated(friend)
                }
            }
        }
    }

    fun setFriendsWorldInfo(
        users: List<User>,
        worlds: Set<World>,
        view: UserListMVPVView
    ) {
        for (friend in users) {
            for (world in worlds) {
                if (friend.instance.world.id == world.id &&
                    friend.instance.world != world
                ) {
                    friend.instance.world = world
                    view.onListUserUpdated(friend)
                    // Stops at the first matching world for this friend.
                    break
                }
            }
        }
    }

    fun processSearchQuery(
        query: String?,
        userList: List<User>,
        view: UserListMVPVView
    ) {
        query?.let {
            // A null query does nothing; an empty query matches every name, so the view receives
            // the whole list.
            val clonedList = ArrayList(userList)
            view.onUsersSearched(clonedList.filter { friend ->
                friend.displayName.contains(query, ignoreCase = true)
            })
        }
    }

}

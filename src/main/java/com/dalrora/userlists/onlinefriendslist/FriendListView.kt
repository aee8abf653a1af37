/*
 * Callbacks that a friends-list screen adds to the shared user-list view, so it can receive
 * instance groupings, parsed users and sorted users.
 */
package com.dalrora.userlists.onlinefriendslist

import com.dalrora.userlists.common.UserListMVPVView
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.WorldInstanceUserListObject

interface FriendListView : UserListMVPVView {

    fun onWorldInstanceUserListReady(worldInstanceUserList: List<WorldInstanceUserListObject>)
    fun onUsersParsed(userList: List<User>)
    fun onUsersSorted(allUsers: List<User>)
}

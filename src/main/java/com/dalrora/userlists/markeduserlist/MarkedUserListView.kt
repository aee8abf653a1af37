/*
 * Adds the callback through which the presenter delivers the finished user list.
 */
package com.dalrora.userlists.markeduserlist

import com.dalrora.userlists.common.UserListMVPVView
import com.dalrora.vrctracker.common.model.User

interface MarkedUserListView : UserListMVPVView {
    fun onRemoteUsersParsed(mutableRemoteUsers: List<User>)
}

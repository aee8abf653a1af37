/*
 * View contract for user lists, receiving search results and single updated users from the
 * presenter.
 */
package com.dalrora.userlists.common

import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.view.MVPVView

interface UserListMVPVView : MVPVView {
    fun onUsersSearched(list: List<User>)

    fun onListUserUpdated(user: User)
}

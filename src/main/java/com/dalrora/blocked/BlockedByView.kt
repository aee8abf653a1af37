/*
 * Callbacks the presenter invokes with the passed-through list and with the flattened list of
 * categories and users.
 */
package com.dalrora.blocked

import com.dalrora.vrctracker.common.model.BlockedUser
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.view.MVPVView

interface BlockedByView: MVPVView {

    fun onBlockedUsersFiltered(blockedUsers: List<BlockedUser>)
    fun displayBlockedUserObjectList(flattenObjectList: List<CategoryListObject>)

}

/*
 * Runs the per-world pass over the users for each given world, then hands the list to the view.
 * Binding only asks the view to set itself up.
 */
package com.dalrora.userlists.markeduserlist

import com.dalrora.userlists.common.UserListPresenter
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World

class MarkedUserListPresenter : UserListPresenter<MarkedUserListView>() {

    fun prepareUserDataForDisplay(users: List<User>, worlds: Set<World>,
                                  view: MarkedUserListView) {
        //cycle through each world and set friends info
        if(worlds.isNotEmpty() && users.isNotEmpty()) {
            for (world in worlds) {
                setFriendsIndividualWorldInfo(users, world, view)
            }
        }
        // The view gets the list even when there are no worlds or no users; in that case the
        // per-world pass is skipped.
        view.onRemoteUsersParsed(users)
    }

    override fun bind(view: MarkedUserListView){
        view.setupView()
    }
}

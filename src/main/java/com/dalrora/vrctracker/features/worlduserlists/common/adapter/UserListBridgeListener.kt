/*
 * Callbacks a user-list adapter sends back to its host screen: marking a user at a list position,
 * and actions on a world or world instance such as opening, favoriting from a view, redirecting,
 * remembering and inviting.
 */
package com.dalrora.vrctracker.features.worlduserlists.common.adapter

import android.view.View
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance

interface UserListBridgeListener {
    fun onUserMarked(position: Int, user: User)
    fun onInstanceClick(worldInstance: WorldInstance)
    fun onUserWorldFavoriteClicked(world: World, origin: View)
    fun onUserWorldExternalRedirect(worldInstance: WorldInstance)
    fun onRememberWorld(worldInstance: WorldInstance)
    fun onSendYourselfAnInviteClick(worldInstance: WorldInstance)
}

/*
 * Callbacks a list of avatars uses to request deleting, favoriting (with the tapped view) or
 * opening an avatar.
 */
package com.dalrora.vrctracker.features.avatars

import android.view.View
import com.dalrora.vrctracker.common.model.Avatar

interface AvatarListBridgeListener {
    fun onAvatarDelete(avatar: Avatar)
    fun onAvatarFavorite(avatar: Avatar, view: View)
    fun onAvatarOpen(avatar: Avatar)
}

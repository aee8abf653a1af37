/*
 * Callbacks the favorite avatar rows use to open or unfavorite an avatar.
 */
package com.dalrora.vrctracker.features.favorites

import com.dalrora.vrctracker.common.model.Avatar

interface FavoriteAvatarListBridgeListener {
    fun onAvatarOpen(avatar: Avatar)
    fun onUnfavorite(avatar: Avatar)
}

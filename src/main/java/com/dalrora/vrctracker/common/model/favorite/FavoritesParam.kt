package com.dalrora.vrctracker.common.model.favorite

/**
 * Used in the call to favorite a specific object.
 */
data class FavoritesParam(var type: String, var favoriteId: String, var tags: String){
    /**
     * No-argument defaults: an avatar favorite with tag "avatars1" and an empty favoriteId.
     */
    constructor() : this("avatar","", "avatars1")
}

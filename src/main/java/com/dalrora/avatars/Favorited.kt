package com.dalrora.avatars

/**
 * Marker event with no payload. The view model posts com.dalrora.favorites.Favorited instead.
 */
class Favorited : AvatarResponseEvents()

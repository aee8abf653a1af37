/*
 * A favorites response event that carries the affected avatar.
 */
package com.dalrora.favorites

import com.dalrora.vrctracker.common.model.Avatar

class Unfavorited(val avatar: Avatar) : FavoritesResponseEvents()

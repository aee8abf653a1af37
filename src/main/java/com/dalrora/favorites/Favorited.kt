/*
 * A favorites response event that carries no data of its own.
 */
package com.dalrora.favorites

class Favorited : FavoritesResponseEvents()

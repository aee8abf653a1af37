/*
 * Sealed root of favorites responses, so a when over its subclasses can be exhaustive.
 */
package com.dalrora.favorites

sealed class FavoritesResponseEvents

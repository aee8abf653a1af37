/*
 * Sealed root type, so a when over Favorited and Deleted can be exhaustive.
 */
package com.dalrora.userlists.recentworlds

sealed class WorldResponseEvents

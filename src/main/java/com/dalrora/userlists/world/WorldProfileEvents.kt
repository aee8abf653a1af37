/*
 * Sealed parent of every world-profile event the view model posts.
 */
package com.dalrora.userlists.world

sealed class WorldProfileEvents

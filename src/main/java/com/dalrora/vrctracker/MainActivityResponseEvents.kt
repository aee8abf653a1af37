/*
 * Sealed base type for main screen events, with no members of its own.
 */
package com.dalrora.vrctracker

sealed class MainActivityResponseEvents {
}

/*
 * Sealed base type that declares no members of its own.
 */
package com.dalrora.avatars

sealed class AvatarResponseEvents

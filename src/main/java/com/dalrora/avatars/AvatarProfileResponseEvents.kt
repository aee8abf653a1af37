/*
 * Sealed base type for the avatar profile events posted by the view model.
 */
package com.dalrora.avatars

sealed class AvatarProfileResponseEvents

/*
 * Sealed root of the profile events, so subclasses stay in this package and module.
 */
package com.dalrora.userlists.userprofile

sealed class UserProfileEvents

/*
 * Sealed base type shared by the instance-count and self-invite result events.
 */
package com.dalrora.userlists.onlinefriendslist

sealed class FriendListResponseEvents

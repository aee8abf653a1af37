/*
 * Event giving an instance's current user count and its maximum capacity.
 */
package com.dalrora.userlists.onlinefriendslist

class NumberOfInstanceUsersAcquired(val count: Int, val maxCapacity: Int) : FriendListResponseEvents()

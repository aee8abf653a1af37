/*
 * Event with no payload; its type alone identifies it among UserProfileEvents.
 */
package com.dalrora.userlists.userprofile

class FriendFavorited : UserProfileEvents()

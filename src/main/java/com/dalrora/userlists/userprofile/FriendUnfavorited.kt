/*
 * Subtype of UserProfileEvents with no data; matched by its class only.
 */
package com.dalrora.userlists.userprofile

class FriendUnfavorited : UserProfileEvents()

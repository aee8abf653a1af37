/*
 * UserProfileEvents subtype with no state; only its class carries meaning.
 */
package com.dalrora.userlists.userprofile

class UserFriended : UserProfileEvents()

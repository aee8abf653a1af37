/*
 * UserProfileEvents case that has no payload and no behavior of its own.
 */
package com.dalrora.userlists.userprofile

class UsersOwnAvatar : UserProfileEvents()

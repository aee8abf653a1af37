/*
 * Event subtype in the sealed UserProfileEvents hierarchy that carries a User.
 */
package com.dalrora.userlists.userprofile

import com.dalrora.vrctracker.common.model.User

class AvatarOwnerDetails(val user: User) : UserProfileEvents()

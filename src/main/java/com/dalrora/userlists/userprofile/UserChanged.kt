/*
 * Event subtype carrying the User it was constructed with, read-only.
 */
package com.dalrora.userlists.userprofile

import com.dalrora.vrctracker.common.model.User

class UserChanged(val user: User) : UserProfileEvents()

/*
 * Wraps a single User as a list event, posted after a marked user is removed.
 */
package com.dalrora.userlists.common

import com.dalrora.vrctracker.common.model.User

class UserUpdatedEvent(val user: User) : UserListEvents()

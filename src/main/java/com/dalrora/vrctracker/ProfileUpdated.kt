/*
 * Event carrying the freshly fetched User, posted after a successful profile request.
 */
package com.dalrora.vrctracker

import com.dalrora.vrctracker.common.model.User

class ProfileUpdated(val user: User) : MainActivityResponseEvents()

/*
 * Event carrying the fetched user whose profile the view should open.
 */
package com.dalrora.userlists.world

import com.dalrora.vrctracker.common.model.User

class OpenAuthorProfile(

        val user: User

) : WorldProfileEvents()

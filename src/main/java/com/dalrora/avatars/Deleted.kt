/*
 * Event carrying the avatar that a successful delete removed.
 */
package com.dalrora.avatars

import com.dalrora.vrctracker.common.model.Avatar

class Deleted(val avatar: Avatar) : AvatarResponseEvents()

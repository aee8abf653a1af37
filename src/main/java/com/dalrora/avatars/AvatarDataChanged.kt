/*
 * Event with an avatar whose backup flag was loaded (initial) or toggled.
 */
package com.dalrora.avatars

import com.dalrora.vrctracker.common.model.Avatar

class AvatarDataChanged(val avatar: Avatar, val initial: Boolean = true): AvatarProfileResponseEvents()

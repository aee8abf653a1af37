/*
 * Event carrying the avatar the server returned after a release-status update.
 */
package com.dalrora.avatars

import com.dalrora.vrctracker.common.model.Avatar

class AvatarPrivacyChanged(val avatar: Avatar): AvatarProfileResponseEvents()

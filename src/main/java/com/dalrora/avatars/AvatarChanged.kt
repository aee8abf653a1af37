/*
 * Event posted after a request to switch into an avatar succeeds.
 */
package com.dalrora.avatars

class AvatarChanged: AvatarProfileResponseEvents()

/*
 * Marker event subtype of AvatarResponseEvents that carries no data.
 */
package com.dalrora.avatars

class Resubmit : AvatarResponseEvents()

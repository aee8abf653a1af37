/*
 * A WorldResponseEvents subtype that holds one World, unlike the payload-free Favorited.
 */
package com.dalrora.userlists.recentworlds

import com.dalrora.vrctracker.common.model.World

class Deleted(val world: World) : WorldResponseEvents()

/*
 * Carries a world after its backup flag is read or toggled.
 */
package com.dalrora.userlists.world

import com.dalrora.vrctracker.common.model.World

class WorldDataChanged(

        val world: World,

        val initial: Boolean

) : WorldProfileEvents()

/*
 * Holds an instance id; the no-argument constructor sets it empty.
 */
package com.dalrora.vrctracker.common.model.apiparams

data class Invite(
    val instanceId: String
) {
    constructor() : this(
        ""
    )
}

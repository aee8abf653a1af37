/*
 * Carries a world id and name; the id defaults to a fixed string.
 */
package com.dalrora.vrctracker.common.model.apiparams

data class Details (
    val worldId: String = "wrld_016d537e-495c-471e-8bcc-4b318c50de41:59891~hidden(usr_00000000-0000-0000-0000-000000000000)~nonce(NONCE_PLACEHOLDER)",
    val worldName: String
)

/*
 * Maps request-invite and invite kinds to their string identifiers.
 */
package com.dalrora.vrctracker.common.model.apiparams

enum class NotificationType(
    val stringIdentifier: String
) {
    REQUEST_INVITE("requestInvite"),
    INVITE("invite")

}

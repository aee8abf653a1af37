/*
 * Message payload whose type defaults to "message"; details may be null.
 */
package com.dalrora.vrctracker.common.model.apiparams

data class Notification(
    val type: String = "message",
    val message: String = "",
    val details: Details?,
)

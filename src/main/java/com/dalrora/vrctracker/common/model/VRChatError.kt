/*
 * Wraps an optional Error; error is null when none is present.
 */
package com.dalrora.vrctracker.common.model

data class VRChatError(
    val error: Error?
)

/*
 * Pairs a User with a ChangeType; both world fields default to empty strings.
 */
package com.dalrora.vrctracker.common.model

data class UserChange (
    val user: User,
    val type: ChangeType,
    val worldName: String = "",
    val worldType: String = "",
)

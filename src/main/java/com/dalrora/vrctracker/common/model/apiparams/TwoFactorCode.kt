/*
 * Holds one two-factor code string in a single-field data class.
 */
package com.dalrora.vrctracker.common.model.apiparams

data class TwoFactorCode(
        val code: String
)

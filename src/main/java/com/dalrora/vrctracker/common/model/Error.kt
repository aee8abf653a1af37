/*
 * Holds an error message and status code, both nullable, with non-null defaults.
 */
package com.dalrora.vrctracker.common.model

data class Error(val message: String? = "",
                 val status_code: Int? = 0)

/*
 * Sealed base for limiter events delivered to observers, such as ApiLimitEvent.
 */
package com.dalrora.vrctracker.common.util.limiter

sealed class LimiterEvents

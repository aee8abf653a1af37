/*
 * Limiter event that carries how many seconds remain before another API call is allowed.
 */
package com.dalrora.vrctracker.common.util.limiter

class ApiLimitEvent(val secondsLeft: Int) : LimiterEvents()

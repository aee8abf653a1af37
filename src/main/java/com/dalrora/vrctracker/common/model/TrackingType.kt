/*
 * Tracking modes whose declared order TrackingTypeConverters stores as ordinals.
 */
package com.dalrora.vrctracker.common.model

enum class TrackingType {
    WHENEVER_ONLINE,
    WHENEVER_ONLINE_IN_PUBLIC,
    EVERYTHING,
    OFF
}

package com.dalrora.vrctracker.common.model

object TrackingTypeConverters {
    @JvmStatic
    fun fromTrackingType(trackingType: TrackingType): Int {
        return trackingType.ordinal
    }

    @JvmStatic
    fun toTrackingType(index: Int): TrackingType {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..3.
        return enumValues<TrackingType>()[index]
    }
}

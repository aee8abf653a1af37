/*
 * Room converters that store a TrackingType as its ordinal Int and turn it back by indexing the
 * declared enum values.
 */
package com.dalrora.vrctracker.common.model

import androidx.room.TypeConverter

object TrackingTypeConverters {
    @TypeConverter
    @JvmStatic
    fun fromTrackingType(trackingType: TrackingType): Int {
        return trackingType.ordinal
    }

    @TypeConverter
    @JvmStatic
    fun toTrackingType(index: Int): TrackingType {
        // An index outside the declared range throws ArrayIndexOutOfBoundsException.
        return enumValues<TrackingType>()[index]
    }
}

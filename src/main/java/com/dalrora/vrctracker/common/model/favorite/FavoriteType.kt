/*
 * Lists avatar, friend and world favorite kinds with their type strings, and parcels a constant by
 * its enum name rather than that string, so USER travels as "USER", not "friend". writeToParcel
 * and Creator.createFromParcel pair up: the name written is the name handed to valueOf.
 */
package com.dalrora.vrctracker.common.model.favorite

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a VRC favorite type; Avatar/Friend/World
 *
 */
enum class FavoriteType(val type: String = "avatar"): Parcelable {
    AVATAR("avatar"), USER("friend"), WORLD("world");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<FavoriteType> {
        override fun createFromParcel(`in`: Parcel): FavoriteType {
            // An unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<FavoriteType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This val is used to recreate objects sent via Intents.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteType> = Creator()
    }
}

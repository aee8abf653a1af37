/*
 * Models a favorite holding its id, type, target id, tags and an Avatar, and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order and hands type and avatar to their own
 * writeToParcel. Creator.createFromParcel reads them back in that same order through
 * FavoriteType.CREATOR and Avatar.CREATOR.
 */
package com.dalrora.vrctracker.common.model.favorite

import android.os.Parcel
import android.os.Parcelable
import com.dalrora.vrctracker.common.model.Avatar

/**
 * Represents a VRC Favorite.
 *
 */
data class Favorite(
        var id: String,
        var type: FavoriteType,
        var favoriteId: String,
        var tags: List<String>,
        var avatar: Avatar

): Parcelable{

    /**
     * No-argument constructor gives empty strings, AVATAR type, empty tags and a default Avatar.
     */
    constructor(): this("", FavoriteType.AVATAR,"", emptyList(), Avatar())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes this favorite to a parcel, in the order read back by the Creator.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        with(out){
            writeString(id)
            type.writeToParcel(out, i)
            writeString(favoriteId)
            writeStringList(tags)
            avatar.writeToParcel(out, i)
        }
    }

    /**
     * This val is used to recreate objects sent via Intents.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Favorite> = Creator()
    }
    class Creator : Parcelable.Creator<Favorite> {
        override fun createFromParcel(`in`: Parcel): Favorite {
            // Reads must mirror the write order; each !! throws if that string or list was written
            // as null.
            return Favorite(
                    `in`.readString()!!,
                    FavoriteType.CREATOR.createFromParcel(`in`),
                    `in`.readString()!!,
                    `in`.createStringArrayList()!!,
                    Avatar.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<Favorite?> {
            return arrayOfNulls(size)
        }
    }
}

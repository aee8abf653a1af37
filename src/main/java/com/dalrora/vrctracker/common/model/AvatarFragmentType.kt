/*
 * Enumerates the avatar list kinds, each with a fixed index, and makes them Parcelable by writing
 * only the constant's name, so the index itself never goes into the Parcel.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

enum class AvatarFragmentType(val index: Int = 0) : Parcelable {
    MINE(0),
    PUBLIC(1),
    FAVORITE(2),
    BACKUP(3),
    USER(4);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AvatarFragmentType> {
        override fun createFromParcel(parcel: Parcel): AvatarFragmentType {
            // The name is restored with valueOf, so a null or unknown string throws instead of
            // falling back to a default.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AvatarFragmentType?> {
            return arrayOfNulls(size)
        }
    }
}

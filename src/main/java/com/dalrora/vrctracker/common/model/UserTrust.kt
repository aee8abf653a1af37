/*
 * Pairs a trust rank name with a color Int, parcelled as a string then an int and read back in
 * that order.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

data class UserTrust(
    val rankName: String = "",
    val color: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rankName)
        out.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTrust> {
        override fun createFromParcel(`in`: Parcel): UserTrust {
            // The !! cannot fire for data written here, since rankName is non-null.
            return UserTrust(`in`.readString()!!, `in`.readInt())
        }

        override fun newArray(size: Int): Array<UserTrust?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Enumerates the friend list kinds with fixed indexes, and parcels them by constant name only, so
 * the index is never written.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

enum class FriendsFragmentType(val index: Int = 0) : Parcelable {
    ONLINE(0),
    OFFLINE(1),
    WEB(2),
    FAVORITE_FRIENDS(3);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FriendsFragmentType> {
        override fun createFromParcel(parcel: Parcel): FriendsFragmentType {
            // valueOf throws on a null or unrecognised name rather than falling back to a default.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FriendsFragmentType?> {
            return arrayOfNulls(size)
        }
    }
}

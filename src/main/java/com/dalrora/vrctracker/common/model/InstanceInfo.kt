/*
 * Holds an instance id with its current user count and capacity, and can be passed in a Parcel.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

data class InstanceInfo(var id: String = "",
                        var n_users: Int = 0,
                        var capacity: Int = 0
)  : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The fields are written as one string and then two ints, and createFromParcel reads them
        // in this order, so reordering breaks the restore.
        out.writeString(id)
        out.writeInt(n_users)
        out.writeInt(capacity)
    }

    companion object CREATOR : Parcelable.Creator<InstanceInfo> {
        override fun createFromParcel(parcel: Parcel): InstanceInfo {
            // A null id comes back as an empty string.
            return InstanceInfo(parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<InstanceInfo?> {
            return arrayOfNulls(size)
        }
    }
}

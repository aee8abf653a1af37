/*
 * Mutable id, name and owner id of a file, parcelled as three strings in declaration order.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

data class VrcFile(
    var id: String = "",
    var name: String = "",
    var ownerId: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(ownerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VrcFile> {
        override fun createFromParcel(`in`: Parcel): VrcFile {
            // Reads the strings in the order writeToParcel writes id, name and ownerId; changing
            // either side alone would swap the fields.
            return VrcFile(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<VrcFile?> {
            return arrayOfNulls(size)
        }
    }
}

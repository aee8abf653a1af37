/*
 * Holds a package's platform string and parcels it as one string, which createFromParcel reads
 * back from the same slot.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

data class UnityPackage(
    var platform: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(platform)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnityPackage> {
        override fun createFromParcel(`in`: Parcel): UnityPackage {
            // The !! would throw on a null string, but writeToParcel only writes the non-null
            // platform.
            return UnityPackage(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<UnityPackage?> {
            return arrayOfNulls(size)
        }
    }
}

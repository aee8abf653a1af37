/*
 * Holds one blocked-user moderation record that can be shown as an item row in a category list and
 * passed between components in a Parcel.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The getter for type is renamed to getModerationType so that it does not clash on the JVM with
 * the getType() override below, which returns the row kind instead.
 */
class BlockedUser(val id: String = "",
                  @get:JvmName("getModerationType") val type: String = "",
                  val sourceDisplayName: String = "",
                  val created: String = "",
                  val targetDisplayName: String = ""
) : CategoryListObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // These five strings are written in the order createFromParcel reads them back, so the two
        // must change together.
        out.writeString(id)
        out.writeString(type)
        out.writeString(sourceDisplayName)
        out.writeString(created)
        out.writeString(targetDisplayName)
    }

    companion object CREATOR : Parcelable.Creator<BlockedUser> {
        override fun createFromParcel(parcel: Parcel): BlockedUser {
            // A null string reads back as empty, matching the constructor defaults.
            return BlockedUser(parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<BlockedUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun getType(): Int {
        return TYPE_ITEM
    }

    override fun getTypeName(): String {
        return type
    }
}

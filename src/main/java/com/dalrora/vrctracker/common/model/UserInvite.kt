/*
 * Models a missed invite or invite request as a list item. Gson fills it using the SerializedName
 * keys. getTypeName puts it under a heading chosen by its type, and setWorldName pulls the world
 * name out of the details JSON. The object is parcelled field by field, so createFromParcel must
 * read the eight strings in exactly the order writeToParcel writes them.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

class UserInvite(
    val id: String = "",
    @SerializedName("type") // JSON key is "type"; getType() is taken by the list item type
    val inviteType: String = "",
    val senderUserId: String = "",
    val senderUsername: String = "",
    val message: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    val details: String,
    var worldName: String? = "",
): CategoryListObject(), Parcelable {

    companion object CREATOR : Parcelable.Creator<UserInvite> {
        /**
         * Reads the strings in writeToParcel's order. Only worldName may come back null; the seven
         * others throw through !! if they are null.
         */
        override fun createFromParcel(parcel: Parcel): UserInvite {
            return UserInvite(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserInvite?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A world id and name pair, parcelled and read back in that order.
     */
    data class InviteWorld(
        val worldId: String = "",
        val worldName: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(worldId)
            parcel.writeString(worldName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InviteWorld> {
            override fun createFromParcel(parcel: Parcel): InviteWorld {
                return InviteWorld(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InviteWorld?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Every invite reports the item view type, whatever its inviteType is.
     */
    override fun getType(): Int {
        return TYPE_ITEM
    }

    /**
     * Maps the raw type to a section heading. For example, "requestInvite" gives "Invite requests
     * you missed", and an unknown type is shown as it is.
     */
    override fun getTypeName(): String {
        return when (inviteType) {
            "requestinvite", "requestInvite" -> {
                "Invite requests you missed"
            }
            "invite" -> {
                "Invites you missed"
            }
            else -> {
                inviteType //you might need to implement new type in that case
            }
        }
    }
    
    fun setWorldName(){
        try {
            // Overwrites worldName with the "worldName" value from details. For example,
            // {"worldName":"Hub"} gives "Hub"; details that are not JSON or lack the key leave
            // worldName unchanged.
            worldName = JSONObject(details).get("worldName").toString()
        } catch (e: Exception){
            // details is not JSON or has no world name; keep the current value
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inviteType)
        parcel.writeString(senderUserId)
        parcel.writeString(senderUsername)
        parcel.writeString(message)
        parcel.writeString(createdAt)
        parcel.writeString(details)
        parcel.writeString(worldName)
    }
}

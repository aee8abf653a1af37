/*
 * Holds one instance of a world, including its ids, access level, counts and the World it belongs
 * to. It builds display labels from numberId, accessibility and the counts. It reports itself as
 * TYPE_INSTANCE, with its location string as its id. Equality depends only on that location
 * string. Parcelling writes the fields in a fixed order and then appends the nested World to the
 * same parcel.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

data class WorldInstance(
    var numberId: String = "",
    var accessibility: String = "",
    var fullId: String = "",
    var isPrivate: Boolean = false,
    var originalLocationString: String = "",
    var hostId: String = "",
    var numberOfFriends: Int = 0,
    var numberOfUsers: Int = 0,
    var capacity: Int = 0,
    var world: World = World()
) : WorldInstanceUserListObject(), Parcelable {

    /**
     * Returns an empty string when numberId is empty. For example, numberId "42" gives "#42 ("
     * plus the accessibility plus ")".
     */
    val humanReadableInstanceName: String get(){
        var res = ""
        if(numberId.isNotEmpty()){
            res = "#$numberId ($accessibility)"
        }
        return res
    }
    fun getHumanReadableInstanceNameWithFriendNumber(): String{
        var res = ""
        // Only exactly one friend takes the singular: 1 gives "1 friend", while 0 or 2 give "0
        // friends" and "2 friends".
        val word = if(numberOfFriends != 1) "friends" else "friend"
        if(numberId.isNotEmpty()){
            res = "#$numberId ($accessibility): $numberOfFriends $word"
        }
        return res
    }
    val humanReadableInstanceNameWithExtraDetails: String get(){
        if(numberId.isEmpty())
            return ""

        // The totals form is used if either count is positive. For example, 0 users and capacity
        // 20 gives ": 0/20 users", and both at 0 falls back to the friend count.
        if(numberOfUsers > 0 || capacity > 0)
            return getHumanReadableInstanceNameWithTotalUsers()
        else
            return getHumanReadableInstanceNameWithFriendNumber()
    }
    fun getHumanReadableInstanceNameWithTotalUsers(): String{
        var res = ""
        if(numberId.isNotEmpty()){
            res = "#$numberId ($accessibility): $numberOfUsers/$capacity users"
        }
        return res
    }

    val isAccessibilityPublic: Boolean get(){
        return accessibility == Accessibility.PUBLIC.stringIdentifier
    }

    /**
     * Only three accessibility values allow this, and any other string, including empty, gives
     * false.
     */
    val isInviteYourselfPossible: Boolean get(){
        return (accessibility == Accessibility.PUBLIC.stringIdentifier
                || accessibility == Accessibility.FRIENDS.stringIdentifier
                || accessibility == Accessibility.FRIENDS_PLUS.stringIdentifier)
    }

    override fun getType(): Int {
        return TYPE_INSTANCE
    }

    override fun getUniqueId(): String {
        // the original location string identifies the instance
        return originalLocationString
    }

    /**
     * This replaces the data class equality, so two objects with the same location string are
     * equal even if their counts or world differ. hashCode matches this, so hashed collections
     * treat them as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorldInstance

        if (originalLocationString != other.originalLocationString) return false

        return true
    }

    override fun hashCode(): Int {
        return originalLocationString.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<WorldInstance> {
        override fun createFromParcel(parcel: Parcel): WorldInstance {
            // Values must be read in exactly the order writeToParcel writes them, with World last,
            // or every later field is read wrongly.
            return WorldInstance(
                numberId = parcel.readString()!!,
                accessibility = parcel.readString()!!,
                fullId = parcel.readString()!!,
                isPrivate = parcel.readInt() != 0,
                originalLocationString = parcel.readString()!!,
                hostId = parcel.readString()!!,
                numberOfFriends = parcel.readInt(),
                numberOfUsers = parcel.readInt(),
                capacity = parcel.readInt(),
                world = World.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WorldInstance?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(numberId)
            writeString(accessibility)
            writeString(fullId)
            // The Boolean travels as an int, and any nonzero value reads back as true.
            writeInt(if (isPrivate) 1 else 0)
            writeString(originalLocationString)
            writeString(hostId)
            writeInt(numberOfFriends)
            writeInt(numberOfUsers)
            writeInt(capacity)
            // World's fields follow this object's fields in the same parcel and are read back by
            // World.CREATOR.
            world.writeToParcel(out, flags)
        }
    }
}

/*
 * Models a tracked user as a Room row, a Gson-mapped server record and a Parcelable list item. Raw
 * fields come from the server or database. processAndTransformUserData then derives the trust rank
 * from tags and fills the WorldInstance from the location string. The display getters read those
 * derived values, so they reflect the location only after processing has run, and
 * checkIfIsInPrivate triggers that processing lazily. Equality, hashing and the list's unique id
 * all rest on id alone, and writeToParcel and Creator must keep the same field order.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.R
import com.dalrora.vrctracker.common.util.ConstValues

//[Expose] annotation ensures we can parse and map server data to this object
@Entity(tableName = "user")
data class User(
        @PrimaryKey @Expose var id: String = "",
        @Expose var displayName: String = "",
        @Expose var currentAvatarThumbnailImageUrl: String = "",
        @Expose var tags: List<String> = arrayListOf(),
        @Expose var currentAvatarImageUrl: String = "",
        @Expose var statusDescription: String = "",
        @Expose var username: String = "",
        @Expose var trackingType: TrackingType = TrackingType.WHENEVER_ONLINE,

        @Ignore var requiresTwoFactorAuth: Array<String> = arrayOf(),
        var location: String = "",
        var isMarked: Boolean = false,
        var defaultItemOrder: Int = 0,
        var isInPrivate: Boolean = false,
        @Ignore var userTrust: UserTrust = UserTrust(
                "Visitor",
                R.color.visitor
        ),
        @Ignore var instance: WorldInstance = WorldInstance(),
        var uid: String = "",
        var isProcessed: Boolean = false,
        var bio: String = "",

        @SerializedName("last_login")
        var lastLogin: String = "",
        var isFriend: Boolean = true,
        var activeFriends: List<String> = emptyList(),
        var status: String = "",
        var onlineFriends: List<String> = emptyList(),
        var friends: List<String> = emptyList(),
        var profilePicOverride: String = "",

        ) : WorldInstanceUserListObject(), Parcelable {

    /**
     * Runs processing first when isProcessed is false, so callers can ask about privacy without
     * calling processAndTransformUserData themselves.
     */
    fun checkIfIsInPrivate(): Boolean{
        if (!isProcessed) {
            processAndTransformUserData()
        }
        return isInPrivate
    }

    /**
     * A non-blank profilePicOverride wins. A blank or whitespace-only override falls back to the
     * avatar image, and the thumbnail getter below applies the same rule to the thumbnail URL.
     */
    val appropriateImageUrl:String
        get() {
            return if (profilePicOverride.isNotBlank()) profilePicOverride else currentAvatarImageUrl
        }

    val appropriateThumbnailImageUrl:String
        get() {
            return if (profilePicOverride.isNotBlank()) profilePicOverride else currentAvatarThumbnailImageUrl
        }

    //character wrapped rank, e.g. (Visitor)
    val rankFormatted: String
        get() {
            return "(${userTrust.rankName})"
        }

    /**
     * Mutates userTrust and the existing instance in place. setUserTrust runs before the location
     * checks, so the rank is refreshed even for private or offline users.
     */
    fun processAndTransformUserData() {
        // assign user trust based on tag
        setUserTrust()
        // parse world location info
        instance.originalLocationString = location

        // check if user is private
        if (location == "private" || location == "offline") {
            // "private" and "offline" must match exactly. The world name becomes "Private" or
            // "Offline" through capitalize, and no ids are parsed for them.
            isInPrivate = true
            instance.world.name = location.capitalize()
            instance.world.isPrivate = true

        } else {
            // set accessibility type
            instance.accessibility = if (location.split("~").size < 2)
                Accessibility.PUBLIC.stringIdentifier
            else
                location.split("~")[1].let {
                    // The tilde segment right after the instance number is tested in this order.
                    // Group access types are searched in the whole location, and only when that
                    // segment names none of hidden, friends or private. For example,
                    // "wrld_a:12~group(g)~groupAccessType(plus)" gives the segment "group(g)", so
                    // GROUP_PLUS is chosen, while a location with no tilde is public.
                    when {
                        it.contains("hidden", true) -> Accessibility.FRIENDS_PLUS.stringIdentifier
                        it.contains("friends", true) -> Accessibility.FRIENDS.stringIdentifier
                        it.contains("private", true) -> Accessibility.PRIVATE.stringIdentifier
                        location.contains("groupAccessType(public)", true) -> Accessibility.GROUP_PUBLIC.stringIdentifier
                        location.contains("groupAccessType(plus)", true) -> Accessibility.GROUP_PLUS.stringIdentifier
                        else -> Accessibility.PUBLIC.stringIdentifier
                    }
                }

            // set world id and the instance ids from the rest of the location
            location.split(":").let { data ->
                instance.world.id = data.first()
                // Without a colon there is no instance part, so only the world id is set.
                if (data.size > 1) {
                    location.split(":")[1].let {

                        // With "wrld_a:123~hidden(usr_b)~nonce(x)", fullId is
                        // "123~hidden(usr_b)~nonce(x)" and numberId is "123". hostId is "usr_b",
                        // because the lookarounds capture the text inside the first pair of
                        // parentheses; it is "" when there is none.
                        instance.fullId = it
                        instance.numberId = it.split("~").first()
                        instance.hostId = Regex("(?<=\\()(.*?)(?=\\))")
                                .findAll(it)
                                .firstOrNull()?.value ?: ""
                    }

                } else {
                    //error for debugging.
                    Logger.v("Error parsing world info, location - $location")
                }

                // isProcessed is set only on this non-private path, so for private or offline
                // locations checkIfIsInPrivate runs processing again on each call.
                isProcessed = true
            }
             }//else

    }

    val humanReadableLocation: String get() {
        // "offline" is checked on the raw location, so it works before processing. isInPrivate and
        // isWorldOwner depend on processed data.
        return if (location != "offline") {
            when {
                isInPrivate -> {
                    // "in private world"
                    "In a private world"
                }
                isWorldOwner -> {
                    "${instance.world.worldName} (owner)"
                }
                else -> instance.world.worldName
            }
        } else "offline"
    }

    /**
     * Requiring a non-empty hostId stops a user with an empty id from matching an unparsed, empty
     * hostId.
     */
    val isWorldOwner: Boolean get() = instance.hostId.isNotEmpty() && instance.hostId == id

    // assign userTrust
    fun setUserTrust() {
        // The first map entry whose key is in tags wins, so the map's iteration order decides
        // precedence when several rank tags are present. With no match, the previous userTrust (by
        // default Visitor) stays.
        for (entry in ConstValues.tagToRankMap.entries) {
            if (this.tags.contains(entry.key)) {
                this.userTrust = entry.value
                break
            }
        }
    }

    //search url with regex for file_1ec3ee37-a3a3-45fb-8414-6450e64da0b7
    // example url is "https://api.vrchat.cloud/api/1/file/file_acf80dea-cdb1-4466-8f02-e5cabfa50617/1/file"
    val avatarFileIdFromImageUrl: String get() {

        // For ".../file/file_ab-12/1/file" the match is "/file_ab-12/", and trimming gives
        // "file_ab-12". Slashes are required on both sides, and no match yields "".
        return Regex("/file_[0-9A-Za-z-]+/").find(currentAvatarImageUrl)
                ?.value
                ?.trimStart('/')
                ?.trimEnd('/') ?: ""
    }

    /**
     * Replaces the data-class equality with an id-only check, so two snapshots of the same user
     * with different status or location compare equal. hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as User
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Supplies the WorldInstanceUserListObject contract with the user type constant and the id.
     */
    override fun getType() = TYPE_USER

    override fun getUniqueId(): String {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the parcel format. createFromParcel reads it back in constructor order, so
     * adding or reordering a field means changing both together. Booleans travel as 1/0 ints,
     * trackingType as its enum name, and userTrust and instance write themselves inline.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(displayName)
        out.writeString(currentAvatarThumbnailImageUrl)
        out.writeStringList(tags)
        out.writeString(currentAvatarImageUrl)
        out.writeString(statusDescription)
        out.writeString(username)
        out.writeString(trackingType.name)
        out.writeStringArray(requiresTwoFactorAuth)

        out.writeString(location)
        out.writeInt((if (isMarked) 1 else 0))
        out.writeInt(defaultItemOrder)
        out.writeInt((if (isInPrivate) 1 else 0))
        userTrust.writeToParcel(out, flags)
        instance.writeToParcel(out, flags)
        out.writeString(uid)
        out.writeInt((if (isProcessed) 1 else 0))
        out.writeString(bio)
        out.writeString(lastLogin)
        out.writeInt((if(isFriend) 1 else 0))
        out.writeStringList(activeFriends)
        out.writeString(status)
        out.writeStringList(onlineFriends)
        out.writeStringList(friends)
        out.writeString(profilePicOverride)


    }

    /**
     * contentToString prints the array's elements, whereas an array's default toString shows only
     * its identity.
     */
    override fun toString(): String {
        return "User(id=$id, displayName=$displayName, currentAvatarThumbnailImageUrl=$currentAvatarThumbnailImageUrl, tags=$tags, currentAvatarImageUrl=$currentAvatarImageUrl, statusDescription=$statusDescription, username=$username, trackingType=$trackingType, requiresTwoFactorAuth=${requiresTwoFactorAuth.contentToString()}, location=$location, isMarked=$isMarked, defaultItemOrder=$defaultItemOrder, isInPrivate=$isInPrivate, userTrust=$userTrust, instance=$instance, uid=$uid, isProcessed=$isProcessed, bio=$bio, lastLogin=$lastLogin, isFriend=$isFriend, activeFriends=$activeFriends, status=$status, onlineFriends=$onlineFriends, friends=$friends, profilePicOverride=$profilePicOverride)"
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Each readString()!! throws if a null was written, and valueOf throws on an unknown
         * tracking type name.
         */
        override fun createFromParcel(parcel: Parcel): User = User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TrackingType.valueOf(parcel.readString()!!),
                parcel.createStringArray()!!,
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readInt(),
                (parcel.readInt() != 0),
                UserTrust.CREATOR.createFromParcel(parcel),
                WorldInstance.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}

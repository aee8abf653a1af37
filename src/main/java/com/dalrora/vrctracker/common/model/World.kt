/*
 * Models a world as a Room row in the Worlds table, while Gson maps only the @Expose fields, with
 * created_at and updated_at renamed; the remaining constructor fields are local state.
 * writeToParcel and Creator.createFromParcel form a pair that must handle fields in exactly the
 * same order. Each nested list is preceded by its size so the reader knows how many UnityPackage
 * or User records follow. occupants is declared outside the constructor, so data-class equality
 * and copy ignore it and the Creator sets it after building the object. The display helpers derive
 * a name and a group label for list rows.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Worlds")
data class World(
        @PrimaryKey @Expose var id: String = "",
        @Expose var name: String = "",
        @Expose var imageUrl: String = "",
        @Expose var thumbnailImageUrl: String = "",
        @Expose var description: String = "",
        @Expose var authorName: String = "",
        @Expose var authorId: String = "",
        @Expose var capacity: String = "",
        @Expose var tags: MutableList<String> = ArrayList(),
        @Expose var releaseStatus: String = "",
        @Expose @SerializedName("created_at") var createdAt: String = "",
        @Expose @SerializedName("updated_at") var updatedAt: String = "",
        @Expose var visits: String = "",
        @Expose var popularity: String = "",
        @Expose var heat: String = "",
        // Local state, not marked with @Expose.
        var isBackedUp: Boolean = false,
        var worldGroupName: String = "worlds0",
        @Ignore var unityPackages: MutableList<UnityPackage> = ArrayList(),
        @Ignore val users: MutableList<User> = ArrayList(),
        var isPrivate: Boolean = false,
        var favoriteId: String = ""
) : WorldInstanceUserListObject(), Parcelable {
    // Player count the server reports; local world searches sort by it.
    @Expose var occupants: Int = 0

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * The world id serves as the identity that WorldInstanceUserListObject asks for.
     */
    override fun getUniqueId() = id

    /**
     * Booleans are written as 1 or 0 ints, and each nested list is prefixed by its count. Adding
     * or moving a field here needs the same change in Creator.createFromParcel, or every later
     * read is misaligned.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(thumbnailImageUrl)
        out.writeString(description)
        out.writeString(authorName)
        out.writeString(authorId)
        out.writeString(capacity)
        out.writeStringList(tags)
        out.writeString(releaseStatus)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeString(visits)
        out.writeString(popularity)
        out.writeString(heat)
        out.writeInt(if (isBackedUp) 1 else 0)
        out.writeString(worldGroupName)
        out.writeInt(unityPackages.size)
        for (up in unityPackages) {
            up.writeToParcel(out, flags)
        }
        out.writeInt(users.size)
        for (user in users) {
            user.writeToParcel(out, flags)
        }
        out.writeInt(if (isPrivate) 1 else 0)
        out.writeString(favoriteId)
        out.writeInt(occupants)
    }

    /**
     * Falls back to a truncated id when name is empty, so a 25-character id shows as its first 18
     * characters.
     */
    val worldName: String get() {
        return if (name.isNotEmpty()) name else getShortenedWorldId()
    }

    val isMobileAccessible: Boolean get() {
        return unityPackages.any{it.platform == PACKAGE_ANDROID}
    }

    override fun getType(): Int {
        return TYPE_WORLD
    }

    /**
     * List rows label a world by its group's display name rather than a fixed type name.
     */
    override fun getTypeName(): String {
        return getProperWorldGroupDisplayName()
    }

    private fun getShortenedWorldId(): String {
        // Keeps at most the first 18 characters of the id
        return if (id.length > 18) id.substring(0, 18) else id
    }

    fun getProperWorldGroupDisplayName(): String {
        // Only these four group names are recognised; any other name shows as unknown.
        return when (worldGroupName) {
            "worlds1" -> {
                "World group 1"
            }
            "worlds2" -> {
                "World group 2"
            }
            "worlds3" -> {
                "World group 3"
            }
            "worlds4" -> {
                "World group 4"
            }
            else -> {
                "Unknown world group"
            }
        }
    }

    companion object {
        const val PACKAGE_WINDOWS = "standalonewindows"
        const val PACKAGE_ANDROID = "android"

        @JvmField
        val CREATOR: Parcelable.Creator<World> = Creator()
    }

    class Creator : Parcelable.Creator<World> {
        override fun createFromParcel(parcel: Parcel): World {
            val id = parcel.readString()
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            val thumbnailImageUrl = parcel.readString()
            val description = parcel.readString()
            val authorName = parcel.readString()
            val authorId = parcel.readString()
            val capacity = parcel.readString()
            // createStringArrayList pairs with writeStringList in writeToParcel.
            val tags = parcel.createStringArrayList()
            val releaseStatus = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val visits = parcel.readString()
            val popularity = parcel.readString()
            val heat = parcel.readString()
            val isBackedUp = parcel.readInt() != 0
            val worldGroupName = parcel.readString()
            val unityPackageCount = parcel.readInt()
            val unityPackages = mutableListOf<UnityPackage>()
            // Reads exactly the count written before, so the nested records are consumed before
            // the next field is read.
            for (i in 0 until unityPackageCount) {
                unityPackages.add(UnityPackage.CREATOR.createFromParcel(parcel))
            }
            val userCount = parcel.readInt()
            val users = mutableListOf<User>()
            for (i in 0 until userCount) {
                users.add(User.CREATOR.createFromParcel(parcel))
            }
            val isPrivate = parcel.readInt() != 0

            val favoriteId = parcel.readString()
            val occupants = parcel.readInt()
            // Each !! asserts a string that writeToParcel wrote from a non-null property.
            // occupants is not a constructor parameter, so it is applied to the new object
            // afterwards.
            return World(id!!, name!!, imageUrl!!, thumbnailImageUrl!!, description!!,
                authorName!!, authorId!!, capacity!!, tags!!, releaseStatus!!, createdAt!!, updatedAt!!, visits!!, popularity!!,
                heat!!, isBackedUp, worldGroupName!!, unityPackages, users, isPrivate, favoriteId!!)
                .also { it.occupants = occupants }
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<World?> {
            return arrayOfNulls(size)
        }
    }
}

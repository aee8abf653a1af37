/*
 * Stores an avatar as a Room row in the "avatars" table and passes it between Android components
 * as a Parcelable. Platform support starts from defaults, PC on and mobile off, and is corrected
 * lazily the first time a getter reads it. Correction works from the avatar's unity packages,
 * parsing the raw JSON field if the typed list is empty. The wasPlatformAccessibilityChecked flag
 * makes that work run at most once, and it is persisted and parcelled with the other fields.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

@Entity(tableName = "avatars")
data class Avatar(
    @PrimaryKey @Expose var id: String = "",
    @Expose var name: String = "",
    @Expose var description: String = "",
    @Expose var imageUrl: String = "",
    @Expose var thumbnailImageUrl: String? = "",
    @Expose var releaseStatus: String = "",
    @Expose var authorName: String = "",
    @Expose var version: String = "",
    @Expose var isMobileAccessible: Boolean = isMobileAccessibleDefault,
    @Expose var isPCAccessible: Boolean = isPCAccessibleDefault,
    @Expose var authorId: String = "",
    @ColumnInfo(name = "createdAt") @Expose var created_at: String = "",
    var wasPlatformAccessibilityChecked: Boolean = false,
    var isBackedUp: Boolean = false,
    @Ignore var unityPackagesList: List<UnityPackage> = ArrayList(),
    var avatarGroupName: String = "",
    var favoriteId: String = ""
) : CategoryListObject(), Parcelable {

    /**
     * Room ignores this raw package JSON, and it is not written to the parcel. It is only parsed
     * while unityPackagesList is still empty.
     */
    @Ignore var unityPackages: JsonElement? = null

    // Backed-up avatars are sorted by it.
    @Expose @SerializedName("updated_at") var updatedAt: String = ""

    // Derives platform support from the avatar's unity packages, parsing the raw JSON if needed.
    private fun checkAllPlatformsAvailability() {
        // Every exit path, including a failed parse, sets wasPlatformAccessibilityChecked, so the
        // getters never retry the check.
        try {
            Logger.v("Checking if mobile accessible")
            val packages = unityPackages
            // The JSON is parsed only when the typed list is empty and the raw value is an array.
            // A list that is already filled is used as it is.
            if (unityPackagesList.isEmpty() && packages != null && packages.isJsonArray) {
                val type = object : TypeToken<List<UnityPackage>>() {}.type
                unityPackagesList = Gson().fromJson(packages, type)
            } else if (unityPackagesList.isEmpty()) {
                // With no packages to inspect, both platform flags keep their current values.
                this.wasPlatformAccessibilityChecked = true
                return
            }
            Logger.v("Unity packages list - $unityPackagesList")
            // For packages with platforms [android], mobile becomes true and PC becomes false. An
            // empty parsed array sets both flags to false.
            unityPackagesList.any { unityPackage -> unityPackage.platform == "android" }
                .let {
                    isMobileAccessible = it
                }
            unityPackagesList.any { unityPackage -> unityPackage.platform == "standalonewindows" }
                .let {
                    isPCAccessible = it
                }
            this.wasPlatformAccessibilityChecked = true
        } catch (e: Exception) {
            e.printStackTrace()
            this.wasPlatformAccessibilityChecked = true
        }
    }

    val isWindowsAccessible: Boolean get() {
        // The check only runs while the PC flag is still true, so it can only clear the optimistic
        // default. A false value is returned without checking.
        if (this.isPCAccessible && !this.wasPlatformAccessibilityChecked) {
            checkAllPlatformsAvailability()
        }
        return this.isPCAccessible
    }

    val isQuestAccessible: Boolean get() {
        // The check only runs while the mobile flag is false, so it can only raise the pessimistic
        // default of false.
        if (!this.isMobileAccessible && !this.wasPlatformAccessibilityChecked) {
            checkAllPlatformsAvailability()
        }
        return this.isMobileAccessible
    }

    override fun getType(): Int = TYPE_ITEM

    /**
     * The category list groups avatars under their avatar group name.
     */
    override fun getTypeName(): String = this.avatarGroupName

    /**
     * Creator reads fields in exactly this order, so adding or reordering a field means changing
     * both methods. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(imageUrl)
        out.writeString(thumbnailImageUrl)
        out.writeString(releaseStatus)
        out.writeString(authorName)
        out.writeString(version)
        out.writeInt(if (isMobileAccessible) 1 else 0)
        out.writeInt(if (isPCAccessible) 1 else 0)
        out.writeString(authorId)
        out.writeString(created_at)
        out.writeInt(if (wasPlatformAccessibilityChecked) 1 else 0)
        out.writeInt(if (isBackedUp) 1 else 0)
        // The package count comes first so the reader knows how many UnityPackage records follow.
        out.writeInt(unityPackagesList.size)
        for (up in unityPackagesList) {
            up.writeToParcel(out, flags)
        }
        out.writeString(avatarGroupName)
        out.writeString(favoriteId)
        out.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            // Every string except thumbnailImageUrl is asserted non-null, which matches how
            // writeToParcel writes them. updatedAt is not a constructor parameter, so it is read
            // last inside apply.
            return Avatar(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                thumbnailImageUrl = parcel.readString(),
                releaseStatus = parcel.readString()!!,
                authorName = parcel.readString()!!,
                version = parcel.readString()!!,
                isMobileAccessible = parcel.readInt() != 0,
                isPCAccessible = parcel.readInt() != 0,
                authorId = parcel.readString()!!,
                created_at = parcel.readString()!!,
                wasPlatformAccessibilityChecked = parcel.readInt() != 0,
                isBackedUp = parcel.readInt() != 0,
                unityPackagesList = ArrayList<UnityPackage>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(UnityPackage.CREATOR.createFromParcel(parcel))
                    }
                },
                avatarGroupName = parcel.readString()!!,
                favoriteId = parcel.readString()!!
            ).apply { updatedAt = parcel.readString()!! }
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These starting values decide which getter triggers the lazy platform check.
         */
        const val isMobileAccessibleDefault: Boolean = false
        const val isPCAccessibleDefault: Boolean = true

        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = Creator()
    }
}

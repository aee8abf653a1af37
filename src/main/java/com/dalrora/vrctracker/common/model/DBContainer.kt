/*
 * Bundles the selected users, avatars, notes and worlds into one object that Gson can handle
 * through its @Expose fields and that Android can pass as a Parcel. In the Parcel, each list is
 * written as a count followed by its items, in the order users, avatars, notes, worlds.
 * createFromParcel reads them back in that same order, and each element type's own CREATOR
 * consumes exactly what its writeToParcel wrote, so changing either side alone would misread every
 * later list.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class DBContainer(selectedUsers: List<User> = ArrayList(),
                  selectedAvatars: List<Avatar> = ArrayList(),
                  selectedNotes: List<Note> = ArrayList(),
                  selectedWorlds: List<World> = ArrayList()) : Parcelable {
    @Expose
    var selectedUsers: List<User> = selectedUsers

    @Expose
    var selectedAvatars: List<Avatar> = selectedAvatars

    @Expose
    var selectedNotes: List<Note> = selectedNotes

    @Expose
    var selectedWorlds: List<World> = selectedWorlds

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes before the items so that the reader knows how many element records to
        // consume before the next list begins.
        var count = selectedUsers.size
        out.writeInt(count)
        for (user in selectedUsers) user.writeToParcel(out, flags)

        count = selectedAvatars.size
        out.writeInt(count)
        for (avatar in selectedAvatars) avatar.writeToParcel(out, flags)

        count = selectedNotes.size
        out.writeInt(count)
        for (note in selectedNotes) note.writeToParcel(out, flags)

        count = selectedWorlds.size
        out.writeInt(count)
        for (world in selectedWorlds) world.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<DBContainer> {
        override fun createFromParcel(parcel: Parcel): DBContainer {

            var count = parcel.readInt()
            // The count presizes the list, and a count of zero or less adds no items.
            val users = ArrayList<User>(count)
            while (count > 0) {
                users.add(User.CREATOR.createFromParcel(parcel))
                count--
            }
            count = parcel.readInt()
            val avatars = ArrayList<Avatar>(count)
            while (count > 0) {
                avatars.add(Avatar.CREATOR.createFromParcel(parcel))
                count--
            }
            count = parcel.readInt()
            val notes = ArrayList<Note>(count)
            while (count > 0) {
                notes.add(Note.CREATOR.createFromParcel(parcel))
                count--
            }
            count = parcel.readInt()
            val worlds = ArrayList<World>(count)
            while (count > 0) {
                worlds.add(World.CREATOR.createFromParcel(parcel))
                count--
            }

            // For example, counts of 2, 0, 1 and 0 give two users, no avatars, one note and no
            // worlds.
            return DBContainer(users,
                    avatars,
                    notes,
                    worlds)
        }

        override fun newArray(size: Int): Array<DBContainer?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Stores a note as a Room row in the notes table, keyed by the id kept in column userId, and can
 * also be handled by Gson or passed in a Parcel.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

/**
 * The id is the primary key, so only one note row can exist per id.
 */
@Entity(tableName = "notes")
data class Note(@PrimaryKey @ColumnInfo(name = "userId") @Expose var id: String = "",
                @Expose var note: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            // Null strings read back as empty strings, which matches the constructor defaults.
            return Note(parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

}

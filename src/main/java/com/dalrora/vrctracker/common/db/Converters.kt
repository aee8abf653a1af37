package com.dalrora.vrctracker.common.db

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {

    /**
     * A null list is written as the JSON text null and read back as an empty list; entry order is
     * kept.
     */
    @TypeConverter
    fun listToJson(list: List<String>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonToList(value: String): List<String> {
        return Gson().fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
    }

}

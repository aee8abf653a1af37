/*
 * Gson adapter that reads a UnityPackage list leniently. A JSON array is parsed normally, while
 * any other token is skipped and gives an empty list. Writing goes through a plain Gson instance
 * with the same list type.
 */
package com.dalrora.vrctracker.common.util.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.model.UnityPackage
import java.lang.reflect.Type

class UnityPackagesTypeAdapter : TypeAdapter<List<UnityPackage>>() {
    private val gson = Gson()
    private val listType: Type = object : TypeToken<List<UnityPackage>>() {}.type

    override fun write(writer: JsonWriter?, packages: List<UnityPackage>) {
        gson.toJson(packages, listType, writer)
    }

    override fun read(jsonReader: JsonReader): List<UnityPackage> {
        var list: List<UnityPackage>
        try {
            Logger.d("reading unity packages type adapter, $jsonReader")
            list = ArrayList()
            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                Logger.d("Is array")
                list = gson.fromJson<List<UnityPackage>>(jsonReader, listType)
            } else {
                Logger.d("Is string")
                // Skipping consumes the non-array value so the enclosing reader moves on to the
                // next field instead of failing.
                jsonReader.skipValue()
                list = ArrayList()
            }
        } catch (e: Exception) {
            Logger.d("Caught exception")
            e.printStackTrace()
            list = ArrayList()
        }
        return list
    }
}

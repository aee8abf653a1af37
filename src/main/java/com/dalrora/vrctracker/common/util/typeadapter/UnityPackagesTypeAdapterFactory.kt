/*
 * Gson factory that returns UnityPackagesTypeAdapter only when the requested type matches a
 * MutableList of UnityPackage. It returns null otherwise, so Gson falls back to its other
 * adapters.
 */
package com.dalrora.vrctracker.common.util.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.model.UnityPackage
import java.lang.reflect.Type

class UnityPackagesTypeAdapterFactory : TypeAdapterFactory {
    private val listType: Type = object : TypeToken<MutableList<UnityPackage>>() {}.type

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        // The comparison uses the full generic type, so a different element type or generic form
        // does not match. A null token also returns null.
        if (token?.type != listType) {
            Logger.d("Raw type - ${token?.rawType} adapter factory returns null")
            return null
        }

        Logger.d("Adapter factory return my type adapter")
        return UnityPackagesTypeAdapter() as TypeAdapter<T>
    }
}

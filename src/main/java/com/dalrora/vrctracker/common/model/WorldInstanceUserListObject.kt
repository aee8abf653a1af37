/*
 * Abstract base for items that identify themselves by an integer TYPE_ code and a string id, and
 * getTypeName defaults to empty.
 */
package com.dalrora.vrctracker.common.model

abstract class WorldInstanceUserListObject {

    companion object {
        const val TYPE_WORLD = 0
        const val TYPE_INSTANCE = 1
        const val TYPE_USER = 2
        const val TYPE_USER_MINI = 3
        const val TYPE_CATEGORY = 4
    }

    abstract fun getType(): Int
    abstract fun getUniqueId(): String
    open fun getTypeName(): String{
        return ""
    }

}

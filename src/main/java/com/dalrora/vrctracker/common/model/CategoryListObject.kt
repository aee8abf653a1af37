/*
 * Base for mixed list rows: getType tells a header from an item, and getTypeName gives the row's
 * label.
 */
package com.dalrora.vrctracker.common.model

abstract class CategoryListObject {
    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_ITEM = 1
    }
    abstract fun getType(): Int
    abstract fun getTypeName(): String
}

/*
 * A named section-header row for category lists, always reported as TYPE_CATEGORY.
 */
package com.dalrora.vrctracker.common.model

data class Category(val name: String = "") : CategoryListObject() {

    override fun getType(): Int {
        return TYPE_CATEGORY
    }

    override fun getTypeName(): String {
        return name
    }

}

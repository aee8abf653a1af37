package com.dalrora.vrctracker.common.model

data class ItemCategory(val name: String = "") : WorldInstanceUserListObject() {

    /**
     * The type is fixed at TYPE_CATEGORY, and uniqueId is the name, so equal names give equal ids.
     */
    override fun getType(): Int = TYPE_CATEGORY
    override fun getUniqueId(): String = name

}

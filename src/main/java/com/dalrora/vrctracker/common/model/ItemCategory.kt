package com.dalrora.vrctracker.common.model

data class ItemCategory(val name: String = "") : WorldInstanceUserListObject() {

    /**
     * The type is fixed at 4, and uniqueId is the name, so equal names give equal ids.
     */
    override fun getType(): Int = 4
    override fun getUniqueId(): String = name

}

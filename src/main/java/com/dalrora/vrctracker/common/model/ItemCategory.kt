package com.dalrora.vrctracker.common.model

data class ItemCategory(val name: String = "") : WorldInstanceUserListObject() {

    /**
     * The type is fixed at 4, and uniqueId is the name, so equal names give equal ids.
     */
    override val type: Int
        get() = 4
    override val uniqueId: String
        get() = name

}

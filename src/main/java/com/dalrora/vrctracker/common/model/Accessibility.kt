/*
 * Enumerates room access levels, each paired with a fixed lowercase or camel-case text identifier.
 */
package com.dalrora.vrctracker.common.model

enum class Accessibility(val stringIdentifier: String) {
    PUBLIC("public"),
    PRIVATE("private"),
    FRIENDS("friends only"),
    FRIENDS_PLUS("friends+"),
    GROUP_PUBLIC("groupPublic"),
    GROUP_PLUS("group+")
}

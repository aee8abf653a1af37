/*
 * The kinds of online, world and offline status change.
 */
package com.dalrora.vrctracker.common.model

enum class ChangeType {
    ONLINE_PRIVATE,
    ONLINE_PUBLIC,
    ONLINE_PUBLIC_FROM_PRIVATE,
    CHANGED_WORLD,
    OFFLINE
}

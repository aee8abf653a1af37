/*
 * Sort orders, each with an index; UNSORTED takes the default index 0.
 */
package com.dalrora.vrctracker.common.model

enum class SortType(val index: Int = 0) {
    UNSORTED(),
    BY_NAME(1),
    BY_WORLD(2)
}

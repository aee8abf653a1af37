/*
 * Turns a list of blocked users into a flat display list and hands it back to the view. Users are
 * sorted newest first by their created date, grouped into a Category per type name, the categories
 * are reordered, and each Category is followed by its own users in one list. The work runs in a
 * coroutine launched on the injected scope, and the result reaches the view only through
 * displayBlockedUserObjectList.
 */
package com.dalrora.blocked

import com.dalrora.vrctracker.common.model.BlockedUser
import com.dalrora.vrctracker.common.model.Category
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.util.dateStringToDatetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlockedByPresenter(private val viewModelScope: CoroutineScope) {

    fun bind(view: BlockedByView) {
        view.setupView()
    }

    /**
     * No filtering happens here: the same list is passed straight back through
     * onBlockedUsersFiltered.
     */
    fun prepareFilterUnnecessaryModerations(blockedUsers: List<BlockedUser>, view: BlockedByView) {
        view.onBlockedUsersFiltered(blockedUsers)
    }

    fun transformIntoFlatObjectList(blockedUsers: List<BlockedUser>, view: BlockedByView) = viewModelScope.launch {
        // The date sort comes before grouping, so each category's list stays newest first. For
        // example, users created on the 3rd, 1st and 2nd of a month end up ordered 3rd, 2nd, 1st
        // within their category.
        val sortByDate = blockedUsers.sortedByDescending { dateStringToDatetime(it.created) }
        val categoryUserMap = groupUsersIntoCategories(sortByDate)
        // sortedWith is stable, and true sorts above false under the descending comparators. So
        // categories matching none of the three names keep their first-seen order, which is the
        // order of their newest user.
        val sortedCategoryUserMap = sortCategoryMap(categoryUserMap)
        val flattenObjectList = flattenUserCategoryMapIntoListObjects(sortedCategoryUserMap)

        view.displayBlockedUserObjectList(flattenObjectList)
    }

    private fun groupUsersIntoCategories(
        blockedUsers: List<BlockedUser>
    ): Map<Category, MutableList<BlockedUser>> {
        // This is an insertion-ordered map, so categories stay in first-seen order until
        // sortCategoryMap runs. Users with the same type share one list only if their Category
        // values compare equal.
        val categoryGroupedUsersMap = mutableMapOf<Category, MutableList<BlockedUser>>()

        blockedUsers.forEach { blockedUser ->
            val userModerationCategory = Category(blockedUser.getTypeName())

            if (categoryGroupedUsersMap.containsKey(userModerationCategory)) {
                categoryGroupedUsersMap[userModerationCategory]?.add(blockedUser)
            } else {
                categoryGroupedUsersMap[userModerationCategory] = mutableListOf(blockedUser)
            }
        }

        return categoryGroupedUsersMap
    }

    // Orders categories: "block" first, then "mute", then "hideAvatar", then the rest
    private fun sortCategoryMap(categoryUserMap: Map<Category, MutableList<BlockedUser>>) =
            categoryUserMap.toList()
                    .sortedWith(
                            compareByDescending<Pair<Category, List<BlockedUser>>> { it.first.name == "block" }
                                    .thenByDescending { it.first.name == "mute" }
                                    .thenByDescending { it.first.name == "hideAvatar" }
                    )
                    .toMap()

    private fun flattenUserCategoryMapIntoListObjects(
        categoryUserMapList: Map<Category, List<BlockedUser>>
    ): List<CategoryListObject> {
        val flatObjectList = mutableListOf<CategoryListObject>()

        // toMap keeps the sorted pair order, so iteration follows it. For example, {block: [a, b],
        // mute: [c]} becomes [block, a, b, mute, c].
        categoryUserMapList.forEach { categoryMap ->
            flatObjectList.add(categoryMap.key)
            categoryMap.value.forEach { user -> flatObjectList.add(user) }
        }

        return flatObjectList
    }

}

/*
 * Prepares a friends list for a view and hands each result back through a callback on the view
 * passed in, instead of returning it. prepareUserDataForDisplay filters users, swaps in cached
 * copies, runs world info over them and sends them to onUsersParsed. sortUsers orders a flat list
 * by a numeric criterion and sends it to onUsersSorted.
 * transformIntoWorldInstanceUserFlatObjectList runs a pipeline: sort users, group them into
 * instances, order the instances, group those into worlds, order the worlds, then flatten into
 * headers and rows for onWorldInstanceUserListReady. The profile repository is read only for the
 * friendship-date sort.
 */
package com.dalrora.userlists.onlinefriendslist

import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserListPresenter
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.model.WorldInstanceUserListObject
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.util.ConstValues

/**
 * Keeps no list state between calls, so each public method works only on the arguments it is
 * given.
 */
class FriendListPresenter(private val localProfileRepository: ILocalProfileRepository) :
    UserListPresenter<FriendListView>() {

    fun prepareUserDataForDisplay(
        users: List<User>,
        worlds: Set<World>,
        view: FriendListView,
        isOfflineFriends: Boolean,
        useCache: Boolean,
        cachedUserList: Set<User>
    ) {
        // offline users are dropped unless the offline list or the cache is shown
        val filteredUserList: List<User> = if (isOfflineFriends || useCache) {
            users
        } else {
            // An empty location counts as offline here, so those users are dropped as well.
            users.filter { it.location != "offline" && it.location.isNotEmpty() }
        }

        val userList: MutableList<User> = mutableListOf()
        // The copy lets cached entries replace items in place without changing the caller's list.
        userList.addAll(filteredUserList)

        if (useCache) {
            // Setting an element is not a structural change, so the list can be changed while it
            // is being iterated. Users with no cached match keep their fresh data. If several
            // cached users share an id, find takes the first one.
            for (user in userList) {
                val cachedUser = cachedUserList.find { it.id == user.id }

                if (cachedUser != null) {
                    val index = userList.indexOf(user)
                    userList[index] = cachedUser
                }
            }
        }

        // Skips the world pass when there are no worlds or no users. Otherwise
        // setFriendsIndividualWorldInfo is called once per world over the whole list.
        if (worlds.isNotEmpty() && userList.isNotEmpty()) {
            for (world in worlds) {
                setFriendsIndividualWorldInfo(userList, world, view)
            }
        }

        // Called even when the list is empty, so the view always gets a result.
        view.onUsersParsed(userList)

    }

    /**
     * The callers choose the mode with moveMarkedToTop. When it is true, marked users decide the
     * order at all three levels: users, instances and worlds.
     */
    fun transformIntoWorldInstanceUserFlatObjectList(
        userList: List<User>,
        view: FriendListView,
        moveMarkedToTop: Boolean
    ) {

        val sortedUserMap: Map<World, Map<WorldInstance, List<User>>>

        val sortedBySectionUserList = if (moveMarkedToTop) {

            // This sets the user order inside each instance, because grouping keeps it. Marked
            // users come first, then owners before non-owners.
            userList
                .sortedWith(
                    compareByDescending<User> { it.isMarked }
                        .thenByDescending { it.isWorldOwner }
                        .thenBy (String.CASE_INSENSITIVE_ORDER){ it.displayName }
                )
        } else {
            // Without marking, world owners come first and the rest are ordered by name, ignoring
            // case.
            userList
                .sortedWith(
                    compareByDescending<User> { it.isWorldOwner }
                        .thenBy (String.CASE_INSENSITIVE_ORDER){ it.displayName }
                )
        }

        // Users are appended in sorted order, so each instance's list keeps the order set above.
        val usersMappedToInstances = groupUsersIntoWorldInstances(sortedBySectionUserList)

        // For example, say instance A has 3 users with 1 marked and instance B has 5 users with
        // none marked. In starred mode A comes first; otherwise B comes first. Both sorts are
        // stable, so ties keep their first-appearance order.
        val instancesSortedBySpots = if (moveMarkedToTop) {
            sortInstanceMapMostStarredPeopleFirst(usersMappedToInstances)
        } else {
            sortInstanceMapMostPeopleFirst(usersMappedToInstances)
        }

        // Instances are inserted in their sorted order, so within each world they stay in that
        // order.
        val usersGroupedIntoInstances = groupInstancesIntoWorlds(instancesSortedBySpots)

        sortedUserMap = if (moveMarkedToTop) {
            sortWorldInstanceUserMapByMarkedUsers(usersGroupedIntoInstances)
        } else {
            sortWorldInstanceUserMap(usersGroupedIntoInstances)
        }

        view.onWorldInstanceUserListReady(generateFlatObjectList(sortedUserMap))
    }

    /**
     * The meaning of criteria depends on isOfflineFriends. Offline mode compares it with positions
     * in OFFLINE_FRIENDS_SORT_TYPES_STRING, while online mode uses 0, 1 and 2. Any other value
     * returns the list unchanged. When moveStarsToTop is false, the first key is false for
     * everyone, so it ties and has no effect.
     */
    fun sortUsers(
        userList: List<User>,
        criteria: Int,
        view: FriendListView,
        isOfflineFriends: Boolean,
        moveStarsToTop: Boolean
    ) {
        var sortedUserList = userList

        Logger.d("Sorting users, offline mode - $isOfflineFriends")

        sortedUserList =
            if (isOfflineFriends) {
                val offlineSortTypes = ConstValues.OFFLINE_FRIENDS_SORT_TYPES_STRING
                if (criteria == offlineSortTypes.indexOf(ConstValues.SORT_OFFLINE_BY_FRIENDSHIP_DATE)
                ) {

                    val sortedUserIds = localProfileRepository.getCurrentUserProfile().friends
                    // Maps each id to its position in the profile's friends list, and larger
                    // positions sort first. For example, friends [a, b, c] gives a=0, b=1, c=2, so
                    // the order is c, b, a. Ids missing from the map give null, which
                    // compareValues ranks lowest, so with descending order they come last.
                    val idOrderMap = sortedUserIds.withIndex().associate { it.value to it.index }
                    sortedUserList
                        .sortedWith(
                            compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                                .thenByDescending { idOrderMap[it.id] }
                        )
                } else if (criteria == offlineSortTypes.indexOf(ConstValues.SORT_OFFLINE_ALPHABETICALLY)) {
                    sortedUserList
                        .sortedWith(
                            compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                                .thenBy(String.CASE_INSENSITIVE_ORDER){ it.displayName }
                        )
                } else if (criteria == offlineSortTypes.indexOf(
                        ConstValues.SORT_OFFLINE_BY_LAST_LOGIN_DATE
                    )
                ) {
                    // lastLogin is compared as text, ignoring case and descending. It is not
                    // parsed as a date.
                    sortedUserList
                        .sortedWith(
                            compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                                .thenByDescending (String.CASE_INSENSITIVE_ORDER){ it.lastLogin }
                        )
                } else if (criteria == offlineSortTypes.indexOf(ConstValues.SORT_OFFLINE_BY_RANK)) {
                    // Each key is true for one rank only, so the earliest listed rank wins. For
                    // example, Trusted against Known: both are false for Legend and Veteran, then
                    // Trusted is true and so comes first. Ranks that are not listed fall after
                    // Visitor. Names are the last tie-breaker, in descending order.
                    sortedUserList
                        .sortedWith(
                            compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                                .thenByDescending { it.userTrust.rankName == "Legend" }
                                .thenByDescending { it.userTrust.rankName == "Veteran" }
                                .thenByDescending { it.userTrust.rankName == "Trusted" }
                                .thenByDescending { it.userTrust.rankName == "Known" }
                                .thenByDescending { it.userTrust.rankName == "User" }
                                .thenByDescending { it.userTrust.rankName == "Intermediate user" }
                                .thenByDescending { it.userTrust.rankName == "New user" }
                                .thenByDescending { it.userTrust.rankName == "Visitor" }
                                .thenByDescending (String.CASE_INSENSITIVE_ORDER){ it.displayName }
                        )
                } else {
                    sortedUserList
                }
            } else {
                // Criterion 0 puts users back in ascending defaultItemOrder.
                if (criteria == 0) {
                    sortedUserList
                        .sortedWith(
                            compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                                .thenBy { it.defaultItemOrder }
                        )
                } else if (criteria == 1) {
                    sortedUserList
                        .sortedWith(
                            compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                                .thenBy(String.CASE_INSENSITIVE_ORDER){ it.displayName }
                        )
                } else if (criteria == 2) {
                    // Users in public instances come before private ones, because false sorts
                    // before true. Worlds with more of this list's users come next, and the world
                    // id keeps each world's users together. The count scans the whole list for
                    // every comparison.
                    sortedUserList
                        .sortedWith(compareByDescending<User> { if (moveStarsToTop) it.isMarked else false }
                            .thenBy { it.isInPrivate }
                            .thenByDescending { user -> sortedUserList.count { it.instance.world.id == user.instance.world.id } }
                            .thenBy { it.instance.world.id }
                            .thenByDescending { it.isWorldOwner }
                            .thenBy(String.CASE_INSENSITIVE_ORDER){ it.displayName }
                        )
                } else {
                    sortedUserList
                }
            }

        view.onUsersSorted(sortedUserList)
    }

    /**
     * Output follows this pattern: a world header, then for each of its instances an optional
     * instance header and that instance's users. The map's iteration order decides the display
     * order.
     */
    private fun generateFlatObjectList(
        sortedUserMap: Map<World, Map<WorldInstance, List<User>>>,
    ): List<WorldInstanceUserListObject> {

        val listOfItems = mutableListOf<WorldInstanceUserListObject>()

        for (item in sortedUserMap) {
            listOfItems.add(item.key)
            item.value.forEach { (instance, users) ->
                // private instances are listed without their own header
                if (!instance.world.isPrivate) {
                    listOfItems.add(instance)
                }
                listOfItems.addAll(users)
            }
        }

        return listOfItems
    }

    /**
     * Public worlds come first. Then worlds are ordered by total users, then by their largest
     * instance, then by id. For example, worlds with 4+1 and 3+2 users tie on 5, so the one with
     * the 4-user instance goes first. Every world here has at least one instance, which maxOf
     * needs.
     */
    private fun sortWorldInstanceUserMap(usersGroupedIntoInstances: Map<World, Map<WorldInstance, List<User>>>): Map<World, Map<WorldInstance, List<User>>> {

        val sortedWorldInstanceUserMap = usersGroupedIntoInstances.toList()

            .sortedWith(
                compareBy<Pair<World, Map<WorldInstance, List<User>>>> { it.first.isPrivate }
                    .thenByDescending { pair ->
                        pair.second.values.sumOf { it.size }
                    }
                    .thenByDescending { pair ->
                        pair.second.values.maxOf { it.size }
                    }
                    .thenBy { it.first.id }
            )
            .toMap()

        return sortedWorldInstanceUserMap
    }

    /**
     * The number of marked users across all of a world's instances comes before every other key.
     * The remaining keys match sortWorldInstanceUserMap.
     */
    private fun sortWorldInstanceUserMapByMarkedUsers(usersGroupedIntoInstances: Map<World, Map<WorldInstance, List<User>>>): Map<World, Map<WorldInstance, List<User>>> {

        val sortedWorldInstanceUserMap = usersGroupedIntoInstances.toList()
            .sortedWith(
                compareByDescending<Pair<World, Map<WorldInstance, List<User>>>> { pair ->
                    pair.second.values.map { instanceUserList ->
                        instanceUserList.count { it.isMarked }
                    }.sum()
                }
                    .thenBy { it.first.isPrivate }
                    .thenByDescending { pair ->
                        pair.second.values.sumOf { it.size }
                    }
                    .thenByDescending { pair ->
                        pair.second.values.maxOf { it.size }
                    }
                    .thenBy { it.first.id }
            )
            .toMap()

        return sortedWorldInstanceUserMap
    }

    /**
     * Users are matched to an instance through WorldInstance equality. mutableMapOf keeps
     * insertion order, so instances appear in the order their first user did.
     */
    private fun groupUsersIntoWorldInstances(sortedUsersList: List<User>): Map<WorldInstance, MutableList<User>> {
        val usersGroupedIntoInstances = mutableMapOf<WorldInstance, MutableList<User>>()
        for (user in sortedUsersList) {
            val instance = user.instance
            if (usersGroupedIntoInstances.containsKey(instance)) {
                usersGroupedIntoInstances[instance]?.add(user)
            } else {
                usersGroupedIntoInstances[instance] = mutableListOf(user)
            }
        }

        return usersGroupedIntoInstances
    }

    /**
     * sortedByDescending is stable, so instances of equal size keep their incoming order.
     */
    private fun sortInstanceMapMostPeopleFirst(usersGroupedIntoInstances: Map<WorldInstance, List<User>>): Map<WorldInstance, List<User>> {

        val sortedInstanceMap = usersGroupedIntoInstances.toList()
            .sortedByDescending { it.second.size }
            .toMap()

        return sortedInstanceMap
    }

    /**
     * Instances with more marked users come first. Size breaks ties.
     */
    private fun sortInstanceMapMostStarredPeopleFirst(
        usersGroupedIntoInstances: Map<WorldInstance, List<User>>
    ): Map<WorldInstance, List<User>> {

        val sortedInstanceMap = usersGroupedIntoInstances.toList()
            .sortedWith(
                compareByDescending<Pair<WorldInstance, List<User>>> { instanceUserList ->
                    instanceUserList.second.count { user -> user.isMarked }
                }
                    .thenByDescending { it.second.size }
            )
            .toMap()


        return sortedInstanceMap
    }

    private fun groupInstancesIntoWorlds(
        sortedInstanceMap: Map<WorldInstance, List<User>>
    ): Map<World, Map<WorldInstance, List<User>>> {
        val usersGroupedIntoWorlds: MutableMap<World, MutableMap<WorldInstance, List<User>>> =
            LinkedHashMap()
        for (instanceEntry in sortedInstanceMap) {
            val instance = instanceEntry.key
            // Writes the instance's user count onto the WorldInstance object itself, so anyone
            // holding that object sees the change.
            instance.numberOfFriends = instanceEntry.value.size
            val world = instance.world
            if (usersGroupedIntoWorlds.containsKey(world)) {
                usersGroupedIntoWorlds[world]?.put(instance, instanceEntry.value)
            } else {
                usersGroupedIntoWorlds[world] = LinkedHashMap()
                usersGroupedIntoWorlds[world]?.put(instance, instanceEntry.value)
            }
        }

        return usersGroupedIntoWorlds
    }

    /**
     * Binding only asks the view to set itself up. No data is loaded here.
     */
    override fun bind(view: FriendListView) {
        view.setupView()
    }
}

/*
 * Checks the friends list presenter's rules with no real screen: how it groups online friends into
 * worlds and instances, its online and offline sort orders, and which users each list keeps. A
 * last test runs the whole app against the stub server to count the friend pages it loads. The
 * presenter gets a proxy profile repository whose only non-null answer is a current user with
 * friends in friendsOrder. Each check passes a Screen that records, as plain names, what the
 * presenter reports back; it then compares those lists.
 */
package com.dalrora.userlists.onlinefriendslist

import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.model.WorldInstanceUserListObject
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.changedData
import com.dalrora.vrctracker.features.lastToast
import com.dalrora.vrctracker.features.openDrawerItem
import com.dalrora.vrctracker.features.rowTexts
import com.dalrora.vrctracker.features.waitFor
import com.dalrora.vrctracker.features.tapMenu
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class FriendListRulesTest : AppTest() {

    /** Collects what the presenter hands to the screen. */
    private class Screen : FriendListView {
        /**
         * Filled by onWorldInstanceUserListReady: worlds as "W name", instances as "#number" and
         * users by display name, kept in the flat order the presenter gives.
         */
        var grouped = listOf<String>()
        /**
         * Filled by onUsersSorted and read by the sort tests after each sortUsers call; the same
         * Screen is reused, so each read sees the latest call.
         */
        var sorted = listOf<String>()
        var parsed = listOf<String>()
        override fun setupView() {}
        override fun onWorldInstanceUserListReady(worldInstanceUserList: List<WorldInstanceUserListObject>) {
            grouped = worldInstanceUserList.map {
                when (it) { is World -> "W ${it.worldName}"; is WorldInstance -> "#${it.numberId}"; else -> (it as User).displayName }
            }
        }
        override fun onUsersParsed(userList: List<User>) { parsed = userList.map { it.displayName } }
        override fun onUsersSorted(allUsers: List<User>) { sorted = allUsers.map { it.displayName } }
        override fun onUsersSearched(list: List<User>) {}
        override fun onListUserUpdated(user: User) {}
    }

    /**
     * Returned as the current user's friends, in this order; the offline sort with criteria 0 is
     * expected to read it back to front.
     */
    private val friendsOrder = listOf("usr_Cal", "usr_Amy", "usr_Dee", "usr_Ben")
    /**
     * Every repository method other than getCurrentUserProfile answers null, so the presenter only
     * gets the friends order from it.
     */
    private val presenter = FriendListPresenter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILocalProfileRepository::class.java))
        { _, m, _ -> if (m.name == "getCurrentUserProfile") User(friends = friendsOrder) else null } as ILocalProfileRepository)

    /**
     * Each user goes through processAndTransformUserData before the presenter sees it.
     */
    private fun user(name: String, location: String, order: Int = 0, marked: Boolean = false, tags: List<String> = emptyList(), login: String = "") =
        User(id = "usr_$name", displayName = name, location = location, defaultItemOrder = order, isMarked = marked, tags = tags, lastLogin = login)
            .apply { processAndTransformUserData() }

    /**
     * Seven users whose default order runs 0 to 6 as listed. Bea and Zoe share instance 1 of
     * wrld_a, whose location names usr_Zoe, and Cid is in instance 2. Gus and Fay share wrld_c:4,
     * Dan is alone in wrld_b and eve is private. onEach marks exactly the names given and unmarks
     * all the others.
     */
    private fun online(vararg marked: String) = listOf(
        user("Bea", "wrld_a:1~hidden(usr_Zoe)", 0), user("Dan", "wrld_b:3", 1), user("eve", "private", 2),
        user("Zoe", "wrld_a:1~hidden(usr_Zoe)", 3), user("Gus", "wrld_c:4", 4), user("Cid", "wrld_a:2~friends(usr_x)", 5),
        user("Fay", "wrld_c:4", 6)).onEach { it.isMarked = it.displayName in marked }

    @Test
    fun onlineFriendsGroupIntoWorldsAndInstancesOwnersFirst() {
        val screen = Screen()
        presenter.transformIntoWorldInstanceUserFlatObjectList(online(), screen, false)
        // Worlds come by head count (wrld_a 3, wrld_c 2, wrld_b 1) with Private last. Zoe, the
        // user named in the instance's location, leads instance 1. Fay precedes Gus although her
        // default order is higher.
        assertEquals(listOf("W wrld_a", "#1", "Zoe", "Bea", "#2", "Cid", "W wrld_c", "#4", "Fay", "Gus",
            "W wrld_b", "#3", "Dan", "W Private", "eve"), screen.grouped)

        presenter.transformIntoWorldInstanceUserFlatObjectList(online("Dan", "Gus"), screen, true)
        // With the flag on and Dan and Gus marked, the worlds of marked friends move ahead: wrld_c
        // first, being larger than wrld_b. Gus also jumps ahead of Fay within his instance.
        assertEquals(listOf("W wrld_c", "#4", "Gus", "Fay", "W wrld_b", "#3", "Dan",
            "W wrld_a", "#1", "Zoe", "Bea", "#2", "Cid", "W Private", "eve"), screen.grouped)
    }

    @Test
    fun onlineSortOrders() {
        val screen = Screen()
        fun sort(criteria: Int, stars: Boolean, vararg marked: String) =
            screen.also { presenter.sortUsers(online(*marked), criteria, it, false, stars) }.sorted
        // Criteria 0 keeps the default order 0 to 6; a marked user gets no priority while the
        // stars flag is off.
        assertEquals(listOf("Bea", "Dan", "eve", "Zoe", "Gus", "Cid", "Fay"), sort(0, false, "Fay"))
        assertEquals(listOf("Fay", "Bea", "Dan", "eve", "Zoe", "Gus", "Cid"), sort(0, true, "Fay"))
        // Alphabetical ignoring case: "eve" falls between Dan and Fay.
        assertEquals(listOf("Bea", "Cid", "Dan", "eve", "Fay", "Gus", "Zoe"), sort(1, false))
        // Criteria 2 flattens the grouped order from the first test.
        assertEquals(listOf("Zoe", "Bea", "Cid", "Fay", "Gus", "Dan", "eve"), sort(2, false))
        // With stars, the marked users come first in grouped order (Gus's wrld_c leads), then the
        // rest keep theirs.
        assertEquals(listOf("Gus", "Dan", "Zoe", "Bea", "Cid", "Fay", "eve"), sort(2, true, "Dan", "Gus"))
    }

    @Test
    fun offlineSortOrders() {
        val screen = Screen()
        val basic = listOf("system_trust_basic")
        fun sort(criteria: Int, stars: Boolean = false) = screen.also {
            presenter.sortUsers(listOf(
                user("Amy", "offline", tags = basic, login = "2024-01-03T10:00:00.000Z"),
                user("Ben", "offline", tags = listOf("system_trust_legend"), login = "2024-03-01T10:00:00.000Z"),
                user("Cal", "offline", tags = basic, login = "2024-02-01T10:00:00.000Z"),
                user("Dee", "offline", marked = true, login = "2023-12-01T10:00:00.000Z"),
                user("Eli", "offline", tags = basic, login = "2024-04-01T10:00:00.000Z")), criteria, it, true, stars)
        }.sorted
        // The profile's friends reversed (Ben, Dee, Amy, Cal), then Eli, who is not in it.
        assertEquals(listOf("Ben", "Dee", "Amy", "Cal", "Eli"), sort(0))
        assertEquals(listOf("Amy", "Ben", "Cal", "Dee", "Eli"), sort(1))
        // Most recent login first: Eli's is latest and Dee's earliest.
        assertEquals(listOf("Eli", "Ben", "Cal", "Amy", "Dee"), sort(2))
        // Ben's legend trust tag puts him before the basic ones; the rest then follow by most
        // recent login.
        assertEquals(listOf("Ben", "Eli", "Cal", "Amy", "Dee"), sort(3))
        // With stars the marked Dee goes first although she sorts last otherwise.
        assertEquals(listOf("Dee", "Ben", "Eli", "Cal", "Amy"), sort(3, true))
    }

    @Test
    fun onlineListDropsOfflineFriendsAndWebListTakesCachedOnes() {
        val screen = Screen()
        // Cy has only an id, so no location and no display name.
        val users = listOf(user("Ann", "wrld_a:1"), user("Bo", "offline"), User(id = "usr_Cy"))
        presenter.prepareUserDataForDisplay(users, emptySet(), screen, false, false, emptySet())
        // The online list keeps only Ann: Bo is offline and Cy has no location.
        assertEquals(listOf("Ann"), screen.parsed)
        presenter.prepareUserDataForDisplay(users, emptySet(), screen, true, false, emptySet())
        // With the fourth argument true, every user stays, and Cy keeps an empty name.
        assertEquals(listOf("Ann", "Bo", ""), screen.parsed)
        presenter.prepareUserDataForDisplay(users, emptySet(), screen, false, true, setOf(User(id = "usr_Cy", displayName = "Cy")))
        // With the fifth argument true, Cy's name comes from the given set, matched by id.
        assertEquals(listOf("Ann", "Bo", "Cy"), screen.parsed)
    }

    @Test
    fun pagingStopsAtTheCapOrAtRepeatedFriends() {
        val data = changedData { db ->
            val users = db.getAsJsonArray("users")
            val alice = users[0].asJsonObject
            fun add(id: String, state: String) = users.add(JsonObject().apply {
                addProperty("id", id); addProperty("displayName", id); addProperty("state", state)
                // Online friends get location "private" so they all fall into one group; offline
                // ones are marked "offline".
                addProperty("location", if (state == "online") "private" else "offline")
                alice.getAsJsonArray("friends").add(JsonPrimitive(id))
            })
            repeat(700) { add("usr_on$it", "online") }
            repeat(88) { add("usr_off$it", "offline") }
            // Ten ids that are already friends go into the friends array a second time, among its
            // first hundred offline entries.
            repeat(10) { alice.getAsJsonArray("friends").add(JsonPrimitive("usr_off$it")) }
            repeat(112) { add("usr_off${88 + it}", "offline") }
        }
        // The base class's server holds the unchanged data. Replacing the field also lets
        // stopServer stop this new server, and api.baseUrl must point at its port before signIn.
        server.stop()
        server = StubServer.start(0, data)
        System.setProperty("api.baseUrl", server.baseUrl())
        val main = signIn()
        // 707 friends not offline: pages at offsets 0 to 500, then the cap stops it; the one only on the website goes
        waitFor("Online friends (599)", 30_000) { main.barTitle }
        // the first offline page holds 90 distinct friends of 100 (10 repeated), under 95 %: no second page
        main.openDrawerItem(R.id.nav_all_friends)
        waitFor("Offline friends (90)", 30_000) { main.barTitle }
    }
}

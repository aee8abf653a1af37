/*
 * Drives the friends lists on the main screen: online friends grouped by world and instance,
 * friends online on the website, and offline friends. It also covers sorting, list and grid modes,
 * search, refresh, starring and the actions on instance headers. Rows are read as text through
 * shared helpers on the list and activity. Sort choices are made on the latest popup menu through
 * its Robolectric shadow. That sort, list mode and star are kept is checked by building a second
 * MainActivity with no intent and comparing its rows.
 */
package com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.callApi
import com.dalrora.vrctracker.features.clickPopup
import com.dalrora.vrctracker.features.lastToast
import com.dalrora.vrctracker.features.menuItem
import com.dalrora.vrctracker.features.openDrawerItem
import com.dalrora.vrctracker.features.popupTitles
import com.dalrora.vrctracker.features.row
import com.dalrora.vrctracker.features.rowTexts
import com.dalrora.vrctracker.features.tapMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class FriendsJobsTest : AppTest() {

    /**
     * The friend the refresh test removes on the server and then adds back.
     */
    private val frank = "usr_00000000-0000-4000-8000-000000000006"

    /**
     * The activity's item_list, where every list in these tests is shown.
     */
    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.item_list)

    /** Signs in and waits for the online friends with world names and instance counts. */
    private fun onlineFriends(): MainActivity = signIn().also { main ->
        waitUntil { main.list().rowTexts().containsAll(listOf("Night Lab | Glowing tubes and odd machines.", "#11111 (groupPublic): 11/24 users")) }
    }

    /**
     * Calls the item's click listener directly; title must match exactly, and the current choice
     * carries a check mark, so only unmarked titles can be picked this way.
     */
    private fun pickSort(title: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title.toString() == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /**
     * The titles of the latest popup menu, in menu order, check mark included.
     */
    private fun sortTitles() = ShadowPopupMenu.getLatestPopupMenu().menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    @Test
    fun onlineFriendsAreGroupedByWorldAndInstance() {
        val main = onlineFriends()
        val list = main.list()
        // Each world gets a header row, then one row per instance, then its friends; friends in
        // private worlds end up under "Private".
        assertEquals(listOf(
            "Sunset Harbor | A quiet harbour at dusk.", "#12345 (friends+): 6/32 users", "Bob", "Grace",
            "#67890 (private): 2/32 users", "Heidi",
            "Quiet Forest | Trees, a creek, and a campfire.", "#54321 (friends only): 1/16 users", "Frank",
            "Night Lab | Glowing tubes and odd machines.", "#11111 (groupPublic): 11/24 users", "Ivan",
            "Private", "Dave"), list.rowTexts())
        // The title counts friends, not rows: 6 friends among 14 rows.
        assertEquals("Online friends (6)", main.barTitle)
        // Worlds have a thumbnail; the Private group has none.
        assertEquals(View.VISIBLE, list.row("Sunset Harbor").findViewById<View>(R.id.world_thumbnail).visibility)
        assertEquals(View.GONE, list.row("Private").findViewById<View>(R.id.world_thumbnail).visibility)
        // In the same instance only one friend shows the host indicator.
        assertEquals(View.VISIBLE, list.row("Bob").findViewById<View>(R.id.host_indicator).visibility)
        assertEquals(View.GONE, list.row("Grace").findViewById<View>(R.id.host_indicator).visibility)
        assertEquals(View.VISIBLE, list.row("Dave").findViewById<View>(R.id.user_status).visibility)
    }

    @Test
    fun sortAndListModeSurviveANewVisit() {
        val main = onlineFriends()
        main.tapMenu(R.id.action_sort)
        // The check mark marks the current sort, and by world is the default.
        assertEquals(listOf("Unsorted", "By name", "By world ✓"), sortTitles())
        pickSort("By name")
        // Sorting by name drops the world and instance headers and lists friends alone.
        assertEquals(listOf("Bob", "Dave", "Frank", "Grace", "Heidi", "Ivan"), main.list().rowTexts())

        // Only one of the two mode items is visible, the one that switches away from the current
        // mode.
        assertTrue(main.menuItem(R.id.action_list_mode).isVisible)
        assertFalse(main.menuItem(R.id.action_grid_mode).isVisible)
        main.tapMenu(R.id.action_list_mode)
        // In list mode each row holds the name, status text where present, instance and world,
        // with "(owner)" on some world names.
        val rows = listOf(
            "Bob | Sunset crew | #12345 (friends+) | Sunset Harbor (owner)",
            "Dave | Do not disturb | In a private world",
            "Frank | Forest walks | #54321 (friends only) | Quiet Forest (owner)",
            "Grace | #12345 (friends+) | Sunset Harbor",
            "Heidi | Private party | #67890 (private) | Sunset Harbor (owner)",
            "Ivan | Group night | #11111 (groupPublic) | Night Lab")
        waitUntil { main.list().rowTexts() == rows }
        assertTrue(main.menuItem(R.id.action_grid_mode).isVisible)

        // A fresh activity with no intent must come up in list mode and sorted by name.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { again.list().rowTexts() == rows }
        again.tapMenu(R.id.action_sort)
        // The check mark has moved to "By name".
        assertEquals(listOf("Unsorted", "By name ✓", "By world"), sortTitles())
    }

    @Test
    fun websiteFriendsAreFilledInFromTheirProfiles() {
        val main = onlineFriends()
        main.openDrawerItem(R.id.nav_online_on_website)
        waitUntil { main.list().rowTexts() == listOf("Carol") }
        assertEquals("Online on website", main.barTitle)
    }

    @Test
    fun offlineFriendsPageAndSortFourWays() {
        val main = onlineFriends()
        main.openDrawerItem(R.id.nav_all_friends)
        // Offline friends default to sorting by friendship date, which here puts Kim before Erin.
        waitUntil { main.list().rowTexts() == listOf("Kim", "Erin") }
        assertEquals("Offline friends (2)", main.barTitle)
        main.tapMenu(R.id.action_sort)
        assertEquals(listOf("By friendship date ✓", "Alphabetically", "By last login", "By rank"), sortTitles())
        pickSort("Alphabetically")
        // Alphabetical order reverses the two.
        assertEquals(listOf("Erin", "Kim"), main.list().rowTexts())
    }

    @Test
    fun searchFiltersTheListByName() {
        val main = onlineFriends()
        val search = main.menuItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("RA", false)
        assertEquals(listOf("Sunset Harbor | A quiet harbour at dusk.", "#12345 (friends+): 6/32 users", "Grace",
            "Quiet Forest | Trees, a creek, and a campfire.", "#54321 (friends only): 1/16 users", "Frank"), main.list().rowTexts())
        (search.actionView as SearchView).setQuery("", false)
        // An empty query restores all 14 rows: 6 under the first world, 3 under each of the next
        // two, and 2 under Private.
        assertEquals(14, main.list().rowTexts().size)
    }

    @Test
    fun refreshByMenuAndBySwipe() {
        val main = onlineFriends()
        // Unfriends on the server only, so the list changes only after a refresh.
        callApi(server.baseUrl(), "DELETE", "1/auth/user/friends/$frank")
        main.tapMenu(R.id.action_update)
        // The count in the title drops from 6 to 5 along with the row.
        waitUntil { "Frank" !in main.list().rowTexts() && main.barTitle == "Online friends (5)" }

        callApi(server.baseUrl(), "POST", "1/user/$frank/friendRequest")
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Reads the layout's private listener by reflection and calls onRefresh, which is what a
        // finished swipe gesture triggers.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { "Frank" in main.list().rowTexts() && main.barTitle == "Online friends (6)" }
    }

    @Test
    fun starredFriendIsKeptAndGoesFirstWhenPreferred() {
        val main = onlineFriends()
        main.tapMenu(R.id.action_list_mode)
        // Looks up the row again on each call, since rows can be rebound after a click.
        val star = { a: MainActivity, name: String -> a.list().row(name).findViewById<ImageView>(R.id.user_profile_mark_indicator) }
        star(main, "Ivan").performClick()
        // After the click the filled star is awaited, while other rows keep the outlined star.
        waitUntil { shadowOf(star(main, "Ivan").drawable).createdFromResId == R.drawable.ic_star_gray_24dp }
        assertEquals(R.drawable.ic_star_border_gray_24dp, shadowOf(star(main, "Bob").drawable).createdFromResId)

        // Writes the preference straight into default shared preferences, then builds a new
        // activity that reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PREF_STARRED_ALWAYS_FIRST", true).commit()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With the preference on, the starred friend is the first row.
        waitUntil { again.list().rowTexts().firstOrNull()?.startsWith("Ivan") == true }
        waitUntil { shadowOf(star(again, "Ivan").drawable).createdFromResId == R.drawable.ic_star_gray_24dp }
    }

    @Test
    fun instanceActionsInGridMode() {
        val main = onlineFriends()
        // Looks up the header row again on each use, in case the list was rebound in between.
        val header = { main.list().row("#12345 (friends+): 6/32 users") }
        header().performClick()
        // A friends+ instance offers three actions, including inviting yourself.
        assertEquals(listOf("Invite me", "Number of users", "Invite another user here"), popupTitles())
        clickPopup("Invite me")
        waitUntil { lastToast() == "Invite sent to you." }

        header().performClick()
        clickPopup("Number of users")
        waitUntil { lastToast() == "Users in the instance: 6 of 32" }

        header().performClick()
        clickPopup("Invite another user here")
        // This toast is read at once, with no wait, right after the click.
        assertEquals("World remembered. Invites from user profiles go to it.", lastToast())

        main.list().row("#67890 (private): 2/32 users").performClick()
        // A private instance offers no "Invite me" entry.
        assertEquals(listOf("Number of users", "Invite another user here"), popupTitles())

        // A long press opens a browser view intent whose worldId query parameter is the instance's
        // world.
        header().performLongClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("wrld_00000000-0000-4000-a000-000000000001", web.data!!.getQueryParameter("worldId"))
    }
}

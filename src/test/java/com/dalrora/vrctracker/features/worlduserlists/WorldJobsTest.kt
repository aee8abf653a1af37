/*
 * Drives the world lists the way a user does: recent worlds, favorites grouped by favorite group,
 * local backups with a search filter, server-side world search, and one user's public worlds in a
 * container activity. Tests pick a drawer entry through open, then read the laid-out rows with
 * shown and row, click row controls and wait for toasts or list changes. Favoriting goes through
 * the popup of favorite groups (pickPopupEntry). Server-side favorites are read back over HTTP
 * with the session cookie, while backups are seeded or read through the local world repository.
 * The last test sets the API limiter preferences directly to check a refused fetch.
 */
package com.dalrora.vrctracker.features.worlduserlists

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.findIn
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment
import com.dalrora.vrctracker.features.worlduserlists.worldsearch.WorldSearchFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Worlds lists, favorites, local backups, a user's worlds and world search, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WorldJobsTest : AppTest() {


    /**
     * The fragment currently in the main content frame, or null before one is attached.
     */
    private fun content(main: FragmentActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.main_content_frame)

    /** Picks [navId] in the drawer and waits for the screen to show [first] (or, with null, for the list to settle). */
    private fun open(main: MainActivity, navId: Int, first: String?): Fragment {
        // Runs the drawer item's handler directly, as a tap on the entry would.
        main.findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(navId, 0)
        // The fragment's tag must equal the nav id as a string, so the previous screen's fragment
        // is never taken for the new one. A non-null view means it has been created, and a null
        // first skips the text check.
        waitUntil { content(main)?.takeIf { it.tag == navId.toString() }?.view != null && (first == null || first in shown(main)) }
        return content(main)!!
    }

    /** The texts of the shown rows of the list on the screen: world names and group headers. */
    private fun shown(activity: Activity): List<String> {
        // Empty until the list exists, so callers can poll this before the screen is built.
        val list = activity.findViewById<RecyclerView>(R.id.item_list) ?: return emptyList()
        // childCount covers only laid-out rows, so the result depends on the tall screen set in
        // @Config. A row counts as a world if it has world_name and as a header if it has
        // category_name; rows with neither are dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull {
            val name: TextView? = it.findViewById(R.id.world_name)
            val header: TextView? = it.findViewById(R.id.category_name)
            (name ?: header)?.text?.toString()
        }
    }

    /**
     * The first laid-out row with that world name; first throws if no such row is shown.
     */
    private fun row(activity: Activity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.item_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.world_name)?.text == name }
    }

    private fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Picks entry [index] of the popup menu that is open (the favorite-group chooser). */
    private fun pickPopupEntry(index: Int, expected: String) {
        // Finds the ListView inside the latest popup window; the !! fails the test if the popup
        // has none.
        val list = shadowOf(app).latestPopupWindow.contentView.let { findIn(it, ListView::class.java) }!!
        // The entry's title is checked before the click, so a shifted index fails here rather than
        // favoriting into the wrong group.
        assertEquals(expected, (list.adapter.getItem(index) as android.view.MenuItem).title.toString())
        // performItemClick passes the entry's view, position and id, as a real tap on the list
        // would.
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
    }

    /** The signed-in account's favorites of type world on the stand-in: world id to its group tag. */
    private fun serverFavoriteWorlds(): Map<String, String> =
        listOf("worlds0", "worlds1", "worlds2", "worlds3", "worlds4").flatMap { tag ->
            api("1/worlds/favorites?n=100&tags=$tag")!!.asJsonArray.map { it.asJsonObject["id"].asString to tag }
        }.toMap()

    /** A GET on the stand-in as alice (same account as the app's session). */
    private fun api(path: String): com.google.gson.JsonElement? {
        // Unlike the other HTTP helper this checks the code: any response but 200 gives null, so
        // the callers' !! fail there.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", "auth=authcookie_alice-fixed-0001")
        return if (c.responseCode == 200) JsonParser.parseString(c.inputStream.reader().readText()) else null
    }

    @Test
    fun recentWorldsListsTheAccountsRecentWorlds() {
        val main = signIn()
        open(main, R.id.nav_recent_worlds, "Sunset Harbor")
        // The order is the one the server returns; no sorting is asserted.
        assertEquals(listOf("Sunset Harbor", "Quiet Forest", "Night Lab"), shown(main))
        assertEquals(app.getString(R.string.recent_worlds), main.supportActionBar!!.title)
        // Rows show the description; the mobile badge only for worlds with an android package.
        val harbor = row(main, "Sunset Harbor")
        assertEquals("A quiet harbour at dusk.", harbor.findViewById<TextView>(R.id.world_description).text)
        // isShown asserts the badge is really visible, while the other row only needs visibility
        // GONE.
        assertTrue(harbor.findViewById<View>(R.id.mobile_indicator).isShown)
        assertEquals(View.GONE, row(main, "Quiet Forest").findViewById<View>(R.id.mobile_indicator).visibility)
    }

    @Test
    fun favoriteWorldsAreShownByGroupAndCanBeUnfavorited() {
        val main = signIn()
        open(main, R.id.nav_favorite_worlds, "Pixel Plaza")
        // Group headers are interleaved with their worlds in group order.
        assertEquals(listOf("World group 1", "Sunset Harbor", "Quiet Forest", "World group 2", "Pixel Plaza"), shown(main))
        assertEquals(app.getString(R.string.favorite_worlds), main.supportActionBar!!.title)

        // On a world that is already a favorite the icon asks for confirmation, and the positive
        // button confirms.
        row(main, "Pixel Plaza").findViewById<View>(R.id.world_favorite).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast(app.getString(R.string.world_unfavorited))
        // The toast can come before the list refreshes, so the row's removal is awaited on its
        // own.
        waitUntil { "Pixel Plaza" !in shown(main) }
        assertEquals(listOf("World group 1", "Sunset Harbor", "Quiet Forest", "World group 2"), shown(main))
        // The server keeps the other two favorites, so only the one world was removed.
        assertEquals(setOf("wrld_00000000-0000-4000-a000-000000000001", "wrld_00000000-0000-4000-a000-000000000002"),
            serverFavoriteWorlds().keys)
    }

    @Test
    fun aWorldFavoritedIntoAGroupShowsUnderThatGroup() {
        val main = signIn()
        open(main, R.id.nav_recent_worlds, "Night Lab")
        row(main, "Night Lab").findViewById<View>(R.id.world_favorite).performClick()
        // Entry index 2 is titled with group number 3; the title comes from the format resource.
        pickPopupEntry(2, String.format(app.getString(R.string.worlds_add_to_favorite_group), 3))
        waitForToast(app.getString(R.string.world_favorited))
        // The world ends up under tag worlds3.
        assertEquals("worlds3", serverFavoriteWorlds()["wrld_00000000-0000-4000-a000-000000000005"])

        // Waiting for the new header shows that the favorites screen reloaded from the server.
        open(main, R.id.nav_favorite_worlds, "World group 3")
        assertEquals(listOf("World group 1", "Sunset Harbor", "Quiet Forest", "World group 2", "Pixel Plaza",
            "World group 3", "Night Lab"), shown(main))
    }

    @Test
    fun favoriteErrorsReachTheScreen() {
        // Favoriting a world that is already a favorite is refused by the server: its message is shown.
        val main = signIn()
        open(main, R.id.nav_recent_worlds, "Sunset Harbor")
        row(main, "Sunset Harbor").findViewById<View>(R.id.world_favorite).performClick()
        pickPopupEntry(0, String.format(app.getString(R.string.worlds_add_to_favorite_group), 1))
        // The server's refusal text, which includes the world id, is shown unchanged.
        waitForToast("wrld_00000000-0000-4000-a000-000000000001 is already in your favorites")
    }

    @Test
    fun allFavoriteWorldsAreBackedUpAndShownInTheLocalBackups() {
        val main = signIn()
        open(main, R.id.nav_favorite_worlds, "Pixel Plaza")
        // A menu action that backs up every favorite world at once.
        shadowOf(main).clickMenuItem(R.id.add_all_worlds_to_backup_action)
        waitForToast(app.getString(R.string.success_all_backed_up))

        open(main, R.id.nav_local_backup_worlds, "Pixel Plaza")
        // Compared as a set, because the backup screen's order is not part of this check.
        assertEquals(setOf("Sunset Harbor", "Quiet Forest", "Pixel Plaza"), shown(main).toSet())
        assertEquals(app.getString(R.string.local_backup_worlds), main.supportActionBar!!.title)
    }

    @Test
    fun localBackupsAreFilteredByNameOrDescription() {
        runBlocking {
            // Three backups are seeded: occupants 3 and 9, and none set for the third world.
            core.localWorldRepository().insert(World(id = "wrld_a", name = "Quiet Forest", description = "A creek").apply { occupants = 3 })
            core.localWorldRepository().insert(World(id = "wrld_b", name = "Night Lab", description = "Neon and a quiet hum").apply { occupants = 9 })
            core.localWorldRepository().insert(World(id = "wrld_c", name = "Pixel Plaza", description = "Shops"))
        }
        val main = signIn()
        open(main, R.id.nav_local_backup_worlds, "Pixel Plaza")
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        assertTrue(search.isVisible)
        // Counts onChanged calls, so the test can tell when the initial empty-query filter has
        // redrawn the list.
        var redraws = 0
        main.findViewById<RecyclerView>(R.id.item_list).adapter!!.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() { override fun onChanged() { redraws++ } })
        search.expandActionView()
        waitUntil { redraws > 0 } // expanding clears the query, and the list is filtered by "" once
        val view = search.actionView as SearchView
        val tip = main.findViewById<TextView>(R.id.txt_generic_list_empty_tooltip)

        view.setQuery("QUIET", false) // any case, in the name or the description; fullest world first
        // Night Lab matches by its description and Quiet Forest by its name; Night Lab's 9
        // occupants beat Quiet Forest's 3, so it comes first.
        waitUntil { shown(main) == listOf("Night Lab", "Quiet Forest") }
        // Submitting the query (true) filters the same way as typing it (false).
        view.setQuery("plaza", true)
        waitUntil { shown(main) == listOf("Pixel Plaza") }
        view.setQuery("volcano", false)
        waitUntil { shown(main).isEmpty() }
        // With no match the empty tooltip appears, carrying the backup tip text.
        assertTrue(tip.isShown)
        assertEquals(app.getString(R.string.worlds_backup_tip), tip.text)
        view.setQuery("", false) // an empty filter shows every backed-up world again
        waitUntil { shown(main).size == 3 }
        // With rows back, the tooltip goes from shown to GONE.
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun aUsersPublicWorldsOpenFromTheirProfile() {
        signIn()
        val trent = User(id = "usr_00000000-0000-4000-8000-00000000000c", displayName = "Trent")
        // The profile is built directly from its own intent factory, not reached through a list.
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java,
            UserProfileActivity.createActivityIntent(app, trent)).setup().get()
        shadowOf(profile).clickMenuItem(R.id.action_show_user_worlds)
        val container = startNext(UniversalContainerActivity::class.java)
        // Two rows are awaited before the set is compared, since they arrive asynchronously.
        waitUntil { shown(container).size == 2 }
        assertEquals(setOf("Sunset Harbor", "Quiet Forest"), shown(container).toSet())
        assertEquals(app.getString(R.string.user_public_worlds), container.supportActionBar!!.title)

        // Someone without public worlds: the list says so.
        val kim = User(id = "usr_00000000-0000-4000-8000-00000000000a", displayName = "Kim")
        // The container is opened with the worlds fragment's class name and the user id directly,
        // skipping the profile menu.
        val other = Robolectric.buildActivity(UniversalContainerActivity::class.java,
            UniversalContainerActivity.createActivityIntent(app, WorldsFragment::class.java.name, kim.id)).setup().get()
        val tip = other.findViewById<TextView>(R.id.txt_generic_list_empty_tooltip)
        // For a user with no public worlds the empty tooltip is awaited, with its own message.
        waitUntil { tip.isShown }
        assertEquals(app.getString(R.string.user_worlds_empty), tip.text)
    }

    @Test
    fun worldsAreSearchedByNameAndFavoritedFromTheResults() {
        val main = signIn()
        // A null first text, since the search screen starts with no rows.
        val fragment = open(main, R.id.nav_search_worlds, null)
        assertTrue(fragment is WorldSearchFragment)
        assertEquals(app.getString(R.string.search_worlds), main.supportActionBar!!.title)
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        val view = search.actionView as SearchView

        view.setQuery("night", true)
        waitUntil { shown(main) == listOf("Night Lab") }
        // The help text is hidden while results are shown.
        assertEquals(View.GONE, main.findViewById<View>(R.id.txt_search_help).visibility)
        row(main, "Night Lab").findViewById<View>(R.id.world_favorite).performClick()
        // Entry index 3 is titled with group number 4, so the world lands under tag worlds4.
        pickPopupEntry(3, String.format(app.getString(R.string.worlds_add_to_favorite_group), 4))
        waitForToast(app.getString(R.string.world_favorited))
        assertEquals("worlds4", serverFavoriteWorlds()["wrld_00000000-0000-4000-a000-000000000005"])

        view.setQuery("volcano", true)
        // With no results the help text comes back, showing the search tip.
        waitUntil { shown(main).isEmpty() }
        val help = main.findViewById<TextView>(R.id.txt_search_help)
        assertTrue(help.isShown)
        assertEquals(app.getString(R.string.search_tip), help.text)
    }

    @Test
    fun theMinuteLimiterRefusesFetchesWithinAMinuteOfTheLastCall() {
        val main = signIn()
        val prefs = core.localPreferencesRepository()
        waitUntil { prefs.lastTimeUsedApi > 0 } // the main screen's friends fetch has passed the limiter
        // Turns the limiter on for this test.
        prefs.shouldDisableLimiterPref = false
        // 61 000 ms is more than one minute, so the next fetch (the favorites) passes and becomes
        // the last call.
        prefs.lastTimeUsedApi = System.currentTimeMillis() - 61_000
        open(main, R.id.nav_favorite_worlds, "Pixel Plaza")
        // The favorites fetch just now was the last call: the recent worlds must wait.
        open(main, R.id.nav_recent_worlds, null)
        val warning = app.getString(R.string.api_limiter_warning)
        // Only the part before the first % placeholder is compared, so the number of seconds
        // filled in does not matter.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(warning.substringBefore("%")) == true }
        // About a minute is left to wait; 59 or 60 depending on how much time has passed since the
        // favorites fetch.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(Regex(".*\\b(59|60)\\b.*")))
        // The refused fetch leaves the recent worlds list without rows.
        assertTrue(shown(main).isEmpty())
    }
}

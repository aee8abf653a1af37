/*
 * Runs the signed-in app against the test server, then reads the app's Room database directly with
 * SQL to check what was stored. `shown` reads names off the rows on screen. `query` runs raw SQL
 * over a second database handle and maps each cursor row. `waitForFriendsList` blocks until the
 * friend list's view-model coroutines and the main looper are both idle. The tests cover backing
 * up favorite worlds and avatars, the one-minute API limiter, how users and notes are stored, and
 * a world whose `unityPackages` is not an array.
 */
package com.dalrora.vrctracker.common.db

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.viewModelScope
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.Note
import com.dalrora.vrctracker.common.model.TrackingType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.features.tracking.listRow
import com.dalrora.vrctracker.features.tracking.listRows
import com.dalrora.vrctracker.features.tracking.openDrawerItem
import com.dalrora.vrctracker.features.tracking.pickMenuItem
import com.dalrora.vrctracker.features.tracking.text
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocalDataJobsTest : AppTest() {

    /** A second handle on the app's database file: what it reads is what a restarted app finds. */
    private val db by lazy { AppRoomDatabase.getInstance(app) }
    /**
     * User id used as the primary key of the inserted user and as the `userId` of its note in the
     * storage test.
     */
    private val bob = "usr_00000000-0000-4000-8000-000000000002"

    /** Names shown by the list on screen, top to bottom. */
    private fun shown(main: MainActivity, nameId: Int) = main.listRows().mapNotNull { text(it, nameId) }

    /**
     * The sequence is lazy, so `toList` must run inside `use`, before the cursor closes. It stops
     * at the first null, so a `read` that returns null ends the list early.
     */
    private fun <T> query(sql: String, read: (android.database.Cursor) -> T): List<T> =
        db.openHelper.readableDatabase.query(sql).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    /** Waits until the friends list shown has run every fetch it started to the end (its limiter checks and what they show). */
    private fun waitForFriendsList(main: MainActivity) = waitUntil {
        // The cast throws if another fragment fills the frame, so call this only while the online
        // friends list is showing.
        val list = main.supportFragmentManager.findFragmentById(R.id.main_content_frame) as FriendListFragment
        // The children of the scope's `Job` are the coroutines the view model launched. Once none
        // is active and the looper is idle, both the fetches and the UI work they posted (such as
        // toasts) are done.
        list.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } && shadowOf(Looper.getMainLooper()).isIdle
    }

    @Test
    fun favoriteWorldsAndAvatarsBackedUpLandInTheirTablesWithTheServersDates() {
        val main = signIn()
        main.openDrawerItem(R.id.nav_favorite_worlds)
        // The list fills in asynchronously, so the test waits for rows before it reads the names
        // that will be compared.
        waitUntil { shown(main, R.id.world_name).isNotEmpty() }
        val favoriteWorlds = shown(main, R.id.world_name)
        main.pickMenuItem(R.id.add_all_worlds_to_backup_action)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.success_all_backed_up) }
        // Both sides are sorted, so the order of rows in the table does not matter.
        assertEquals(favoriteWorlds.sorted(), db.worldDao().getAllWorlds().map { it.name }.sorted())

        // Without this reset the next wait would see the worlds' identical toast and pass at once.
        ShadowToast.reset()
        main.openDrawerItem(R.id.nav_favorite_avatars)
        waitUntil { shown(main, R.id.avatar_name).isNotEmpty() }
        main.pickMenuItem(R.id.add_all_avatars_to_backup_action)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.success_all_backed_up) }
        // The columns the backup list sorts by hold the server's dates
        assertEquals(listOf("Harbor Pirate|2023-05-01T10:00:00.000Z|2024-04-20T10:00:00.000Z", "Neon Cat|2023-08-01T10:00:00.000Z|2024-03-01T10:00:00.000Z"),
            query("SELECT name, createdAt, updatedAt FROM avatars ORDER BY name") { "${it.getString(0)}|${it.getString(1)}|${it.getString(2)}" })
    }

    @Test
    fun limiterSwitchedOnInSettingsRefusesCallsWithinAMinuteOfTheLastOne() {
        val main = signIn()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Two updates back to back with the limiter off must raise no toast.
        main.pickMenuItem(R.id.action_update)
        main.pickMenuItem(R.id.action_update)
        waitForFriendsList(main)
        assertNull(ShadowToast.getTextOfLatestToast())

        main.openDrawerItem(R.id.nav_settings)
        // One click on the row turns the switch on, which the next line confirms, so the limiter
        // starts off.
        main.findViewById<View>(R.id.minute_limiter_container).performClick()
        assertTrue(main.findViewById<SwitchCompat>(R.id.minute_limiter_switch).isChecked)
        main.openDrawerItem(R.id.nav_online_friends)
        main.pickMenuItem(R.id.action_update)
        main.pickMenuItem(R.id.action_update)
        // The test waits for the refusal toast first, then for the list's remaining work to
        // settle.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        waitForFriendsList(main)
        // Either 59 or 60 is accepted because some time passes between the two updates. The toast
        // text doubles as the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(Regex("Too many requests. Please wait (59|60) seconds.")))

        // The window: 61 s after the last call one is allowed again (and starts a new window); 59 s after, not
        ShadowToast.reset()
        val longAgo = System.currentTimeMillis() - 61_000
        // `commit` writes synchronously, so the next update reads this timestamp.
        prefs.edit().putLong("PREF_LAST_TIME_USED_API", longAgo).commit()
        main.pickMenuItem(R.id.action_update)
        // A stored time newer than `longAgo` shows the call was allowed and started a new window.
        waitUntil { prefs.getLong("PREF_LAST_TIME_USED_API", 0) > longAgo }
        waitForFriendsList(main)
        assertNull(ShadowToast.getTextOfLatestToast())
        // 59 s ago leaves about 1 s of the window, so the toast below may say 1 or 0 seconds.
        prefs.edit().putLong("PREF_LAST_TIME_USED_API", System.currentTimeMillis() - 59_000).commit()
        main.pickMenuItem(R.id.action_update)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("Too many requests. Please wait [01] seconds.")))
    }

    @Test
    fun databaseStoresTrackedUsersModesAsTheCodeSaysAndLeavesOutWhatItCannotHold() {
        // The inserts finish here before anything is read back.
        runBlocking {
            // The unknown tag "x" and `requiresTwoFactorAuth` are set so the test can check that
            // tags come back as given and the two-factor list gets no column.
            db.userDao().insert(User(id = bob, displayName = "Bob", tags = listOf("system_trust_known", "x"),
                trackingType = TrackingType.EVERYTHING, location = "private", requiresTwoFactorAuth = arrayOf("totp")))
            db.noteDao().insert(Note(bob, "Met at the harbour"))
        }
        val back = db.userDao().loadUserById(bob)!!
        assertEquals(listOf("system_trust_known", "x"), back.tags)
        assertEquals(TrackingType.EVERYTHING, back.trackingType)
        assertEquals("private", back.location)
        // Modes are stored by their ordinal; parsed and derived values get no column
        assertEquals(listOf(2), query("SELECT trackingType FROM user") { it.getInt(0) })
        // In SQLite's `table_info` result, column 1 holds each column's name.
        val columns = query("PRAGMA table_info(user)") { it.getString(1) }
        assertFalse(columns.any { it in listOf("requiresTwoFactorAuth", "userTrust", "instance") })
        // Notes are found by the user they belong to
        assertEquals(listOf("$bob|Met at the harbour"), query("SELECT userId, note FROM notes") { it.getString(0) + "|" + it.getString(1) })
    }

    @Test
    fun worldWhosePlatformListIsNotAnArrayStillLoads() {
        // Before sign-in, Pixel Plaza's `unityPackages` is replaced with a string where an array
        // is expected.
        server.change { state ->
            state.getAsJsonArray("worlds").map { it as JsonObject }
                .first { it["name"].asString == "Pixel Plaza" }.add("unityPackages", JsonPrimitive(""))
        }
        val main = signIn()
        main.openDrawerItem(R.id.nav_favorite_worlds)
        // The row appearing is the whole check: parsing that world did not stop the list from
        // loading.
        waitUntil { main.listRow("Pixel Plaza", R.id.world_name) != null }
    }
}

/*
 * Exercises the settings screen: each preference switch, backup and restore of the four local
 * tables through the document picker, and the rows that open other screens or outside apps. Picker
 * results are injected through the activity shadow with a file Uri, so backups write to plain temp
 * files and restores read from them. Results are judged by the toast text, the written JSON, the
 * repository contents and the intents the screen started. fillTables seeds one row in each table
 * for the tests that need data.
 */
package com.dalrora.vrctracker.features.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.VrcApp
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.Note
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.features.faq.FaqFragment
import com.dalrora.vrctracker.features.premium.PremiumFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AppTest() {

    /**
     * A getter, so each use asks core for the repository again.
     */
    private val prefs get() = core.localPreferencesRepository()

    /** Signs in and opens the settings screen from the drawer. */
    private fun openSettings(): MainActivity {
        val main = signIn()
        main.findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        // Waits for the settings fragment to fill the content frame, since the drawer action does
        // not swap it in at once.
        waitUntil { content(main) is SettingsFragment }
        return main
    }

    /**
     * Casts to MainActivity, so passing any other activity throws ClassCastException.
     */
    private fun content(main: Activity): Fragment? =
        (main as MainActivity).supportFragmentManager.findFragmentById(R.id.main_content_frame)

    /** Clicks [row] and answers the document picker it opens with [file]. */
    private fun pickFile(main: Activity, row: Int, file: File, action: String) {
        main.findViewById<View>(row).performClick()
        // The row must have started an activity for result. Checking the intent action catches a
        // row that opens the wrong picker.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        // Delivers RESULT_OK with the file's Uri in the data, as the document picker would.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun waitForToast(text: Int) {
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(text) }
    }

    /**
     * Runs all four inserts inside runBlocking, so every row exists before the test goes on.
     */
    private fun fillTables() = runBlocking {
        core.localUserRepository().insert(User(id = "usr_1", displayName = "Bob"))
        core.localAvatarRepository().insert(Avatar(id = "avtr_1", name = "Fox"))
        core.localNoteRepository().insert(Note("usr_1", "met at the harbour"))
        core.localWorldRepository().insert(World(id = "wrld_1", name = "Harbour"))
    }

    @Test
    fun eachSwitchShowsAndChangesItsPreference() {
        val main = openSettings()
        fun switch(id: Int) = main.findViewById<SwitchCompat>(id)
        // Each triple holds the row container, its switch, and a reader for the preference the
        // switch mirrors. The minute limiter's reader is negated because its switch shows the
        // opposite of shouldDisableLimiterPref.
        val rows = listOf<Triple<Int, Int, () -> Boolean>>(
            Triple(R.id.minute_limiter_container, R.id.minute_limiter_switch) { !prefs.shouldDisableLimiterPref },
            Triple(R.id.world_limiter_container, R.id.world_limiter_switch) { prefs.shouldEnableWorldInfoPref },
            Triple(R.id.stop_images_container, R.id.stop_images_switch) { prefs.isWiFiMode },
            Triple(R.id.starred_users_always_first_container, R.id.starred_users_always_first_switch) { prefs.isStarredAlwaysFirstEnabled },
            Triple(R.id.show_world_thumbnails_container, R.id.show_world_thumbnails_switch) { prefs.shouldEnableWorldThumbnailsPref },
            Triple(R.id.disable_user_ranks_container, R.id.disable_user_ranks_switch) { prefs.shouldDisableRanksPref },
            Triple(R.id.enable_compact_grid_world_container, R.id.enable_compact_grid_world_switch) { prefs.isCompactGridWorldEnabled },
            Triple(R.id.disable_grid_world_description_container, R.id.disable_grid_world_descriptions_switch) { prefs.isShouldDisableGridWorldDescription },
            Triple(R.id.enable_extra_profile_info_container, R.id.enable_extra_profile_info_switch) { prefs.isShowExtraInfoEnabled })
        // For each row, the switch first matches the stored preference; then one click on the row
        // flips both the switch and the stored value.
        for ((row, id, pref) in rows) {
            val before = pref()
            assertEquals(before, switch(id).isChecked)
            main.findViewById<View>(row).performClick()
            assertEquals(!before, switch(id).isChecked)
            assertEquals(!before, pref())
        }
        // The app follows the switches: Wi-Fi-only images are now on (no Wi-Fi here), the minute limiter now counts.
        assertFalse((app as VrcApp).isImageLoadingAllowed())
        // After the loop Wi-Fi-only images are on; a second click turns them off, so image loading
        // is allowed again.
        main.findViewById<View>(R.id.stop_images_container).performClick()
        assertTrue((app as VrcApp).isImageLoadingAllowed())
    }

    @Test
    fun backupWritesTheFourTablesAsJson() {
        fillTables()
        val main = openSettings()
        val file = File.createTempFile("backup", ".json")
        pickFile(main, R.id.backup_data_container, file, Intent.ACTION_CREATE_DOCUMENT)
        waitForToast(R.string.settings_backup_success)
        val json = JsonParser.parseString(file.readText()).asJsonObject
        // Each table goes under its own key as an array: selectedUsers, selectedAvatars,
        // selectedNotes and selectedWorlds.
        assertEquals("Bob", json["selectedUsers"].asJsonArray[0].asJsonObject["displayName"].asString)
        assertEquals("Fox", json["selectedAvatars"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals("met at the harbour", json["selectedNotes"].asJsonArray[0].asJsonObject["note"].asString)
        assertEquals("Harbour", json["selectedWorlds"].asJsonArray[0].asJsonObject["name"].asString)
        // Only the @Expose fields go to the file.
        assertFalse(json["selectedWorlds"].asJsonArray[0].asJsonObject.has("isBackedUp"))
    }

    @Test
    fun backupReportsNothingToBackUpAndFailedWrites() {
        val main = openSettings()
        val file = File.createTempFile("backup", ".json")
        pickFile(main, R.id.backup_data_container, file, Intent.ACTION_CREATE_DOCUMENT)
        waitForToast(R.string.settings_nothing_to_backup)
        // With all four tables empty nothing is written, so the file stays at zero bytes.
        assertEquals(0L, file.length())

        fillTables()
        // /dev/full opens but fails every write. The tables now have data, so this reaches the
        // write-failure branch rather than the nothing-to-back-up one.
        pickFile(main, R.id.backup_data_container, File("/dev/full"), Intent.ACTION_CREATE_DOCUMENT)
        waitForToast(R.string.settings_backup_failed)
    }

    @Test
    fun restoreReplacesTheTablesWithTheFile() {
        fillTables()
        val main = openSettings()
        val file = File.createTempFile("backup", ".json")
        pickFile(main, R.id.backup_data_container, file, Intent.ACTION_CREATE_DOCUMENT)
        waitForToast(R.string.settings_backup_success)
        // This user is added after the backup, so a restore that merged rather than replaced the
        // tables would keep her.
        runBlocking { core.localUserRepository().insert(User(id = "usr_2", displayName = "Carol")) }
        // A list written as null reads back empty.
        file.writeText(file.readText().replace("\"tags\":[]", "\"tags\":null"))

        pickFile(main, R.id.restore_data_container, file, Intent.ACTION_OPEN_DOCUMENT)
        waitForToast(R.string.settings_restore_success)
        runBlocking {
            // Only the backed-up user is left, and its null tags read back as an empty list.
            assertEquals(listOf("Bob"), core.localUserRepository().getAllUsers().map { it.displayName })
            assertEquals(listOf(emptyList<String>()), core.localUserRepository().getAllUsers().map { it.tags })
            assertEquals(listOf("Fox"), core.localAvatarRepository().getAllAvatars().map { it.name })
        }
        assertEquals(listOf("met at the harbour"), core.localNoteRepository().getAllNotes().map { it.note })
        assertEquals(listOf("Harbour"), core.localWorldRepository().getAllWorlds().map { it.name })
    }

    @Test
    fun restoreReportsEmptyBadAndMissingFiles() {
        fillTables()
        val main = openSettings()
        val empty = File.createTempFile("empty", ".json")
        pickFile(main, R.id.restore_data_container, empty, Intent.ACTION_OPEN_DOCUMENT)
        // A zero-byte file gets its own message, separate from a file with unreadable content.
        waitForToast(R.string.settings_restore_file_empty)

        val bad = File.createTempFile("bad", ".json").apply { writeText("not a backup") }
        pickFile(main, R.id.restore_data_container, bad, Intent.ACTION_OPEN_DOCUMENT)
        waitForToast(R.string.settings_restore_failed)

        // A path that cannot be opened gives the no-backup-file message.
        pickFile(main, R.id.restore_data_container, File("/nonexistent/backup.json"), Intent.ACTION_OPEN_DOCUMENT)
        waitForToast(R.string.settings_no_backup_file)
        // A row that can't go in, after others did, keeps the old tables whole.
        ShadowToast.reset()
        // The user row is valid, but the world row has a null name; that world row is the one that
        // cannot go in.
        val partly = File.createTempFile("partly", ".json")
            .apply { writeText("""{"selectedUsers":[{"id":"usr_2","displayName":"Carol"}],"selectedWorlds":[{"id":"wrld_2","name":null}]}""") }
        pickFile(main, R.id.restore_data_container, partly, Intent.ACTION_OPEN_DOCUMENT)
        waitForToast(R.string.settings_restore_failed)
        // The world table still holds the seeded Harbour, and the user table still holds only Bob.
        assertEquals(listOf("Harbour"), core.localWorldRepository().getAllWorlds().map { it.name })
        // Nothing was replaced.
        runBlocking { assertEquals(listOf("Bob"), core.localUserRepository().getAllUsers().map { it.displayName }) }
    }

    @Test
    fun faqOpensInTheContainerScreen() {
        val main = openSettings()
        main.findViewById<View>(R.id.faq_container).performClick()
        val container = startNext(UniversalContainerActivity::class.java)
        waitUntil { container.supportFragmentManager.findFragmentById(R.id.main_content_frame) is FaqFragment }
        // The container's action-bar title follows the FAQ fragment it shows.
        assertEquals(app.getString(R.string.title_faq), container.supportActionBar?.title.toString())
    }

    @Test
    fun darkThemeRowOpensPremiumForNonSupporters() {
        val main = openSettings()
        // For a user without the paid state, this row opens the premium screen instead of
        // switching the theme, and the stored theme stays light.
        main.findViewById<View>(R.id.dark_theme_container).performClick()
        val container = startNext(UniversalContainerActivity::class.java)
        waitUntil { container.supportFragmentManager.findFragmentById(R.id.main_content_frame) is PremiumFragment }
        assertFalse(prefs.isPremium)
        assertEquals(ConstValues.APP_THEME_LIGHT, core.sharedPreferences().getInt("PREF_SELECTED_THEME", ConstValues.APP_THEME_LIGHT))
    }

    @Test
    fun lowerRowsMailShareOrOpenTheStoreAndPrivacyPages() {
        val main = openSettings()
        fun tap(row: Int): Intent? {
            main.findViewById<View>(row).performClick()
            return shadowOf(main).nextStartedActivity
        }
        // The store link is built from the package name and is expected both from the store row
        // and as the shared text.
        val store = "market://details?id=" + app.packageName
        tap(R.id.email_me_container)!!.let { assertEquals(Intent.ACTION_SENDTO to "mailto:feedback@mail.example", it.action to it.dataString) }
        tap(R.id.google_play_container)!!.let { assertEquals(Intent.ACTION_VIEW to store, it.action to it.dataString) }
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read from
        // EXTRA_INTENT.
        val share = tap(R.id.share_app_container)!!.also { assertEquals(Intent.ACTION_CHOOSER, it.action) }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Triple(Intent.ACTION_SEND, "text/plain", store), Triple(share.action, share.type, share.getStringExtra(Intent.EXTRA_TEXT)))
        tap(R.id.privacy_policy_container)!!.let {
            assertEquals(Intent.ACTION_VIEW to app.getString(R.string.settings_privacy_policy_url), it.action to it.dataString)
        }
        // The consent SDK shows its own form; no screen of the app is started.
        assertNull(tap(R.id.privacy_edit_container))

        // Where no app takes the intent, the row does nothing.
        shadowOf(app).checkActivities(true)
        // With checkActivities on, Robolectric starts only intents that resolve, and none do here,
        // so nextStartedActivity is null. The row is still shown afterwards, so the screen did not
        // close.
        assertNull(tap(R.id.google_play_container))
        assertTrue(main.findViewById<View>(R.id.google_play_container).isShown)
    }
}

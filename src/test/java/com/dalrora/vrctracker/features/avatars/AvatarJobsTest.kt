/*
 * Tests the avatar screens end to end: My avatars paging and delete, the on-device backup list
 * with its sorting, search and advice dialog, a user's public avatars, the avatar profile's
 * actions, editing, a failed load, and platform parsing. Top-level helpers restart the test server
 * with edited data, read its state with alice's session cookie, and read list rows, toasts,
 * dialogs and menus. Each test clicks through the UI, waits with `waitUntil` or `eventually` for
 * the asynchronous result, then checks both the screen and the server's state through `serverGet`.
 */
package com.dalrora.vrctracker.features.avatars

import android.app.Activity
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.util.stringDateToHumanReadable
import com.dalrora.vrctracker.common.util.typeadapter.UnityPackagesTypeAdapter
import com.dalrora.vrctracker.common.util.typeadapter.UnityPackagesTypeAdapterFactory
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Author id given to the extra avatars so they show under My avatars.
 */
const val ALICE = "usr_00000000-0000-4000-8000-000000000001"
const val MALLORY = "usr_00000000-0000-4000-8000-00000000000b"
/**
 * Id of Alice Robot, which tests look for in server responses after deleting, publishing or
 * switching into it.
 */
const val ROBOT = "avtr_00000000-0000-4000-b000-000000000002"

/** Restarts the stand-in with its data changed by [edit] (more avatars, account tags). */
fun AppTest.serveData(edit: (JsonObject) -> Unit) {
    // The running server is stopped first, and tests call this before `signIn`.
    server.stop()
    // The data file is read fresh each time, so edits from earlier calls do not pile up.
    val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
    edit(data)
    // `deleteOnExit` removes the temporary file when the JVM exits.
    val file = File.createTempFile("avatars-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
    // The base URL is read back from the new server and put in `api.baseUrl` rather than assumed.
    server = StubServer.start(0, file.toPath())
    System.setProperty("api.baseUrl", server.baseUrl())
}

/**
 * Builds an avatar with one Windows package. The values are pasted in unescaped, so they must not
 * contain quotes.
 */
fun avatarJson(id: String, name: String, author: String) =
    JsonParser.parseString("""{"id": "$id", "name": "$name", "description": "", "authorId": "$author", "authorName": "x",
        "imageUrl": "", "thumbnailImageUrl": "", "releaseStatus": "private", "version": 1, "created_at": "2020-01-01T10:00:00.000Z",
        "updated_at": "2020-01-01T10:00:00.000Z", "unityPackages": [{"platform": "standalonewindows"}]}""")

/** GET on the stand-in as alice (her fixed session), to see its state. */
fun AppTest.serverGet(path: String): String {
    // Responses with status 400 or higher are read from `errorStream`, so the error body is
    // returned instead of an exception being thrown.
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.setRequestProperty("Cookie", "auth=authcookie_alice-fixed-0001")
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
}

fun AppTest.openDrawerItem(main: MainActivity, id: Int) {
    main.findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(id, 0)
    waitUntil { true }
}

fun list(a: Activity): RecyclerView = a.findViewById(R.id.item_list)
/** The rows laid out, top to bottom (rows on their way out left aside). */
fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
    .filter { list.getChildAdapterPosition(it) >= 0 }.sortedBy { list.getChildAdapterPosition(it) }
fun names(list: RecyclerView): List<String> = rows(list).mapNotNull { it.findViewById<TextView>(R.id.avatar_name)?.text?.toString() }
/**
 * Throws `NoSuchElementException` when no laid-out row has that name.
 */
fun row(list: RecyclerView, name: String): View = rows(list).first { it.findViewById<TextView>(R.id.avatar_name)?.text == name }
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
/**
 * Returns null when there is no dialog or the latest one is not an `AlertDialog`.
 */
fun latestDialogMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
/**
 * Unlike `latestDialogMessage`, the cast throws when the latest dialog is not an `AlertDialog`.
 */
fun confirmLatestDialog() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
fun AppTest.menuItem(a: Activity, id: Int): MenuItem {
    // Menu items may be added after the activity starts, so this waits for the item to exist.
    waitUntil { a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id) != null }
    return a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)
}
fun clickMenu(activity: Activity, id: Int) = shadowOf(activity).clickMenuItem(id)

/** Waits until [actual] gives [expected]; if it never does, fails showing the last value. */
fun <T> AppTest.eventually(expected: T, actual: () -> T) {
    // `runCatching` swallows the time-out so the `assertEquals` below can report expected against
    // actual.
    runCatching { waitUntil(5_000) { actual() == expected } }
    assertEquals(expected, actual())
}

@RunWith(RobolectricTestRunner::class)
class AvatarJobsTest : AppTest() {

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens My avatars from the drawer and taps the avatar named [name]: its profile screen. */
    private fun openMyAvatar(main: MainActivity, name: String): AvatarProfileActivity {
        openDrawerItem(main, R.id.nav_my_avatars)
        waitUntil { name in names(list(main)) }
        row(list(main), name).performClick()
        return startNext(AvatarProfileActivity::class.java)
    }

    @Test
    fun myAvatarsArePagedByTwentyAndOneIsDeleted() {
        // The 22 extra avatars plus the account's existing ones make 25 under My avatars, which
        // means one page of 20 and a second page of 5.
        serveData { d -> repeat(22) { d.getAsJsonArray("avatars").add(avatarJson("avtr_extra_$it", "Extra $it", ALICE)) } }
        val main = signIn()
        openDrawerItem(main, R.id.nav_my_avatars)
        val list = main.findViewById<RecyclerView>(R.id.item_list)
        // 20 items means exactly the first page has loaded.
        waitUntil { list.adapter?.itemCount == 20 }
        assertEquals(listOf("Alice Fox", "Alice Robot", "Alice Draft"), names(list).take(3))
        // Rows of the user's own avatars show delete and hide favorite.
        assertTrue(row(list, "Alice Robot").findViewById<View>(R.id.avatar_delete).isShown)
        assertFalse(row(list, "Alice Robot").findViewById<View>(R.id.avatar_favorite).isShown)
        // Scrolling to the last row of the first page triggers the load of the second page.
        list.scrollToPosition(19)
        waitUntil { list.adapter!!.itemCount == 25 }

        list.scrollToPosition(0)
        waitUntil { "Alice Robot" in names(list) }
        row(list, "Alice Robot").findViewById<View>(R.id.avatar_delete).performClick()
        assertEquals(app.getString(R.string.delete_avatar_dialog), latestDialogMessage())
        confirmLatestDialog()
        waitUntil { latestToast() == app.getString(R.string.avatar_deleted) }
        // Gone from the list's items too, not only from the rows on screen.
        waitUntil { (list.adapter as AvatarsAdapter).currentList!!.none { it.id == ROBOT } }
        assertEquals(listOf("Alice Fox", "Alice Draft"), names(list).take(2))
        // The server no longer lists the avatar.
        assertFalse(serverGet("1/avatars?user=me&releaseStatus=all&n=100").contains(ROBOT))
    }

    @Test
    fun backedUpAvatarsSortSearchAndBackupAdvice() {
        // 25 avatars kept on the device already; the profile backs up one more.
        AppRoomDatabase.getInstance(app).apply {
            runBlocking {
                // The day of `created_at` is (i+13)%25+1, so Local 12 gets day 1 and Local 11 gets
                // day 25. The day of `updatedAt` is i, so Local 25 is the newest update.
                avatarDao().insertAll((1..25).map { i ->
                    Avatar(id = "avtr_local_$i", name = "Local %02d".format(i), description = if (i == 7) "a FOXY tail" else "",
                        created_at = "2021-01-%02dT10:00:00.000Z".format((i + 13) % 25 + 1)).apply { updatedAt = "2022-01-%02dT10:00:00.000Z".format(i) }
                })
            }
            // Rows are inserted before sign-in, and this handle is closed once the inserts have
            // finished.
            close()
        }
        val main = signIn()
        ShadowDialog.reset()
        openDrawerItem(main, R.id.nav_backup_avatars)
        assertEquals(app.getString(R.string.title_backup_avatars), main.supportActionBar!!.title)
        waitUntil { names(list(main)).isNotEmpty() }
        assertEquals("Local 25", names(list(main)).first()) // newest update first
        assertTrue(latestDialogMessage() == null) // 25 avatars: no advice yet

        // Back up Alice Fox (updated 2024-04-10) from her profile.
        val profile = openMyAvatar(main, "Alice Fox")
        // Tapping the indicator adds the avatar to the backup.
        profile.findViewById<View>(R.id.avatar_backup_indicator).performClick()
        waitUntil { latestToast() == app.getString(R.string.toast_avatar_backed_up) }
        profile.finish()

        openDrawerItem(main, R.id.nav_backup_avatars)
        // With 26 backups the advice dialog now appears on its own.
        waitUntil { latestDialogMessage() == app.getString(R.string.make_backup_popup_txt) }
        assertEquals("Alice Fox", names(list(main)).first())

        // Six sort orders from the sort menu, each marked when chosen.
        val firstTwo = listOf("Alice Fox, Local 25", "Local 01, Local 02", "Alice Fox, Local 01", "Local 25, Local 24",
            "Alice Fox, Local 11", "Local 12, Local 13")
        for (i in 0 until 6) {
            clickMenu(main, R.id.action_sort)
            // Sort items are picked by ids 0 to 5, matching the order of `firstTwo`.
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(i, 0)
            // Read from the list's items: the list keeps the row in view that was at the top.
            eventually(firstTwo[i]) { (list(main).adapter as AvatarsAdapter).currentList!!.take(2).joinToString { it.name } }
        }
        clickMenu(main, R.id.action_sort)
        // The last order picked, item 5, carries the selected marker in its title.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.getItem(5).title.endsWith(app.getString(R.string.menu_filter_selected_indicator)))

        // Search by name or description, any case; an empty search shows all again.
        val search = menuItem(main, R.id.action_search).actionView as androidx.appcompat.widget.SearchView
        val tip = main.findViewById<TextView>(R.id.txt_generic_list_empty_tooltip)
        // "fox" matches Alice Fox by name and Local 07 by its description "a FOXY tail".
        search.setQuery("fox", false)
        waitUntil { names(list(main)).toSet() == setOf("Alice Fox", "Local 07") }
        // The tip follows the list it is shown with: on for no match, off again for all.
        search.setQuery("volcano", false)
        waitUntil { list(main).adapter!!.itemCount == 0 }
        eventually(true) { tip.isShown }
        assertEquals(app.getString(R.string.user_backup_tip), tip.text.toString())
        search.setQuery("", false)
        waitUntil { names(list(main)).size > 2 }
        eventually(false) { tip.isShown }

        // The advice shows by itself once only; the menu shows it again.
        ShadowDialog.reset()
        openDrawerItem(main, R.id.nav_my_avatars)
        openDrawerItem(main, R.id.nav_backup_avatars)
        waitUntil { names(list(main)).isNotEmpty() }
        // Any dialog shown since the reset, not only the latest: My avatars may still show its loading overlay on the way.
        assertTrue(ShadowDialog.getShownDialogs().none { (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.getString(R.string.make_backup_popup_txt) })
        // The advice can still be opened from the menu after it has shown once.
        clickMenu(main, R.id.action_show_backup_advice)
        assertEquals(app.getString(R.string.make_backup_popup_txt), latestDialogMessage())
    }

    @Test
    fun aUsersPublicAvatarsFromTheProfile() {
        signIn()
        // The profile screen is built from the server's JSON for that user, parsed into `User`.
        val mallory = Gson().fromJson(serverGet("1/users/$MALLORY"), User::class.java)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java,
            UserProfileActivity.createActivityIntent(app, mallory)).setup().get()
        profile.findViewById<View>(R.id.btn_show_user_avatars).performClick()
        val container = startNext(UniversalContainerActivity::class.java)
        val list = container.findViewById<RecyclerView>(R.id.item_list)
        waitUntil { names(list).isNotEmpty() }
        assertEquals(listOf("Neon Cat", "Paper Knight"), names(list))
        assertEquals(app.getString(R.string.title_user_avatars), container.supportActionBar!!.title)
        // Another user's avatars offer favorite, unlike your own.
        assertTrue(row(list, "Neon Cat").findViewById<View>(R.id.avatar_favorite).isShown)

        // Someone without public avatars: the empty tip.
        val carol = Gson().fromJson(serverGet("1/users/usr_00000000-0000-4000-8000-000000000003"), User::class.java)
        // The avatars fragment is opened directly in the container for carol's id.
        val other = Robolectric.buildActivity(UniversalContainerActivity::class.java,
            UniversalContainerActivity.createActivityIntent(app, AvatarsFragment::class.java.name, carol.id)).setup().get()
        val tip = other.findViewById<TextView>(R.id.txt_generic_list_empty_tooltip)
        waitUntil { tip.isShown }
        assertEquals(app.getString(R.string.user_no_avatars), tip.text.toString())
    }

    @Test
    fun avatarProfileShowsItAndActsOnIt() {
        val main = signIn()
        val profile = openMyAvatar(main, "Alice Robot")
        waitUntil { true }
        assertEquals("Alice Robot", text(profile, R.id.avatar_name))
        assertEquals("By Alice", text(profile, R.id.avatar_profile_author))
        assertEquals("Shiny tin robot.", text(profile, R.id.avatar_profile_description))
        assertEquals("private", text(profile, R.id.avatar_profile_release_status))
        assertEquals(app.getString(R.string.avatar_quest_accessible, "false"), text(profile, R.id.avatar_profile_is_quest_accessible))
        assertEquals(app.getString(R.string.avatar_version_is, "1"), text(profile, R.id.avatar_version))
        // The date is formatted with the app's own function, so the expected text matches however
        // it renders dates.
        assertEquals(app.getString(R.string.avatar_creation_date, stringDateToHumanReadable("2024-02-10T10:00:00.000Z")), text(profile, R.id.avatar_creation_date))
        // Make-public is offered for your own private avatar.
        assertTrue(menuItem(profile, R.id.action_make_public).isVisible)

        // Back up, then remove from the backup.
        profile.findViewById<View>(R.id.avatar_backup_indicator).performClick()
        waitUntil { latestToast() == app.getString(R.string.toast_avatar_backed_up) }
        // A second tap on the same indicator removes the avatar from the backup.
        profile.findViewById<View>(R.id.avatar_backup_indicator).performClick()
        waitUntil { latestToast() == app.getString(R.string.toast_avatar_removed_from_backup) }

        // Public after confirming, private at once.
        clickMenu(profile, R.id.action_make_public)
        // Making it public needs a confirmation. Making it private below does not.
        confirmLatestDialog()
        waitUntil { latestToast() == app.getString(R.string.avatar_privacy_change, "public") }
        assertEquals("public", text(profile, R.id.avatar_profile_release_status))
        assertTrue(serverGet("1/avatars?releaseStatus=public&n=100").contains(ROBOT))
        clickMenu(profile, R.id.action_make_private)
        waitUntil { latestToast() == app.getString(R.string.avatar_privacy_change, "private") }
        assertFalse(serverGet("1/avatars?releaseStatus=public&n=100").contains(ROBOT))

        // Switch into it.
        clickMenu(profile, R.id.action_switch_into)
        waitUntil { latestToast() == app.getString(R.string.avatar_changed) }
        // The account's `currentAvatar` on the server is now the robot.
        assertEquals(ROBOT, JsonParser.parseString(serverGet("1/auth/user")).asJsonObject["currentAvatar"].asString)

        // The author: the author's public avatars.
        profile.findViewById<View>(R.id.btn_show_user_other_avatars).performClick()
        val author = startNext(UniversalContainerActivity::class.java)
        val authorList = author.findViewById<RecyclerView>(R.id.item_list)
        waitUntil { names(authorList).isNotEmpty() }
        // Alice Robot is private again by now, so Alice Fox is the only public avatar listed for
        // the author.
        assertEquals(listOf("Alice Fox"), names(authorList))

        // Someone else's avatar: no privacy actions.
        val other = Robolectric.buildActivity(AvatarProfileActivity::class.java,
            AvatarProfileActivity.createActivityIntent(app, Avatar(id = "avtr_00000000-0000-4000-b000-000000000004", name = "Neon Cat"), false)).setup().get()
        // Neon Cat belongs to another author, so its profile hides make-public.
        assertFalse(menuItem(other, R.id.action_make_public).isVisible)
    }

    @Test
    fun editAvatarNameAndDescription() {
        val main = signIn()
        val profile = openMyAvatar(main, "Alice Draft")
        clickMenu(profile, R.id.action_edit_avatar_info)
        val edit = startNext(EditAvatarProfileActivity::class.java)
        assertEquals("Alice Draft", edit.findViewById<EditText>(R.id.avatar_name).text.toString())
        edit.findViewById<EditText>(R.id.avatar_name).setText("Alice Done")
        edit.findViewById<EditText>(R.id.avatar_profile_description).setText("Finished at last.")
        clickMenu(edit, R.id.action_save_avatar_info)
        // A successful save finishes the edit screen.
        waitUntil { edit.isFinishing }
        assertEquals(app.getString(R.string.avatar_data_changed), latestToast())
        val saved = serverGet("1/avatars?user=me&releaseStatus=all&n=100")
        assertTrue(saved.contains("Alice Done") && saved.contains("Finished at last."))

        // Opened again from the refreshed list, the profile shows the new text.
        profile.finish()
        // Leaving for another list first makes My avatars load again, so the renamed row is found.
        openDrawerItem(main, R.id.nav_backup_avatars)
        val again = openMyAvatar(main, "Alice Done")
        assertEquals("Alice Done", text(again, R.id.avatar_name))
        assertEquals("Finished at last.", text(again, R.id.avatar_profile_description))
    }

    @Test
    fun aFailedPageLoadIsShown() {
        val main = signIn()
        // The server stops after sign-in, so the page load fails and its error toast names the
        // local address, while the list stays empty.
        server.stop()
        ShadowToast.reset()
        openDrawerItem(main, R.id.nav_my_avatars)
        waitUntil { latestToast() != null }
        assertTrue(latestToast()!!.contains("127.0.0.1"))
        assertEquals(0, list(main).adapter!!.itemCount)
    }

    @Test
    fun platformsComeFromTheUnityPackages() {
        // The Gson the app's network module builds.
        val gson = GsonBuilder().registerTypeAdapterFactory(UnityPackagesTypeAdapterFactory()).create()
        // Wraps a `unityPackages` value in a minimal avatar and parses it with that Gson.
        fun parse(packages: String) = gson.fromJson("""{"id": "a", "unityPackages": $packages}""", Avatar::class.java)
        val both = parse("""[{"platform": "standalonewindows"}, {"platform": "android"}]""")
        assertTrue(both.isQuestAccessible && both.isWindowsAccessible)
        val quest = parse("""[{"platform": "android"}]""")
        assertTrue(quest.isQuestAccessible)
        assertFalse(quest.isWindowsAccessible)
        val pc = parse("""[{"platform": "standalonewindows"}]""")
        assertFalse(pc.isQuestAccessible)
        assertTrue(pc.isWindowsAccessible)
        // No package list: the defaults (PC yes, Quest no).
        val none = parse("null")
        assertFalse(none.isQuestAccessible)
        assertTrue(none.isWindowsAccessible)

        val adapter = UnityPackagesTypeAdapter()
        assertEquals(listOf("android"), adapter.read(JsonReader(StringReader("""[{"platform": "android"}]"""))).map { it.platform })
        // A JSON string where the array should be reads as an empty list, not an error.
        assertEquals(emptyList<Any>(), adapter.read(JsonReader(StringReader("\"[]\""))))
    }
}

/*
 * Drives the world profile screen the way a user reaches it: sign in, pick recent worlds in the
 * drawer, tap a row, then rebuild the started intent from a parcel and launch WorldProfileActivity
 * with it. The tests then check the shown fields, the extra-info preference, the backup icon, and
 * each menu action. The backup icon's effect is read back from the local world repository. Home
 * and invite results are read back from the server over plain HTTP with the session cookie, so the
 * assertions check what the server recorded and not only the toast.
 */
package com.dalrora.vrctracker.features.worldprofile

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The world profile opened from a list row, and what it does from its menu and backup icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WorldProfileJobsTest : AppTest() {

    /**
     * Id of the world every test opens; also used to find its entry in server state, to compare
     * the home location, in the invite location pattern and in the web link.
     */
    private val harbor = "wrld_00000000-0000-4000-a000-000000000001"

    /**
     * Returns the view's text as a String, so it compares equal to string literals whatever
     * CharSequence the view holds.
     */
    private fun text(p: WorldProfileActivity, id: Int) = p.findViewById<TextView>(id).text.toString()

    /**
     * Polls until the most recent toast equals the string behind resource res; only the latest
     * toast is compared.
     */
    private fun waitForToast(res: Int) = waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(res) }

    /** Signs in, opens the recent worlds and taps the Sunset Harbor row. */
    private fun openHarbor(): WorldProfileActivity {
        // All tests but one start here, so every profile they see comes from the same list row.
        val main = signIn()
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        main.findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(R.id.nav_recent_worlds, 0)
        lateinit var row: View
        // The list fills asynchronously and may not exist yet, so the loop repeats; a missing list
        // counts as zero children.
        waitUntil {
            val list = main.findViewById<RecyclerView>(R.id.item_list)
            val rows = (0 until (list?.childCount ?: 0)).map { list.getChildAt(it) }
            // The matching row is captured in the outer lateinit var, because waitUntil only
            // reports true or false.
            rows.firstOrNull { it.findViewById<TextView>(R.id.world_name)?.text == "Sunset Harbor" }?.also { row = it } != null
        }
        // The click does not launch anything under Robolectric; the intent is only recorded on the
        // application shadow.
        row.performClick()
        // The world arrives parcelled, as Android hands an intent to another activity.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // peekNextStartedActivity above leaves the intent in place; nextStartedActivity takes it.
        // setDataPosition(0) rewinds the parcel; without it createFromParcel would start reading
        // at the end of the written data.
        val parcel = Parcel.obtain().apply { shadowOf(app).nextStartedActivity.writeToParcel(this, 0); setDataPosition(0) }
        // The profile is built from the parcel copy, so the World extra must survive its own
        // parcelling code.
        return Robolectric.buildActivity(WorldProfileActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
    }

    /**
     * GET on the server as the signed-in account, parsed as JSON. The response code is not
     * checked, and HttpURLConnection throws on reading an error response, so a failing request
     * fails the test here.
     */
    private fun me(path: String = "1/auth/user"): JsonElement {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", "auth=authcookie_alice-fixed-0001")
        return JsonParser.parseString(c.inputStream.reader().readText())
    }

    @Test
    fun profileShowsTheWorldsDetailsAndPicture() {
        val p = openHarbor()
        assertEquals("Sunset Harbor", text(p, R.id.world_profile_name))
        assertEquals("A quiet harbour at dusk.", text(p, R.id.world_profile_description))
        assertEquals("By Trent", text(p, R.id.world_profile_author))
        // Numeric fields carry their label as a prefix, e.g. the world's capacity of 32 is shown
        // as "Capacity: 32".
        assertEquals("Capacity: 32", text(p, R.id.world_profile_capacity))
        assertEquals("Visits: 48210", text(p, R.id.world_profile_visits))
        assertEquals("Popularity: 8", text(p, R.id.world_profile_popularity))
        assertEquals("Heat: 5", text(p, R.id.world_profile_heat))
        assertEquals("Release status: public", text(p, R.id.world_profile_release_status))
        // Only the year is asserted for both timestamps, so the full date format is not pinned;
        // the text is the failure message.
        assertTrue(text(p, R.id.world_profile_created_at), text(p, R.id.world_profile_created_at).contains("2023"))
        assertTrue(text(p, R.id.world_profile_updated_at), text(p, R.id.world_profile_updated_at).contains("2024"))
        // Tags are listed one per line under a "Tags:" heading.
        assertEquals("Tags:\nsystem_approved\nauthor_tag_chill", text(p, R.id.world_profile_tags))
        assertEquals("ID: $harbor", text(p, R.id.world_profile_id))
        // The picture loads asynchronously, so the test waits for any drawable rather than a
        // particular one.
        waitUntil { p.findViewById<ImageView>(R.id.item_background_image).drawable != null }
    }

    @Test
    fun tagsAndIdStayHiddenWithoutExtraInfo() {
        // Switched off before openHarbor, so the profile is built with the option already off.
        core.localPreferencesRepository().isShowExtraInfoEnabled = false
        val p = openHarbor()
        assertEquals(View.GONE, p.findViewById<View>(R.id.world_profile_tags).visibility)
        assertEquals(View.GONE, p.findViewById<View>(R.id.world_profile_id).visibility)
    }

    @Test
    fun backupIconAddsAndRemovesTheWorldFromTheLocalBackups() {
        // Gives the server's entry a player count of 17, so the test can see whether the local
        // copy keeps it.
        server.change { state ->
            state.getAsJsonArray("worlds").map { it as JsonObject }.first { it["id"].asString == harbor }.addProperty("occupants", 17)
        }
        val p = openHarbor()
        val icon = p.findViewById<ImageView>(R.id.world_backup_indicator)
        // createdFromResId tells which drawable resource the icon was set from: the download icon
        // means not yet backed up.
        assertEquals(R.drawable.ic_cloud_download_gray_24dp, shadowOf(icon.drawable).createdFromResId)
        icon.performClick()
        waitForToast(R.string.toast_world_backed_up)
        assertEquals(R.drawable.ic_cloud_done_gray_24dp, shadowOf(icon.drawable).createdFromResId)
        // Kept with its player count, by which the local world search sorts.
        assertEquals(listOf("Sunset Harbor" to 17), core.localWorldRepository().getAllWorlds().map { it.name to it.occupants })

        // A profile opened later knows the world is backed up; removing it empties the backups.
        val again = Robolectric.buildActivity(WorldProfileActivity::class.java, p.intent).setup().get()
        val icon2 = again.findViewById<ImageView>(R.id.world_backup_indicator)
        waitUntil { shadowOf(icon2.drawable).createdFromResId == R.drawable.ic_cloud_done_gray_24dp }
        icon2.performClick()
        waitForToast(R.string.toast_world_removed_from_backup)
        assertTrue(runBlocking { core.localWorldRepository().getAllWorlds() }.isEmpty())
    }

    @Test
    fun setAsHomeChangesTheAccountsHomeWorld() {
        val p = openHarbor()
        // The safe call lets a missing homeLocation pass too; the only requirement is that the
        // world is not already home.
        assertFalse(me().asJsonObject["homeLocation"]?.asString == harbor)
        // clickMenuItem runs the activity's options-menu handler for that item id.
        shadowOf(p).clickMenuItem(R.id.action_world_set_home)
        waitForToast(R.string.toast_new_home_world_set)
        assertEquals(harbor, me().asJsonObject["homeLocation"].asString)
    }

    @Test
    fun inviteYourselfToANewPrivateInstance() {
        val p = openHarbor()
        shadowOf(p).clickMenuItem(R.id.action_invite_self)
        waitForToast(R.string.invite_sent)
        // Takes the first invite notification; its details field is itself a JSON string, so it is
        // parsed a second time to read worldId.
        val invite = me("1/auth/user/notifications?type=invite").asJsonArray[0].asJsonObject
        val location = JsonParser.parseString(invite["details"].asString).asJsonObject["worldId"].asString
        // Expected shape: world id, a colon, a five-digit instance number, the private owner's
        // user id and a nonce of any content.
        assertTrue(location, Regex("$harbor:\\d{5}~private\\(usr_00000000-0000-4000-8000-000000000001\\)~nonce\\(.+\\)").matches(location))
    }

    @Test
    fun authorProfileOpensFromTheMenu() {
        val p = openHarbor()
        shadowOf(p).clickMenuItem(R.id.action_world_profile_author)
        // The author's screen is started from the menu and checked by searching its visible texts
        // for the author's name.
        val author = startNext(UserProfileActivity::class.java)
        waitUntil { "Trent" in texts(author.window.decorView) }
    }

    @Test
    fun anUnknownAuthorShowsTheServersError() {
        signIn()
        // A world made only in the test, with an author id the server does not know; signIn first
        // gives the request a session.
        val intent = WorldProfileActivity.createActivityIntent(app, World(id = "wrld_x", name = "Lost", authorId = "usr_gone"))
        val p = Robolectric.buildActivity(WorldProfileActivity::class.java, intent).setup().get()
        shadowOf(p).clickMenuItem(R.id.action_world_profile_author)
        // The toast carries the server's error message as is.
        waitUntil { ShadowToast.getTextOfLatestToast() == "User not found" }
        // Null means the failed lookup started no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun webLinkOpensTheWorldsPageInABrowser() {
        val p = openHarbor()
        shadowOf(p).clickMenuItem(R.id.action_world_profile_web_link)
        // Only the action and the path end are asserted, so the host of the web link is not
        // pinned.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.data.toString(), intent.data.toString().endsWith("/world/$harbor"))
    }

    /**
     * Collects the texts of visible TextViews depth first. A hidden view is skipped together with
     * its whole subtree, since isShown is false for it.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Covers favoriting avatars end to end against the stub server. It favorites from another user's
 * public avatar list and by id through a dialog, removes a favorite after a confirm dialog, and
 * backs every favorite up. A plain user's favorite goes straight into the default group, while a
 * user tagged system_supporter first picks one of four groups from a popup. Each step waits for a
 * toast or a change in the rows, because the network calls finish asynchronously. Server-side
 * state is checked through serverGet.
 */
package com.dalrora.vrctracker.features.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.findIn
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.features.avatars.ALICE
import com.dalrora.vrctracker.features.avatars.AvatarsFragment
import com.dalrora.vrctracker.features.avatars.MALLORY
import com.dalrora.vrctracker.features.avatars.clickMenu
import com.dalrora.vrctracker.features.avatars.confirmLatestDialog
import com.dalrora.vrctracker.features.avatars.latestDialogMessage
import com.dalrora.vrctracker.features.avatars.latestToast
import com.dalrora.vrctracker.features.avatars.names
import com.dalrora.vrctracker.features.avatars.openDrawerItem
import com.dalrora.vrctracker.features.avatars.row
import com.dalrora.vrctracker.features.avatars.rows
import com.dalrora.vrctracker.features.avatars.serveData
import com.dalrora.vrctracker.features.avatars.serverGet
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Avatar ids from the served data, matched against raw server responses, where names would not
 * appear.
 */
private const val NEON_CAT = "avtr_00000000-0000-4000-b000-000000000004"
private const val PAPER_KNIGHT = "avtr_00000000-0000-4000-b000-000000000005"
private const val BOB_BEAR = "avtr_00000000-0000-4000-b000-000000000008"

/**
 * A 2000dp-tall screen lets the RecyclerView lay out every row, so rows(...) sees the whole list
 * and not only the part that fits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FavoriteAvatarJobsTest : AppTest() {

    /** Group headers and avatar names, top to bottom. */
    private fun shown(list: RecyclerView) = rows(list).map {
        // Header rows carry category_name and show as "[name]". Other rows fall back to
        // avatar_name, so headers and avatars come out in one ordered list.
        it.findViewById<TextView>(R.id.category_name)?.text?.toString()?.let { h -> "[$h]" }
            ?: it.findViewById<TextView>(R.id.avatar_name).text.toString()
    }

    private fun favoritesList(main: MainActivity): RecyclerView {
        openDrawerItem(main, R.id.nav_favorite_avatars)
        return main.findViewById(R.id.item_list)
    }

    /** Mallory's public avatars, as her profile opens them. */
    private fun mallorysAvatars(): RecyclerView {
        // Opens the container screen with AvatarsFragment and the other user's id as its argument.
        // It then waits for a known avatar, so callers get a filled list.
        val c = Robolectric.buildActivity(UniversalContainerActivity::class.java,
            UniversalContainerActivity.createActivityIntent(app, AvatarsFragment::class.java.name, MALLORY)).setup().get()
        val list = c.findViewById<RecyclerView>(R.id.item_list)
        waitUntil { "Paper Knight" in names(list) }
        return list
    }

    private fun postDialog(text: String) {
        // Types into the first EditText of the latest AlertDialog and confirms it. The cast fails
        // if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findIn(dialog.window!!.decorView, EditText::class.java)!!.setText(text)
        confirmLatestDialog()
    }

    @Test
    fun favoriteUnfavoriteAddByIdAndBackUp() {
        val main = signIn()
        // From a list: straight into the default group.
        row(mallorysAvatars(), "Paper Knight").findViewById<View>(R.id.avatar_favorite).performClick()
        waitUntil { latestToast() == app.getString(R.string.avatar_favorited) }

        val list = favoritesList(main)
        waitUntil { names(list).size == 3 }
        // The two favorites from the base data come first and the new one is appended. No group
        // headers show for a plain user.
        assertEquals(listOf("Neon Cat", "Harbor Pirate", "Paper Knight"), shown(list))
        assertTrue(row(list, "Neon Cat").findViewById<View>(R.id.avatar_delete).isShown)

        // Unfavorite after confirming.
        row(list, "Neon Cat").findViewById<View>(R.id.avatar_delete).performClick()
        assertEquals(app.getString(R.string.unfavorite_avatar_dialog), latestDialogMessage())
        confirmLatestDialog()
        waitUntil { "Neon Cat" !in names(list) }
        // The server's favorites response no longer contains the id, so the removal reached the
        // server and not only the view.
        assertFalse(serverGet("1/avatars/favorites?n=100").contains(NEON_CAT))

        // By id; an empty id is sent and refused by the server.
        clickMenu(main, R.id.action_add_favorite)
        postDialog(BOB_BEAR)
        waitUntil { "Bob Bear" in names(list) }
        assertEquals(app.getString(R.string.avatar_favorited), latestToast())
        clickMenu(main, R.id.action_add_favorite)
        // The expected refusal toast ends with the empty id appended. The list check below shows
        // the refused call left the three favorites as they were.
        postDialog("")
        waitUntil { latestToast() == "Not found: avatar " }
        assertEquals(listOf("Harbor Pirate", "Paper Knight", "Bob Bear"), names(list))

        // Back up all of them: they show in the backed-up list.
        clickMenu(main, R.id.add_all_avatars_to_backup_action)
        waitUntil { latestToast() == app.getString(R.string.success_all_backed_up) }
        openDrawerItem(main, R.id.nav_backup_avatars)
        // Looks up item_list again, since the drawer puts a new fragment in place. The names are
        // compared as a set because the backed-up order is not asserted.
        waitUntil { names(main.findViewById(R.id.item_list)).size == 3 }
        assertEquals(setOf("Harbor Pirate", "Paper Knight", "Bob Bear"), names(main.findViewById(R.id.item_list)).toSet())
    }

    @Test
    fun subscribersChooseTheGroupAndSeeEveryGroup() {
        // Tags the user with the ALICE id as system_supporter in the served data before sign-in;
        // that tag makes favoriting ask for a group.
        serveData { d ->
            d.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asString == ALICE }
                .getAsJsonArray("tags").add("system_supporter")
        }
        val main = signIn()
        row(mallorysAvatars(), "Paper Knight").findViewById<View>(R.id.avatar_favorite).performClick()
        val groups = shadowOf(app).latestPopupWindow.contentView.let { findIn(it, ListView::class.java)!! }
        // Four groups are offered. Clicking position 2 picks the third one, avatars3, as the later
        // header order and the tags=avatars3 query confirm.
        assertEquals(4, groups.adapter.count)
        groups.performItemClick(groups.getChildAt(2), 2, groups.adapter.getItemId(2))
        waitUntil { latestToast() == app.getString(R.string.avatar_favorited) }

        val list = favoritesList(main)
        waitUntil { names(list).size == 4 }
        // With the tag, every group shows under its own header, so the four favorites spread over
        // avatars1 to avatars3.
        assertEquals(listOf("[avatars1]", "Neon Cat", "Harbor Pirate", "[avatars2]", "Forest Spirit", "[avatars3]", "Paper Knight"), shown(list))
        assertTrue(serverGet("1/avatars/favorites?n=100&tags=avatars3").contains(PAPER_KNIGHT))
    }

}

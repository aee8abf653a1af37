/*
 * Robolectric tests of the user profile screen against the fake server. They cover the fields
 * shown, the tracking mode read from the database, notes saved on leaving, editing one's own bio
 * and status, favorites, invites, friending and unfriending, and the message icon. online() signs
 * in and waits until the online list shows a known world row and instance row. openProfileScreen
 * then taps a friend's row and builds UserProfileActivity from the intent the app asked to start.
 * Fields are read with text(), which gives null for hidden views, and server state is checked with
 * callApi.
 */
package com.dalrora.vrctracker.features.userprofile

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.findIn
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.model.Note
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.callApi
import com.dalrora.vrctracker.features.clickPopup
import com.dalrora.vrctracker.features.lastToast
import com.dalrora.vrctracker.features.menuItem
import com.dalrora.vrctracker.features.popupTitles
import com.dalrora.vrctracker.features.row
import com.dalrora.vrctracker.features.rowTexts
import com.dalrora.vrctracker.features.sendmessage.SendMessageActivity
import com.dalrora.vrctracker.features.waitFor
import com.dalrora.vrctracker.features.tapMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserProfileJobsTest : AppTest() {

    /**
     * Ids of two of the fake server's users, used in API results and notes.
     */
    private val bob = "usr_00000000-0000-4000-8000-000000000002"
    private val grace = "usr_00000000-0000-4000-8000-000000000007"

    /**
     * The RecyclerView inside MainActivity's current layout.
     */
    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.item_list)

    /**
     * The world row and instance row appear only once the online list has loaded.
     */
    private fun online(): MainActivity = signIn().also { main ->
        waitUntil { main.list().rowTexts().containsAll(listOf("Sunset Harbor | A quiet harbour at dusk.", "#12345 (friends+): 6/32 users")) }
    }

    /** Taps a friend's cell in the online list and returns the profile screen it opens. */
    private fun MainActivity.openProfileScreen(name: String): ActivityController<UserProfileActivity> {
        // Tapping only records the start request. Once it exists, nextStartedActivity removes it
        // and setup runs create, start and resume. The wait on the name means the profile has
        // loaded.
        list().row(name).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { p -> waitUntil { p.get().text(R.id.profile_name) == name } }
    }

    private fun MainActivity.openProfile(name: String) = openProfileScreen(name).get()

    /**
     * Gives null unless the view is VISIBLE, so a hidden field can be checked with null.
     */
    private fun UserProfileActivity.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    /**
     * Throws if the latest dialog is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun profileShowsUserDataAndTrackingFromTheDatabase() {
        val main = online()
        val profile = main.openProfile("Bob")
        assertEquals("Sunset crew", profile.text(R.id.profile_status))
        assertEquals("(Veteran)", profile.text(R.id.profile_user_rank))
        assertEquals("User name: bob", profile.text(R.id.profile_username))
        assertEquals("Status: active", profile.text(R.id.profile_activity_status))
        assertEquals("Bio: Harbour regular.", profile.text(R.id.profile_bio))
        assertEquals("Tags:\nsystem_trust_basic\nsystem_trust_known\nsystem_trust_trusted\nsystem_trust_veteran", profile.text(R.id.profile_tags))
        assertEquals("ID: $bob", profile.text(R.id.profile_id))
        assertEquals("Last login: May 2, 2024", profile.text(R.id.profile_last_online))
        // Not marked yet, so the mode label is hidden.
        assertEquals(null, profile.text(R.id.track_method))

        profile.findViewById<ImageView>(R.id.user_profile_mark_indicator).performClick()
        waitUntil { profile.text(R.id.track_method) == "Tracking mode - online" }
        profile.findViewById<View>(R.id.track_method).performClick()
        // Index 2 picks the everything mode, as the next wait shows.
        latestDialog().listView.performItemClick(null, 2, 0)
        waitUntil { profile.text(R.id.track_method) == "Tracking mode - everything" }
        profile.finish()

        // A new screen for Bob reads back the stored mode and shows the filled star.
        val again = main.openProfile("Bob")
        waitUntil { again.text(R.id.track_method) == "Tracking mode - everything" }
        assertEquals(R.drawable.ic_star_gray_24dp, shadowOf(again.findViewById<ImageView>(R.id.user_profile_mark_indicator).drawable).createdFromResId)

        again.findViewById<View>(R.id.btn_show_user_avatars).performClick()
        // nextStartedActivity removes each start request, so each assertion checks its own button.
        assertEquals(UniversalContainerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        again.tapMenu(R.id.action_show_user_worlds)
        assertEquals(UniversalContainerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun noteIsWrittenOnLeavingAndShownNextTime() {
        val main = online()
        val profile = main.openProfileScreen("Grace")
        profile.get().findViewById<EditText>(R.id.profile_notes_edit).setText("Met at the harbour")
        profile.pause().stop().destroy()
        // The note is written on a background thread; the next visit reads it only once, on resume
        val notes = AppRoomDatabase.getInstance(app).noteDao()
        // Note compares by value, so this checks the user id and text that were stored.
        waitUntil { Note(grace, "Met at the harbour") in notes.getAllNotes() }
        val again = main.openProfile("Grace")
        waitFor("Met at the harbour") { again.findViewById<EditText>(R.id.profile_notes_edit).text.toString() }
    }

    @Test
    fun ownProfileFromTheDrawerEditsBioAndStatus() {
        val main = online()
        main.findViewById<View>(R.id.header_profile_image).performClick()
        // The header image opens the signed-in user's own profile.
        val me = startNext(UserProfileActivity::class.java)
        assertEquals("Alice", me.text(R.id.profile_name))
        assertTrue(me.menuItem(R.id.action_change_bio).isVisible)
        // On one's own profile, bio editing is offered and unfriending is not.
        assertFalse(me.menuItem(R.id.action_unfriend_user).isVisible)

        // Taps the menu item, types into the first EditText found in the dialog, and confirms.
        fun post(menu: Int, text: String) {
            me.tapMenu(menu)
            val dialog = latestDialog()
            findIn(dialog.window!!.decorView, EditText::class.java)!!.setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // An empty bio hides the field; the next post shows it again with its "Bio: " prefix.
        post(R.id.action_change_bio, "")
        waitUntil { me.text(R.id.profile_bio) == null }
        post(R.id.action_change_bio, "Plaza planner.")
        waitUntil { me.text(R.id.profile_bio) == "Bio: Plaza planner." }
        assertEquals("(Trusted)", me.text(R.id.profile_user_rank))
        post(R.id.action_change_status_description, "")
        waitUntil { me.text(R.id.profile_status) == null }
        post(R.id.action_change_status_description, "Back soon")
        waitUntil { me.text(R.id.profile_status) == "Back soon" }
        // The new bio is stored on the server as well.
        assertTrue(callApi(server.baseUrl(), "GET", "1/auth/user").contains("\"bio\":\"Plaza planner.\""))
    }

    @Test
    fun favoritesAndInvites() {
        val main = online()
        main.list().row("#12345 (friends+): 6/32 users").performClick()
        // Choosing this on the instance row sets that instance as the target of the profile's
        // send-invite item, whose title names it below.
        clickPopup("Invite another user here")
        val profile = main.openProfile("Bob")

        profile.tapMenu(R.id.action_remove_from_favorites)
        waitUntil { lastToast() == "Removed from favorites." }
        profile.tapMenu(R.id.action_add_to_favorites)
        // The picker lists four groups, numbered 0 to 3.
        assertEquals((0..3).map { "Add to group $it" }, popupTitles())
        clickPopup("Add to group 2")
        waitUntil { lastToast() == "Added to favorites." }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The favorite is stored under tag group_2, the group picked.
        assertTrue(callApi(server.baseUrl(), "GET", "1/users/favorites?tags=group_2").contains(bob))

        profile.tapMenu(R.id.action_request_invite)
        waitUntil { lastToast() == "Invite request sent." }
        assertEquals("Invite to Sunset Harbor#12345", profile.menuItem(R.id.action_send_invite).title.toString())
        assertTrue(profile.menuItem(R.id.action_send_invite).isVisible)
        profile.tapMenu(R.id.action_send_invite)
        waitUntil { lastToast() == "Invite sent." }
    }

    @Test
    fun avatarAuthorFriendAndUnfriend() {
        val main = online()
        val bobs = main.openProfile("Bob")
        // Bob's own avatar gives a toast naming him. Dave's, below, opens its author's profile.
        bobs.tapMenu(R.id.action_show_avatar_author)
        waitUntil { lastToast() == "Avatar of Bob" }

        bobs.tapMenu(R.id.action_unfriend_user)
        val confirm = latestDialog()
        assertEquals("Remove this user from your friends?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming removes the friend on the server and closes the profile.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { lastToast() == "Friend removed." }
        assertTrue(bobs.isFinishing)
        assertFalse(callApi(server.baseUrl(), "GET", "1/auth/user").contains(bob))

        val daves = main.openProfile("Dave")
        daves.tapMenu(R.id.action_show_avatar_author)
        val mallory = startNext(UserProfileActivity::class.java)
        assertEquals("Mallory", mallory.text(R.id.profile_name))
        assertEquals("(Known)", mallory.text(R.id.profile_user_rank))
        // Mallory is not a friend, so only the friend item is shown.
        assertTrue(mallory.menuItem(R.id.action_friend_user).isVisible)
        assertFalse(mallory.menuItem(R.id.action_unfriend_user).isVisible)
        mallory.tapMenu(R.id.action_friend_user)
        waitUntil { lastToast() == "Friend request sent." }
    }

    @Test
    fun messageIconOpensTheSendMessageScreenForThatUser() {
        val profile = online().openProfile("Bob")
        profile.findViewById<View>(R.id.friend_message_indicator).performClick()
        val screen = startNext(SendMessageActivity::class.java)
        // The title may be in the screen's own bar or in the activity title, so both are accepted.
        assertEquals("Send message to Bob", screen.barTitle ?: screen.title.toString())
    }
}

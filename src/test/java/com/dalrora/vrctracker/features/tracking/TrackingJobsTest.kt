/*
 * Robolectric tests that drive the tracking feature as a user would: starring friends in the
 * online list, choosing a tracking mode on the profile, the tracked list, the bell that starts and
 * stops the tracking service, the notification permission, and the notifications each poll posts.
 * The top-level helpers act on MainActivity and then idle the main looper, so each next step sees
 * the screen that results. The test class builds on AppTest's signIn, waitUntil, startNext and
 * fake server. setUser edits the server's JSON between polls, and stored and mark read and write
 * the app's Room database directly. Notifications are checked through newMessages, which reports
 * each notification once.
 */
package com.dalrora.vrctracker.features.tracking

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.VrcApp
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.model.TrackingType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Picks an entry of the drawer as a user does. */
internal fun MainActivity.openDrawerItem(item: Int) {
    // performIdentifierAction runs the item's handler as a tap would. Idling the main looper then
    // runs the fragment change and any posted work before the caller looks at the screen.
    findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Picks an entry of the toolbar menu of the screen shown. */
internal fun MainActivity.pickMenuItem(item: Int) {
    // Only items present in the toolbar's current menu can be picked, so this acts on whichever
    // screen is shown at the time of the call.
    findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The rows of the list shown, top to bottom, laid out as on a tall phone screen. */
internal fun MainActivity.listRows(): List<View> {
    // If the content frame holds no fragment, the fragment has no view, or the view has no
    // item_list, an empty list is returned, so listRow gives null instead of throwing.
    val list = supportFragmentManager.findFragmentById(R.id.main_content_frame)
        ?.view?.findViewById<RecyclerView>(R.id.item_list) ?: return emptyList()
    // Views are not laid out here on their own. Measuring and laying out at exactly 1080 by 4000
    // pixels makes the RecyclerView bind and attach its rows. Only rows that fit in that height
    // are returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // After layout, the attached children are in their on-screen order, top to bottom.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The row of the list shown whose [nameId] text is [name]. */
internal fun MainActivity.listRow(name: String, nameId: Int = R.id.friend_name): View? =
    listRows().firstOrNull { text(it, nameId) == name }

/**
 * Gives null when the view is null or has no TextView with that id. Otherwise it gives the text as
 * a String, so it can be compared with literals.
 */
internal fun text(v: View?, id: Int) = v?.findViewById<TextView>(id)?.text?.toString()

/** The drawable resource an image view shows. */
internal fun icon(v: View) = shadowOf((v as ImageView).drawable).createdFromResId

/**
 * Each test signs in through AppTest and then checks one tracking job against the fake server and
 * the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingJobsTest : AppTest() {

    /**
     * Lazy, so the database instance is fetched on first use inside a test rather than when the
     * class is constructed.
     */
    private val db by lazy { AppRoomDatabase.getInstance(app) }
    /**
     * Cast on each read so tests can check isTrackerOn. It fails if the application is not a
     * VrcApp.
     */
    private val tracker get() = app as VrcApp

    /**
     * Appends n to a fixed prefix, so three-digit suffixes select users by number; id("002") is
     * Bob's id.
     */
    private fun id(n: String) = "usr_00000000-0000-4000-8000-000000000$n"
    private val bob = id("002")

    /**
     * A null result means no row is stored, which these tests treat as unmarked.
     */
    private fun stored(id: String) = db.userDao().loadUserById(id)

    /**
     * Inserts the row the star would create, skipping the UI. It blocks because the DAO insert is
     * called inside runBlocking.
     */
    private fun mark(id: String, name: String, mode: TrackingType) =
        runBlocking { db.userDao().insert(User(id = id, displayName = name, trackingType = mode)) }

    /**
     * add returns false for a notification already returned, which is how newMessages reports each
     * one only once.
     */
    private val seen = mutableSetOf<Notification>()

    /** Notifications of changes and errors posted since the last look. */
    private fun newMessages() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { it.channelId == "com.dalrora.vrctracker.tracker.service" && seen.add(it) }

    /** The lines of an inbox-style notification joined by " / ", else its title. */
    private fun Notification.lines() = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.joinToString(" / ")
        ?: extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /** Starts the service the app asked Android to start, as Android would. */
    private fun startRequestedService(): ServiceController<VrcTrackingService> {
        // nextStartedService removes the intent that the app passed when starting a service. If
        // nothing was requested it is null, and the component check throws.
        val intent = shadowOf(app).nextStartedService
        assertEquals(VrcTrackingService::class.java.name, intent.component!!.className)
        // Runs onCreate and then onStartCommand with that intent, flags 0 and start id 1.
        return Robolectric.buildService(VrcTrackingService::class.java, intent).create().startCommand(0, 1)
    }

    /** One tick of the service's timer, run to its end. */
    private fun poll(service: VrcTrackingService) {
        // fetchUsers returns a Job, and join blocks until that fetch ends. waitUntil with a
        // condition that already holds then gives AppTest's wait one pass before the notifications
        // are read.
        runBlocking { service.viewModel.fetchUsers().join() }
        waitUntil { true }
    }

    /**
     * first throws if no user has this id. The property is added or replaced on the user's JSON
     * object, and the app only sees it on its next fetch.
     */
    private fun setUser(id: String, key: String, value: String) = server.change { state ->
        state.getAsJsonArray("users").map { it as JsonObject }.first { it["id"].asString == id }.addProperty(key, value)
    }

    /**
     * The star in the online list stores Bob with the default mode, and the profile changes and
     * keeps that mode.
     */
    @Test
    fun starMarksAFriendWhoseTrackingModeIsChosenOnTheProfileAndKept() {
        val main = signIn()
        main.pickMenuItem(R.id.action_list_mode)
        // Rows load asynchronously, so the test waits for Bob's row before tapping its star.
        waitUntil { main.listRow("Bob") != null }
        main.listRow("Bob")!!.findViewById<View>(R.id.user_profile_mark_indicator).performClick()
        // The first tap stores Bob as WHENEVER_ONLINE, and the list's star turns to the filled
        // gray icon.
        waitUntil { stored(bob)?.trackingType == TrackingType.WHENEVER_ONLINE }
        waitUntil { icon(main.listRow("Bob")!!.findViewById(R.id.user_profile_mark_indicator)) == R.drawable.ic_star_gray_24dp }

        // The profile shows the star and the mode; a mode chosen there is stored
        main.listRow("Bob")!!.performClick()
        // peek leaves the intent queued for startNext. The same intent is reused later to open a
        // second, fresh profile screen.
        val intent = shadowOf(app).peekNextStartedActivity()
        val profile = startNext(UserProfileActivity::class.java)
        val mode = profile.findViewById<TextView>(R.id.track_method)
        // The mode label is shown only while the user is marked.
        waitUntil { mode.isShown && mode.text.toString() == "Tracking mode - online" }
        assertEquals(R.drawable.ic_star_gray_24dp, icon(profile.findViewById(R.id.user_profile_mark_indicator)))
        mode.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog offers four modes. Index 2 stores EVERYTHING, as the next wait shows.
        assertEquals(4, dialog.listView.adapter.count)
        dialog.listView.performItemClick(null, 2, 2)
        waitUntil { stored(bob)?.trackingType == TrackingType.EVERYTHING }
        assertEquals("Tracking mode - everything", mode.text.toString())

        // Kept for the next visit, where the star unmarks
        val again = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        val star = again.findViewById<View>(R.id.user_profile_mark_indicator)
        waitUntil { again.findViewById<TextView>(R.id.track_method).text.toString() == "Tracking mode - everything" }
        star.performClick()
        // Unmarking deletes the row, turns the star to the outline icon and hides the mode label.
        waitUntil { stored(bob) == null && icon(star) == R.drawable.ic_star_border_gray_24dp }
        assertFalse(again.findViewById<View>(R.id.track_method).isShown)
    }

    /**
     * The tracked list shows marked friends with where they are, refreshes from the server and
     * unmarks.
     */
    @Test
    fun trackedListShowsMarkedFriendsWithTheirLocationRefreshesAndUnmarks() {
        val main = signIn()
        main.openDrawerItem(R.id.nav_tracking)
        // With nothing marked, the tracked screen shows its help text.
        waitUntil { main.findViewById<View>(R.id.txt_tracking_help).isShown }

        main.openDrawerItem(R.id.nav_online_friends)
        main.pickMenuItem(R.id.action_list_mode)
        waitUntil { main.listRow("Bob") != null && main.listRow("Dave") != null }
        main.listRow("Bob")!!.findViewById<View>(R.id.user_profile_mark_indicator).performClick()
        main.listRow("Dave")!!.findViewById<View>(R.id.user_profile_mark_indicator).performClick()
        // Erin is stored directly rather than starred from the list, and her row below shows
        // offline.
        mark(id("005"), "Erin", TrackingType.WHENEVER_ONLINE)
        // Only the two taps are waited on; Erin's insert has already finished, since mark blocks.
        waitUntil { stored(bob) != null && stored(id("004")) != null }

        main.openDrawerItem(R.id.nav_tracking)
        // Bob's row names a world with its owner, and Dave's private location is shown as "In a
        // private world".
        waitUntil { text(main.listRow("Bob"), R.id.friend_world_id) == "Sunset Harbor (owner)" }
        assertEquals("In a private world", text(main.listRow("Dave"), R.id.friend_world_id))
        assertEquals("offline", text(main.listRow("Erin"), R.id.friend_world_id))
        assertFalse(main.findViewById<View>(R.id.txt_tracking_help).isShown)

        // Bob and Dave move to a public world; a refresh shows where they are now
        setUser(bob, "location", "wrld_00000000-0000-4000-a000-000000000003:22222")
        setUser(id("004"), "location", "wrld_00000000-0000-4000-a000-000000000003:22222")
        // The update item fetches the users again, so the rows show the new locations.
        main.pickMenuItem(R.id.action_update)
        waitUntil { text(main.listRow("Bob"), R.id.friend_world_id) == "Pixel Plaza" }
        assertEquals("Pixel Plaza", text(main.listRow("Dave"), R.id.friend_world_id))
        // The second line of the row gives the instance number and its access type.
        assertEquals("#22222 (public)", text(main.listRow("Bob"), R.id.user_instance_world_info))

        // Bob goes offline: his row no longer names the instance he left
        setUser(bob, "state", "offline")
        // Both state and location are set so the server reports Bob fully offline. His world line
        // reads offline and his instance line becomes empty.
        setUser(bob, "location", "offline")
        main.pickMenuItem(R.id.action_update)
        waitUntil { text(main.listRow("Bob"), R.id.friend_world_id) == "offline" }
        assertEquals("", text(main.listRow("Bob"), R.id.user_instance_world_info))

        // Unmarking from the tracked list removes only that row.
        main.listRow("Erin")!!.findViewById<View>(R.id.user_profile_mark_indicator).performClick()
        waitUntil { stored(id("005")) == null && main.listRow("Erin") == null }
        assertTrue(main.listRow("Bob") != null)
    }

    /**
     * The bell starts the service in the foreground and switches its icon, and both the
     * notification's Stop action and the bell stop it again.
     */
    @Test
    fun bellStartsTrackingAsForegroundServiceAndStopsIt() {
        val main = signIn()
        // Granted up front so the bell starts tracking without asking.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        main.openDrawerItem(R.id.nav_tracking)
        val bell = main.findViewById<View>(R.id.fab)
        assertEquals(R.drawable.ic_bell_24dp, icon(bell))

        bell.performClick()
        // The click only requests the start, and startRequestedService runs it. Idling then lets
        // the tracker state and bell icon update.
        val service = startRequestedService()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tracker.isTrackerOn)
        assertEquals(R.drawable.ic_bell_off_24dp, icon(bell))
        val running = shadowOf(service.get())
        // The service runs in the foreground under this notification id, with an ongoing "Tracking
        // enabled" notification.
        assertEquals(1336, running.lastForegroundNotificationId)
        val ongoing = running.lastForegroundNotification
        assertEquals("Tracking enabled", ongoing.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Another start request while it runs keeps a single wake lock
        val firstLock = ShadowPowerManager.getLatestWakeLock()
        // A second start command releases the earlier wake lock and holds a new one, so only one
        // is held at a time.
        service.startCommand(0, 2)
        assertFalse(firstLock.isHeld)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        // The notification's "Stop" action ends it
        val stop = ongoing.actions.single { it.title == "Stop" }
        // Delivers the intent saved in the Stop action's PendingIntent to the running service.
        // That releases the lock, stops the foreground state and stops the service.
        service.withIntent(shadowOf(stop.actionIntent).savedIntent).startCommand(0, 3)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tracker.isTrackerOn)
        assertTrue(running.isStoppedBySelf && running.isForegroundStopped)
        assertEquals(R.drawable.ic_bell_24dp, icon(bell))

        // Again, then the bell stops it
        bell.performClick()
        val second = startRequestedService()
        assertTrue(tracker.isTrackerOn)
        bell.performClick()
        // The second bell tap asks Android to stop the service, but the test framework does not
        // destroy it by itself. destroy() runs onDestroy, which is when isTrackerOn turns false.
        assertEquals(VrcTrackingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        second.destroy()
        assertFalse(tracker.isTrackerOn)
        assertEquals(R.drawable.ic_bell_24dp, icon(bell))
    }

    /**
     * The bell needs the notification permission and notifications enabled for the app before it
     * starts tracking.
     */
    @Test
    fun bellAsksForTheNotificationPermissionAndNeedsNotificationsOn() {
        val main = signIn()
        main.openDrawerItem(R.id.nav_tracking)
        val bell = main.findViewById<View>(R.id.fab)

        // Refused: a toast, no tracking
        bell.performClick()
        // Nothing answers the permission request here, so the test feeds the answer back through
        // onRequestPermissionsResult.
        var asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.marked_users_notifications_disabled), ShadowToast.getTextOfLatestToast())
        // Cleared so the later toast check sees only new toasts.
        ShadowToast.reset()
        assertNull(shadowOf(app).nextStartedService)

        // Asked again after an explanation, granted: tracking starts
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        // With a rationale due, the bell shows an explanation dialog first. Its positive button
        // makes a new request, which the identity check below confirms.
        bell.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(main).lastRequestedPermission !== asked)
        asked = shadowOf(main).lastRequestedPermission
        // Granted before the result is delivered, so any permission check the app makes then sees
        // it granted.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Destroyed so the service started here does not keep running into the next case.
        startRequestedService().destroy()

        // Notifications switched off for the app: a toast, no tracking
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Even with the permission granted, disabled app notifications give the same toast and
        // start nothing.
        bell.performClick()
        assertEquals(app.getString(R.string.marked_users_notifications_disabled), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)
    }

    /**
     * Each poll posts one grouped notification with only the changes each friend's mode asks for,
     * and a failed re-login stops tracking.
     */
    @Test
    fun eachPollNotifiesTheChangesTheModeOfEachFriendAsksForAndSessionEndEndsTracking() {
        signIn()
        mark(bob, "Bob", TrackingType.EVERYTHING)
        mark(id("004"), "Dave", TrackingType.WHENEVER_ONLINE_IN_PUBLIC)
        mark(id("005"), "Erin", TrackingType.WHENEVER_ONLINE)
        mark(id("006"), "Frank", TrackingType.WHENEVER_ONLINE)
        // Grace is OFF, so her moves must never be reported.
        mark(id("007"), "Grace", TrackingType.OFF)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // Started directly rather than through the bell. Its first poll reports Bob and Frank, who
        // are already online in non-private worlds; Dave's mode wants public worlds and Erin is
        // offline.
        val service = Robolectric.buildService(VrcTrackingService::class.java).create().startCommand(0, 1)
        var posted = listOf<Notification>()
        waitUntil { posted = newMessages(); posted.isNotEmpty() }
        assertEquals(listOf("Bob is online in a non-private world / Frank is online in a non-private world"), posted.map { it.lines() })

        // Between two polls: Bob and Frank change worlds, Dave leaves private, Erin comes online, Grace moves
        setUser(bob, "location", "wrld_00000000-0000-4000-a000-000000000005:11111~group(grp_00000000-0000-4000-f000-000000000001)~groupAccessType(public)~region(us)")
        setUser(id("004"), "location", "wrld_00000000-0000-4000-a000-000000000003:22222")
        setUser(id("005"), "state", "online")
        setUser(id("005"), "location", "private")
        setUser(id("006"), "location", "wrld_00000000-0000-4000-a000-000000000003:22222")
        setUser(id("007"), "location", "wrld_00000000-0000-4000-a000-000000000003:22222")
        // Frank's move goes unreported under WHENEVER_ONLINE, and Grace's goes unreported because
        // her mode is OFF. Bob's mode reports world changes, Dave's reports entering a non-private
        // world, and Erin's reports coming online.
        poll(service.get())
        posted = newMessages()
        assertEquals(listOf("Bob changed worlds / Dave switched to a non-private world / Erin is online"), posted.map { it.lines() })
        // With three changes in one notification, the title here is the first line followed by "
        // +".
        assertEquals("Bob changed worlds +", posted[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // A poll without changes posts nothing
        poll(service.get())
        // Unchanged server state posts nothing new.
        assertTrue(newMessages().isEmpty())

        // Tapping a change notification opens the tracked list
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        // The notification's content intent opens MainActivity on the tracked list.
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        assertTrue(opened.supportFragmentManager.findFragmentById(R.id.main_content_frame) is MarkedUserListFragment)

        // The session ends on the server and signing in again fails: tracking ends with a message
        server.change { it.getAsJsonArray("accounts")[0].asJsonObject.addProperty("password", "changed") }
        server.expireSessions()
        poll(service.get())
        assertFalse(tracker.isTrackerOn)
        assertEquals(listOf("Session expired"), newMessages().map { it.lines() })
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
    }

    /**
     * Below API 33 no permission is needed, so changes post without a grant.
     */
    @Test
    fun beforeAndroid13ChangesAreNotifiedWithoutAskingForThePermission() {
        signIn()
        mark(bob, "Bob", TrackingType.WHENEVER_ONLINE)
        // Set after signIn, so the service's version checks read 32 while POST_NOTIFICATIONS is
        // never granted.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        Robolectric.buildService(VrcTrackingService::class.java).create().startCommand(0, 1)
        var posted = listOf<Notification>()
        waitUntil { posted = newMessages(); posted.isNotEmpty() }
        assertEquals(listOf("Bob is online in a non-private world"), posted.map { it.lines() })
    }
}

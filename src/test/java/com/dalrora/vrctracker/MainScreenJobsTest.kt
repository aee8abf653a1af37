/*
 * Drives the main screen after a sign-in against the stub server, through the views a user would
 * touch. It covers drawer navigation, the back stack, the tracking notification and the header, as
 * well as log out and rate prompts. It also covers session expiry, the loading overlay and offline
 * starts. Tests reach app state through the shared preferences the app writes, and through
 * AppTest's core graph for a separately built CookieAuthenticator. Robolectric gives each test a
 * fresh application, so preferences and started intents do not carry over. Many checks wait with
 * waitUntil, because the app's calls finish on other threads.
 */
package com.dalrora.vrctracker

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dalrora.vrctracker.common.api.authenticator.CookieAuthenticator
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.features.login.LoginActivity
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest : AppTest() {

    /**
     * The profile intent opened from the header must carry this id, the signed-in account's id in
     * the stub data.
     */
    private val aliceId = "usr_00000000-0000-4000-8000-000000000001"

    private fun MainActivity.title() = supportActionBar!!.title.toString()
    private fun MainActivity.content() = supportFragmentManager.findFragmentById(R.id.main_content_frame)
    /**
     * performIdentifierAction runs the item's listener as a tap would, whether or not the drawer
     * is open.
     */
    private fun MainActivity.pick(item: Int) {
        findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(item, 0)
    }
    /**
     * Same keys the app writes: log out must leave this false and the cookie null.
     */
    private fun signedIn() = prefs.getBoolean("PREF_IS_LOGGED_IN", false)
    private fun cookie() = prefs.getString("PREF_SESSION_COOKIE_KEY", null)

    /** The rate request the main screen shows in its snack bar, if any. */
    private fun MainActivity.rateRequest(): View? {
        // Depth-first search for the text holding the please_rate string. It returns that text's
        // parent, the view the test clicks, or null when no snack bar shows it.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == app.getString(com.dalrora.vrctracker.common.R.string.please_rate)) v.parent as View
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(findViewById(R.id.main_root))
    }

    @Test
    fun drawerItemsShowTheirScreensWithTheirTitles() {
        val main = signIn()
        assertTrue(main.content() is FriendListFragment)
        // The title only starts with the string, since a friend count in " (n)" may follow it.
        waitUntil { main.title().startsWith(app.getString(R.string.title_online_friends)) }
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Without animation the drawer is open at once, so the assertion needs no wait.
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val nav = main.findViewById<NavigationView>(R.id.main_nav_view)
        // The last entry goes back to online friends, so the loop ends on the screen it started
        // from.
        mapOf(
            R.id.nav_online_on_website to R.string.title_online_on_website,
            R.id.nav_all_friends to R.string.offline_friends,
            R.id.nav_tracking to R.string.title_tracking,
            R.id.nav_invites to R.string.title_missed_invites,
            R.id.nav_search_for_users to R.string.title_search_users,
            R.id.nav_blocked to R.string.title_blocked,
            R.id.nav_recent_worlds to R.string.recent_worlds,
            R.id.nav_favorite_worlds to R.string.favorite_worlds,
            R.id.nav_search_worlds to R.string.search_worlds,
            R.id.nav_local_backup_worlds to R.string.local_backup_worlds,
            R.id.nav_my_avatars to R.string.title_my_avatars,
            R.id.nav_favorite_avatars to R.string.title_favorite_avatars,
            R.id.nav_backup_avatars to R.string.title_backup_avatars,
            R.id.nav_premium to R.string.title_support_development,
            R.id.nav_settings to R.string.title_settings,
            R.id.nav_online_friends to R.string.title_online_friends
        ).forEach { (item, title) ->
            main.pick(item)
            waitUntil { main.title().startsWith(app.getString(title)) }
            // Each content fragment is tagged with its drawer item's id as a decimal string; the
            // back-stack test waits on the same tag.
            assertEquals(item.toString(), main.content()!!.tag)
            assertEquals(item, nav.checkedItem!!.itemId)
        }
    }

    @Test
    fun drawerItemsPickedAgainAndBackStayConsistent() {
        val main = signIn()
        val first = main.content()
        // Eight picks of four items, with each item picked more than once.
        for (item in listOf(R.id.nav_all_friends, R.id.nav_online_friends, R.id.nav_settings, R.id.nav_all_friends,
                R.id.nav_settings, R.id.nav_online_friends, R.id.nav_tracking, R.id.nav_settings)) {
            main.pick(item)
            waitUntil { main.content()?.tag == item.toString() && main.content()!!.isResumed }
        }
        // Eight picks may leave at most six back entries, so picking an item again must not always
        // add one.
        assertTrue(main.supportFragmentManager.backStackEntryCount <= 6)
        // Each back step waits for the restored fragment to resume before the next one.
        while (main.supportFragmentManager.backStackEntryCount > 0) {
            main.onBackPressed()
            waitUntil { main.content()?.isResumed == true }
        }
        // Compared by identity: the first fragment must come back, not a new copy.
        assertTrue(main.content() === first)
        waitUntil { main.title().startsWith(app.getString(R.string.title_online_friends)) }
    }

    @Test
    fun trackingNotificationOpensTheTrackedUsers() {
        signIn()
        // Built the way the notification would start the screen: the drawer item id in the extra,
        // with CLEAR_TOP and SINGLE_TOP.
        val fromNotification = Intent(app, MainActivity::class.java)
            .putExtra("EXTRA_MAIN_REDIRECT_FRAGMENT_INDEX", R.id.nav_tracking)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val started = Robolectric.buildActivity(MainActivity::class.java, fromNotification).setup()
        waitUntil { started.get().content() is MarkedUserListFragment }
        assertEquals(app.getString(R.string.title_tracking), started.get().title())
        // Turning the screen keeps the tracked users, one back step above the friends.
        val turned = started.recreate().get()
        waitUntil { turned.content() is MarkedUserListFragment }
        assertEquals(1, turned.supportFragmentManager.backStackEntryCount)
        turned.onBackPressed()
        waitUntil { turned.content() is FriendListFragment }

        // The second path: a main screen that is already running gets the same intent through
        // onNewIntent.
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        running.newIntent(fromNotification)
        waitUntil { running.get().content() is MarkedUserListFragment }
        assertEquals(app.getString(R.string.title_tracking), running.get().title())
    }

    @Test
    fun drawerHeaderShowsTheFreshAccountAndOpensItsProfile() {
        signIn()
        // A stale cached name goes in first, so the header passes only once it shows the name the
        // server returns.
        prefs.edit().putString("PREF_USER_PROFILE", "{\"displayName\":\"Alice before\"}").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { headerName(main) == "Alice" }
        assertEquals("(Trusted)", main.findViewById<TextView>(R.id.header_profile_rank).text.toString())
        val picture = main.findViewById<ImageView>(R.id.header_profile_image)
        // The picture loads asynchronously; clicking before a bitmap arrives would test an empty
        // header.
        waitUntil { picture.drawable is BitmapDrawable }
        picture.performClick()
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(aliceId, profile.getParcelableExtra<User>("EXTRA_USER")!!.id)
    }

    @Test
    fun logOutReturnsToSignInForGood() {
        // With the disclaimer accepted, the launcher can route to sign-in after log out (checked
        // at the end) instead of to the disclaimer.
        acceptDisclaimer()
        // The API limiter on and just used: the lists make no calls that could still be running at log out.
        prefs.edit().putBoolean("PREF_DISABLE_LIMITER", false)
            .putLong("PREF_LAST_TIME_USED_API", System.currentTimeMillis()).commit()
        val main = signIn()
        waitUntil { headerName(main) == "Alice" }
        main.pick(R.id.nav_log_out)
        // No wait: log out must finish the main screen within the click.
        assertTrue(main.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(signedIn())
        assertNull(cookie())
        assertEquals(LoginActivity::class.java.name, startFromLauncher().component!!.className)
    }

    /** Signs in on the sign-in screen (staying signed in if asked) without opening the main screen yet. */
    private fun signInOnly(user: String, password: String, code: String, staySignedIn: Boolean) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // This switch decides whether a token is kept for signing in again after the session
        // expires.
        login.findViewById<SwitchCompat>(R.id.stay_logged_in_switch).isChecked = staySignedIn
        login.submit(user, password, code)
        waitUntil { login.isFinishing }
    }

    /** The server forgot the session; the main screen opens and its friends list call gets a 401. */
    private fun openMainWithExpiredSession(): MainActivity {
        // A cookie the server does not know. Clearing the started intents makes later peeks see
        // only what the main screen starts.
        prefs.edit().putString("PREF_SESSION_COOKIE_KEY", "auth=expired").commit()
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun waitForRestart() {
        // Restart means the routing screen opens with CLEAR_TASK and the signed-in flag gone.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthStartActivity::class.java.name }
        assertTrue(shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(signedIn())
    }

    @Test
    fun expiredSessionSignsInAgainWithTheStoredToken() {
        signInOnly("alice", "alice-pass", "", staySignedIn = true)
        val main = openMainWithExpiredSession()
        // A friend count in the title shows the friends call succeeded after the app signed in
        // again.
        waitUntil { main.title().startsWith(app.getString(R.string.title_online_friends) + " (") }
        // The stored cookie was replaced by a fresh one from the server, and no screen was
        // started.
        assertTrue(cookie()!!.startsWith("auth=authcookie_"))
        assertTrue(signedIn())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun expiredSessionSignsOutAndRestartsWhenItCannotSignInAgain() {
        // No stored token.
        signInOnly("alice", "alice-pass", "", staySignedIn = false)
        openMainWithExpiredSession()
        waitForRestart()
        // A token, but the last attempt was less than a minute ago.
        signInOnly("alice", "alice-pass", "", staySignedIn = true)
        val main = openMainWithExpiredSession()
        waitUntil { main.title().startsWith(app.getString(R.string.title_online_friends) + " (") }
        // Expiring right after the successful sign-in above falls within the minute, so this time
        // the app signs out.
        openMainWithExpiredSession()
        waitForRestart()
    }

    @Test
    fun aRequestOfTheOldSessionFailingRightAfterSigningInAgainIsRetriedWithTheNewCookie() {
        signInOnly("alice", "alice-pass", "", staySignedIn = true)
        val main = openMainWithExpiredSession()
        waitUntil { main.title().startsWith(app.getString(R.string.title_online_friends) + " (") }
        // Built on the app's own repository, preferences and API, so it sees the cookie the
        // sign-in just stored.
        val authenticator = CookieAuthenticator(app, AuthManager(core.localProfileRepository()), prefs, core.appCoroutinesUserApi())
        // Sent with the expired cookie alongside the request that signed in again; its 401 comes back now.
        val sent = Request.Builder().url(server.baseUrl() + "auth/user").header("Cookie", "auth=expired").build()
        val rejected = Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // The retry must carry the current stored cookie, not trigger another sign-in or log out.
        assertEquals(cookie(), authenticator.authenticate(null, rejected)!!.header("Cookie"))
        assertTrue(signedIn())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun expiredSessionOfATwoFactorAccountSignsOut() {
        // This account needs a two-factor code, so a kept token still cannot sign it in again.
        signInOnly("bob", "bob-pass", "123456", staySignedIn = true)
        assertTrue(signedIn())
        openMainWithExpiredSession()
        waitForRestart()
    }

    @Test
    fun ratePromptShowsOnTheFifthLaunchUntilNeverIsChosen() {
        // Signing in opens the main screen once; launches 2 to 4 show no prompt, and the fifth
        // must.
        signIn()
        for (launch in 2..4) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertNull("launch $launch", main.rateRequest())
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.rateRequest() != null }
        // Clicking opens the rating dialog. Ticking "never" and pressing the negative button
        // closes it and starts a mailto intent, and a sixth launch shows no prompt.
        main.rateRequest()!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.main_leave_rating_message),
            dialog.findViewById<TextView>(com.dalrora.vrctracker.common.R.id.text).text.toString())
        dialog.findViewById<CheckBox>(com.dalrora.vrctracker.common.R.id.cb_never).isChecked = true
        dialog.findViewById<Button>(com.dalrora.vrctracker.common.R.id.bt_negative).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("mailto", shadowOf(main).nextStartedActivity.data!!.scheme)
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(later.rateRequest())
    }

    @Test
    fun loadingOverlayShowsWhileWaitingThenTheFailure() {
        // A local socket that never accepts: connections wait in its backlog of 5 and get no
        // answer, so the request hangs and the overlay stays up.
        val silent = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        System.setProperty("api.baseUrl", "http://127.0.0.1:${silent.localPort}/api/")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.submit("alice", "alice-pass")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val overlay = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_wait),
            overlay.findViewById<TextView>(com.dalrora.vrctracker.common.R.id.loading_msg).text.toString())
        // Closing the socket makes the waiting request fail, which should hide the overlay.
        silent.close()
        waitUntil(20_000) { !overlay.isShowing }
        val error = login.findViewById<TextView>(R.id.error_field)
        assertEquals(View.VISIBLE, error.visibility)
        // The error shown under the form is also the latest toast.
        assertEquals(error.text.toString(), toast())
    }

    private fun goOffline() {
        // With no active network info, the app sees no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

    @Test
    fun offlineTheMainScreenReadsFromTheCache() {
        val main = signIn()
        waitUntil { headerName(main) == "Alice" }
        // The server is down and the device offline. The header must still show the fresh name
        // over the stale preference, so it reads from a cache filled while signed in.
        server.stop()
        goOffline()
        prefs.edit().putString("PREF_USER_PROFILE", "{\"displayName\":\"Alice before\"}").commit()
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { headerName(offline) == "Alice" }
    }

    @Test
    fun offlineSignInShowsTheNoConnectionMessage() {
        val main = signIn()
        waitUntil { headerName(main) == "Alice" }
        // The server keeps running here, so the no-connection message has to come from the
        // connectivity check, not from a failed call.
        main.pick(R.id.nav_log_out)
        goOffline()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.submit("alice", "alice-pass")
        waitUntil { toast() != null }
        assertEquals(app.getString(R.string.error_no_internet), toast())
        assertFalse(signedIn())
    }
}

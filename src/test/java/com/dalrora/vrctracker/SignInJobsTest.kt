/*
 * Shared helpers for the app tests, and the sign-in screen tests. The helpers start the routing
 * screen from the launcher, accept the disclaimer, fill the sign-in form and read preferences,
 * toasts, dialogs and the header name. The tests cover the first-start route and form validation
 * with the server's messages. They also cover remembered credentials, two-factor codes by app and
 * by email, cookie sign-in and its input checks, and the help dialogs. Every test relies on
 * AppTest for a fresh stub server and on waitUntil for replies that arrive on other threads.
 */
package com.dalrora.vrctracker

import android.app.Dialog
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity
import com.dalrora.vrctracker.features.login.LoginActivity
import com.dalrora.vrctracker.features.login.LoginCookieActivity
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
import org.robolectric.shadows.ShadowToast

// Helpers shared by the sign-in and main screen job tests.

/** Starts the app from its launcher; checks the routing screen closed itself and returns the screen it opened. */
fun AppTest.startFromLauncher(): Intent {
    // Assumes AuthStartActivity is the launcher; it must route and finish during setup.
    val start = Robolectric.buildActivity(AuthStartActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    assertTrue(start.isFinishing)
    // Takes the started intent off the queue, so the next call sees only newer ones.
    return shadowOf(app).nextStartedActivity
}

/** First start: accepts the disclaimer and returns the sign-in screen it opens. */
fun AppTest.acceptDisclaimer(): LoginActivity {
    val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java, startFromLauncher()).setup().get()
    disclaimer.findViewById<View>(R.id.btn_confirm_read_disclaimer).performClick()
    assertTrue(disclaimer.isFinishing)
    return startNext(LoginActivity::class.java)
}

/** Fills the sign-in form as a user types it and presses the sign-in button. */
fun LoginActivity.submit(user: String, password: String, code: String = "") {
    findViewById<EditText>(R.id.auth_username).setText(user)
    findViewById<EditText>(R.id.auth_password).setText(password)
    // Always set, so an empty code replaces a code typed earlier.
    findViewById<EditText>(R.id.two_factor_edit).setText(code)
    findViewById<View>(R.id.username_sign_in_button).performClick()
}

/**
 * The default shared preferences, where the app keeps its sign-in flag, cookie and settings.
 */
val AppTest.prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

/**
 * Null until some toast has been shown.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()

/**
 * Reads the platform message view, as used by standard alert dialogs.
 */
fun dialogMessage(dialog: Dialog = ShadowDialog.getLatestDialog()): String =
    dialog.findViewById<TextView>(android.R.id.message).text.toString()

fun headerName(main: MainActivity): String =
    main.findViewById<TextView>(R.id.header_profile_name).text.toString()

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest : AppTest() {

    // Null while the error field is hidden, so waiting on it waits for the server's reply.
    private fun LoginActivity.errorText(): String? = findViewById<TextView>(R.id.error_field)
        .takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun startRoutesToDisclaimerThenSignInThenMainScreen() {
        // First launch goes through the disclaimer, the second to sign-in, and after sign-in to
        // the main screen.
        acceptDisclaimer()
        assertEquals(LoginActivity::class.java.name, startFromLauncher().component!!.className)
        signIn()
        assertEquals(MainActivity::class.java.name, startFromLauncher().component!!.className)
    }

    @Test
    fun disclaimerOpensAgainFromTheSignInMenu() {
        val login = acceptDisclaimer()
        shadowOf(login).clickMenuItem(R.id.action_open_disclaimer)
        val disclaimer = startNext(DisclaimerActivity::class.java)
        assertEquals(app.getString(R.string.title_disclaimer), disclaimer.title)
    }

    @Test
    fun passwordSignInOpensTheMainScreenWithTheAccount() {
        val main = signIn()
        waitUntil { headerName(main) == "Alice" }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_content_frame) != null)
    }

    @Test
    fun signInFormShowsFieldErrorsAndTheServersMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val user = login.findViewById<EditText>(R.id.auth_username)
        val password = login.findViewById<EditText>(R.id.auth_password)
        // Checked locally without a server call: the empty field gets the error and the other
        // field none.
        login.submit("", "alice-pass")
        assertEquals(app.getString(R.string.error_field_required), user.error)
        assertNull(password.error)
        // Cleared by hand so the next assertion proves the field is not flagged again.
        user.error = null
        login.submit("alice", "")
        assertNull(user.error)
        assertEquals(app.getString(R.string.error_invalid_password), password.error)
        login.submit("alice", "wrong-pass")
        waitUntil { toast() != null }
        // The server's own message is shown as a toast, and the screen stays open with nothing
        // started.
        assertEquals("Invalid Username/Email or Password", toast())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun rememberMeFillsTheFormNextTimeUntilSwitchedOff() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Turned on before submitting, so the credentials are saved for the next sign-in screen.
        login.findViewById<SwitchCompat>(R.id.autofill_option_switch).isChecked = true
        login.submit("alice", "alice-pass")
        startNext(MainActivity::class.java)

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("alice", again.findViewById<EditText>(R.id.auth_username).text.toString())
        assertEquals("alice-pass", again.findViewById<EditText>(R.id.auth_password).text.toString())
        val switch = again.findViewById<SwitchCompat>(R.id.autofill_option_switch)
        assertTrue(switch.isChecked)
        // Turning it off clears the saved credentials, so the third screen opens empty and
        // unchecked.
        switch.performClick()

        val third = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("", third.findViewById<EditText>(R.id.auth_username).text.toString())
        assertEquals("", third.findViewById<EditText>(R.id.auth_password).text.toString())
        assertFalse(third.findViewById<SwitchCompat>(R.id.autofill_option_switch).isChecked)
    }

    @Test
    fun twoFactorSignInNeedsTheRightAuthenticatorCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Without a code the server's demand shows in the error field.
        login.submit("bob", "bob-pass")
        waitUntil { login.errorText() != null }
        assertEquals("Two-factor code required", login.errorText())
        login.submit("bob", "bob-pass", "000000")
        waitUntil { login.errorText() == "Two-factor code unsuccessful" }
        // A rejected code must not leave a session cookie behind.
        assertNull(prefs.getString("PREF_SESSION_COOKIE_KEY", null))
        login.submit("bob", "bob-pass", "123456")
        val main = startNext(MainActivity::class.java)
        waitUntil { headerName(main) == "Bob" }
    }

    @Test
    fun twoFactorByEmailAsksToCheckTheMailThenTakesTheEmailCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.submit("carol", "carol-pass")
        waitUntil { login.errorText() != null }
        assertEquals("Two-factor code required. Check your email.", login.errorText())
        // The code that works for the app-based account is rejected for the email one.
        login.submit("carol", "carol-pass", "123456")
        waitUntil { login.errorText() == "Two-factor code unsuccessful" }
        login.submit("carol", "carol-pass", "654321")
        startNext(MainActivity::class.java)
        assertTrue(prefs.getBoolean("PREF_IS_LOGGED_IN", false))
    }

    @Test
    fun cookieSignInRejectsABlankCookieAndTakesASessionCookie() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_sign_in_cookie).performClick()
        val cookieScreen = startNext(LoginCookieActivity::class.java)
        val field = cookieScreen.findViewById<EditText>(R.id.auth_cookie)
        // A blank cookie is refused locally with no screen started.
        cookieScreen.findViewById<View>(R.id.auth_cookie_sign_in_button).performClick()
        assertEquals(app.getString(R.string.error_invalid_cookie), field.error)
        // The bare value without "auth=" is accepted here; the next test also accepts it with the
        // prefix.
        field.setText("authcookie_alice-fixed-0001")
        cookieScreen.findViewById<View>(R.id.auth_cookie_sign_in_button).performClick()
        val main = startNext(MainActivity::class.java)
        assertTrue(cookieScreen.isFinishing)
        waitUntil { headerName(main) == "Alice" }
    }

    @Test
    fun cookieValidationAcceptsOnlyPrintableCookiesWithoutSpaces() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(login).clickMenuItem(R.id.action_sign_in_cookie)
        val cookieScreen = startNext(LoginCookieActivity::class.java)
        val field = cookieScreen.findViewById<EditText>(R.id.auth_cookie)
        // Rejected: whitespace only, an inner space, a non-ASCII letter, the DEL control character
        // and a newline. The error is reset each time, so each case must set it anew.
        for (bad in listOf("   ", "\t\t", "auth=a b", "auth=caf\u00e9", "auth=a\u007f", "auth=a\nb")) {
            field.error = null
            field.setText(bad)
            cookieScreen.findViewById<View>(R.id.auth_cookie_sign_in_button).performClick()
            assertEquals(bad, app.getString(R.string.error_invalid_cookie), field.error)
        }
        assertNull(shadowOf(app).peekNextStartedActivity())
        field.error = null
        field.setText("auth=authcookie_alice-fixed-0001")
        cookieScreen.findViewById<View>(R.id.auth_cookie_sign_in_button).performClick()
        assertNull(field.error)
        startNext(MainActivity::class.java)
    }

    @Test
    fun helpTextsOpenTheirDialogs() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each help view must open a dialog with exactly its string. Dismissing it lets
        // getLatestDialog return the next one.
        mapOf(R.id.steam_oculus_instructions to R.string.steam_oculus_detailed_instructions,
            R.id.two_factor_instructions to R.string.two_factor_detailed_info,
            R.id.btn_sign_up to R.string.extra_sign_in_instructions).forEach { (view, text) ->
            login.findViewById<View>(view).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(app.getString(text), dialogMessage(dialog))
            dialog.dismiss()
        }
    }
}

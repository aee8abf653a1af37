/*
 * Sends a message from the message screen and checks that it arrives in the recipient's
 * notifications. An empty message is refused with a toast and the screen stays open; a filled one
 * sends, toasts and closes the screen. The recipient's inbox is read with a second session, opened
 * through Basic auth and a two-factor code against the stub server.
 */
package com.dalrora.vrctracker.features.sendmessage

import android.widget.Button
import android.widget.EditText
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.callApi
import com.dalrora.vrctracker.features.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SendMessageJobsTest : AppTest() {

    /** Bob's own session on the stand-in, past his two-factor check. */
    private fun bobsSession(): String {
        // The session cookie is taken from the Set-Cookie header of the Basic-auth request: the
        // text after auth= up to the first semicolon.
        val c = URL(server.baseUrl() + "1/auth/user").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("bob:bob-pass".toByteArray()))
        val cookie = c.getHeaderField("Set-Cookie").substringAfter("auth=").substringBefore(";")
        // The two-factor verify call is made before the cookie is returned, so the cookie is
        // usable for later calls.
        callApi(server.baseUrl(), "POST", "1/auth/twofactorauth/totp/verify", """{"code":"123456"}""", cookie)
        return cookie
    }

    @Test
    fun messageIsSentToTheUserAndTheScreenCloses() {
        signIn()
        val bob = User(id = "usr_00000000-0000-4000-8000-000000000002", displayName = "Bob")
        val screen = Robolectric.buildActivity(SendMessageActivity::class.java,
            SendMessageActivity.createActivityIntent(app, bob)).setup().get()
        // Falls back to the activity title when barTitle is null.
        assertEquals("Send message to Bob", screen.barTitle ?: screen.title.toString())

        screen.findViewById<Button>(R.id.btn_send_message).performClick()
        assertEquals("Cannot send an empty message", lastToast())
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.edit_user_message).setText("See you at the harbour")
        screen.findViewById<Button>(R.id.btn_send_message).performClick()
        waitUntil { screen.isFinishing }
        assertEquals("Message sent.", lastToast())
        // The inbox is read as the recipient, not as the signed-in sender, which shows the message
        // reached the right user.
        val inbox = callApi(server.baseUrl(), "GET", "1/auth/user/notifications", cookie = bobsSession())
        assertTrue(inbox.contains("\"type\":\"message\"") && inbox.contains("See you at the harbour"))
    }
}

package com.dalrora.vrctracker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dalrora.vrctracker.common.di.component.CoreComponent
import com.dalrora.vrctracker.features.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.nio.file.Paths

/** The first view of type [type] in the tree under [v], depth first (a dialog's field, a popup's list). */
fun <T : View> findIn(v: View, type: Class<T>): T? = when {
    type.isInstance(v) -> type.cast(v)
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findIn(v.getChildAt(it), type) }
    else -> null
}

/** Base of the job tests: a fresh stand-in web API per test, the app pointed at it, and helpers to drive the app. */
abstract class AppTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()
    /** The app's own object graph, for the stores and services a test looks into. */
    val core get() = VrcApp::class.java.getDeclaredField("coreComponent")
        .apply { isAccessible = true }.get(app) as CoreComponent

    @Before
    fun startServer() {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"))
        System.setProperty("api.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds: the app's calls finish on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the activity that the app started last (and that [cls] names), as Android would. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Signs in from the sign-in screen as a user does and returns the main screen it opens. */
    fun signIn(user: String = "alice", password: String = "alice-pass"): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.auth_username).setText(user)
        login.findViewById<EditText>(R.id.auth_password).setText(password)
        login.findViewById<android.view.View>(R.id.username_sign_in_button).performClick()
        return startNext(MainActivity::class.java)
    }
}

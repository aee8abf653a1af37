/*
 * Checks that a fresh install, started from the manifest's launcher, goes to the disclaimer. It
 * then checks that the disclaimer's confirm button is shown.
 */
package com.dalrora.vrctracker

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallRoutesFromLauncherToDisclaimer() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher class is read from the manifest's launch intent, so the test follows
        // whatever activity the manifest names.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(launcher, launch).setup()

        // The launcher must have started the disclaimer by the end of setup, with no wait on the
        // main looper.
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(DisclaimerActivity::class.java.name, next.component!!.className)
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java, next).setup().get()
        assertTrue(disclaimer.findViewById<android.view.View>(R.id.btn_confirm_read_disclaimer).isShown)
    }
}

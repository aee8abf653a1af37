/*
 * Drives the on-demand feature screen through the Play split-install API without a real install.
 * The first test clicks the install button, then feeds session states straight to the activity's
 * listener and reads the toast each one shows. The second test marks the split as installed in the
 * shadow package manager before the activity starts, so a click opens the feature at once. Both
 * end in a ClassNotFoundException naming the feature's activity, and that exception is how the
 * tests detect that the screen was opened.
 */
package com.dalrora.vrctracker.features.dynamicdelivery

import android.content.Intent
import android.view.View
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The feature module is not part of this project: opening it ends in the missing class of its screen. */
@RunWith(RobolectricTestRunner::class)
class DynamicDeliveryJobsTest : AppTest() {

    /**
     * Expected message of the ClassNotFoundException thrown when the screen tries to open the
     * feature's activity.
     */
    private val featureScreen = "com.dalrora.map.subfeatures.usermap.MapContainerActivity"

    private fun start() = Robolectric.buildActivity(DynamicDeliveryActivity::class.java,
        Intent(app, DynamicDeliveryActivity::class.java)).setup().get()

    /**
     * Builds a session state with session id 1, the given status, zero error code and zero byte
     * counts, for the single module the screen asks for.
     */
    private fun state(status: Int) =
        SplitInstallSessionState.create(1, status, 0, 0, 0, listOf("mapuserdirections"), emptyList())

    @Test
    fun buttonRequestsTheInstallAndTheListenerToastsItsProgress() {
        val screen = start()
        screen.findViewById<View>(R.id.btn_install_open_dynamic_feature).performClick()
        for ((status, text) in listOf(SplitInstallSessionStatus.DOWNLOADING to "downloading",
                SplitInstallSessionStatus.INSTALLING to "installing..", SplitInstallSessionStatus.FAILED to "failed")) {
            screen.listener.onStateUpdate(state(status))
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
        // INSTALLED shows two toasts, "installed" then "Loaded successfully", before it tries to
        // open the feature. That is why the first is checked with showedToast and the second as
        // the latest toast.
        val opened = assertThrows(ClassNotFoundException::class.java) {
            screen.listener.onStateUpdate(state(SplitInstallSessionStatus.INSTALLED))
        }
        assertTrue(ShadowToast.showedToast("installed"))
        assertEquals("Loaded successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(featureScreen, opened.message)
    }

    @Test
    fun buttonOpensTheFeatureOnceItsModuleIsInstalled() {
        // The split name has to be set before start(), so the screen already sees the module as
        // installed when the button is clicked.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).splitNames = arrayOf("mapuserdirections")
        val screen = start()
        val opened = assertThrows(ClassNotFoundException::class.java) {
            screen.findViewById<View>(R.id.btn_install_open_dynamic_feature).performClick()
        }
        assertEquals(featureScreen, opened.message)
    }
}

/*
 * Covers the paid features: the purchase screen while billing is unavailable, a failed purchase,
 * the theme switch only a paid user may use, and the ad banner shown to unpaid users. The paid
 * state is set directly in local preferences. The chosen theme is read back from shared
 * preferences and from the theme resource id of freshly built activities. Reflection reaches the
 * fragment's view model and the activity's theme id, which these tests have no other way to read.
 */
package com.dalrora.vrctracker.features.premium

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.features.faq.FaqFragment
import com.dalrora.vrctracker.features.settings.SettingsFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest : AppTest() {


    /** The paid state, set by code: billing here always answers unpaid. */
    private fun setPaid() {
        core.localPreferencesRepository().isPremium = true
    }

    /**
     * Fires the drawer item and waits until the fragment tagged with the item id, as a string, is
     * resumed. It then returns whatever fragment fills the content frame.
     */
    private fun open(main: MainActivity, item: Int): Fragment? {
        main.findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(item, 0)
        waitUntil { main.supportFragmentManager.findFragmentByTag(item.toString())?.isResumed == true }
        return main.supportFragmentManager.findFragmentById(R.id.main_content_frame)
    }

    /**
     * Calls ContextThemeWrapper.getThemeResId by reflection to read the theme resource the
     * activity was built with.
     */
    private fun themeOf(activity: Activity) =
        android.view.ContextThemeWrapper::class.java.getMethod("getThemeResId").invoke(activity) as Int

    /**
     * Searches the view tree depth first and returns the first AdView, or null when there is none.
     */
    private fun adIn(view: View): AdView? = when (view) {
        is AdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { adIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun purchaseIsUnavailableWithoutPlayBillingAndNothingUnlocks() {
        val main = signIn()
        assertTrue(open(main, R.id.nav_premium) is PremiumFragment)
        // Without billing, the support button is disabled and keeps its unpaid label, and the
        // theme switch stays disabled.
        assertFalse(main.findViewById<Button>(R.id.btn_support).isEnabled)
        assertEquals(app.getString(R.string.premium_support), main.findViewById<Button>(R.id.btn_support).text.toString())
        assertFalse(main.findViewById<Button>(R.id.btn_switch_theme).isEnabled)
        assertFalse(core.localPreferencesRepository().isPremium)
    }

    @Test
    fun failedPurchaseShowsOneToast() {
        val main = signIn()
        val premium = open(main, R.id.nav_premium) as PremiumFragment
        // Reads the private viewModel field and calls its getDataResponse getter, then posts a
        // Failure directly, as a billing error would.
        val viewModel = PremiumFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(premium)
        @Suppress("UNCHECKED_CAST")
        val events = viewModel.javaClass.getDeclaredMethod("getDataResponse").apply { isAccessible = true }.invoke(viewModel) as MutableLiveData<DataResponseEvents>
        events.value = Failure(Exception("billing error"))
        // Exactly one toast is shown, so a repeated delivery of the failure would fail this check.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.premium_purchase_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paidStateUnlocksTheThemeSwitchAndEveryScreenFollowsIt() {
        // setPaid runs before signIn, so the screens see the paid state when they are built.
        setPaid()
        val main = signIn()
        open(main, R.id.nav_premium)
        assertEquals(app.getString(R.string.premium_purchased), main.findViewById<Button>(R.id.btn_support).text.toString())
        val switch = main.findViewById<Button>(R.id.btn_switch_theme)
        assertTrue(switch.isEnabled)
        switch.performClick()
        // The default passed to getInt is light, so a missing key also fails this check.
        assertEquals(ConstValues.APP_THEME_DARK, core.sharedPreferences().getInt("PREF_SELECTED_THEME", ConstValues.APP_THEME_LIGHT))
        val faq = Robolectric.buildActivity(UniversalContainerActivity::class.java,
            UniversalContainerActivity.createActivityIntent(app, FaqFragment::class.java.name, "")).setup().get()
        assertEquals(R.style.AppThemeDark, themeOf(faq))
        // Both a container screen and a new main screen take the dark theme from the stored
        // preference.
        assertEquals(R.style.AppThemeDark, themeOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }

    @Test
    fun settingsThemeRowSwitchesForSupporters() {
        setPaid()
        val main = signIn()
        assertTrue(open(main, R.id.nav_settings) is SettingsFragment)
        main.findViewById<View>(R.id.dark_theme_container).performClick()
        assertEquals(ConstValues.APP_THEME_DARK, core.sharedPreferences().getInt("PREF_SELECTED_THEME", ConstValues.APP_THEME_LIGHT))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.style.AppThemeDark, themeOf(again))
    }

    @Test
    fun bannerUnderTheFriendAndAvatarListsOnlyWithoutPremium() {
        val main = signIn()
        val content = main.findViewById<View>(R.id.main_content_frame)
        // A banner shows in the content frame on the first screen after sign-in and again on the
        // avatar list.
        waitUntil { adIn(content) != null }
        open(main, R.id.nav_my_avatars)
        waitUntil { adIn(content) != null }
        setPaid()
        open(main, R.id.nav_online_friends)
        // setPaid came after the earlier banners, so the list opened afterwards reads the paid
        // state when it is built and shows no banner.
        assertNull(adIn(content))
    }
}

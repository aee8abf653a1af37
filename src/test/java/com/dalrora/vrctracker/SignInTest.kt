package com.dalrora.vrctracker

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {

    @Test
    fun rightCredentialsOpenTheMainScreen() {
        val main = signIn()
        assertTrue(main.findViewById<android.view.View>(R.id.main_nav_view) != null)
    }
}

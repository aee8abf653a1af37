/*
 * Drives the user search screen under Robolectric after signing in. An empty submitted query keeps
 * the help text shown and the list empty. A partial name lists each matching user as a formatted
 * row. With the limiter turned back on, a search right after an allowed one gets a toast and
 * leaves the rows unchanged.
 */
package com.dalrora.vrctracker.features.worlduserlists.usersearch

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.lastToast
import com.dalrora.vrctracker.features.menuItem
import com.dalrora.vrctracker.features.openDrawerItem
import com.dalrora.vrctracker.features.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSearchJobsTest : AppTest() {

    @Test
    fun searchUsersByNameShowsServerResultsWithTheirWorlds() {
        val main = signIn()
        main.openDrawerItem(R.id.nav_search_for_users)
        waitUntil { main.barTitle == "Search users" }
        val list = main.findViewById<RecyclerView>(R.id.item_list)
        val help = main.findViewById<View>(R.id.txt_search_help)
        val search = main.menuItem(R.id.action_search).also { it.expandActionView() }.actionView as SearchView

        search.setQuery("", true)
        waitUntil { true }
        assertEquals(View.VISIBLE, help.visibility)
        assertEquals(emptyList<String>(), list.rowTexts())

        search.setQuery("al", true)
        // "al" matches both names, so both rows appear; only Alice's row carries a world, while
        // Mallory's reads as a private world.
        waitUntil { list.rowTexts() == listOf("Alice | Building plazas | #22222 (public) | Pixel Plaza", "Mallory | In a private world") }
        assertEquals(View.GONE, help.visibility)

        // With the minute limiter on, a second search within the minute is refused with the waiting toast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PREF_DISABLE_LIMITER", false)
            .putLong("PREF_LAST_TIME_USED_API", System.currentTimeMillis() - 61_000).commit()
        // The last call is backdated 61 seconds, just past the minute, so this search goes through
        // and the next one falls inside the limit.
        search.setQuery("mal", true)
        waitUntil { list.rowTexts() == listOf("Mallory | In a private world") }
        search.setQuery("bob", true)
        waitUntil { lastToast()?.startsWith("Too many requests.") == true }
        // The refused search must neither clear nor replace the earlier results.
        assertEquals(listOf("Mallory | In a private world"), list.rowTexts())
    }
}

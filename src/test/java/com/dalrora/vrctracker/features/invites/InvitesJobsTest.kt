/*
 * Checks the missed-invites screen against notifications from the stub server. Rows are grouped by
 * type and show the sender, the world where there is one, and a full date and time. When the
 * server has no notifications, the empty hint shows instead. The second test restarts the server
 * with an empty notifications array and sets the base-URL property before signIn, so the app uses
 * the new server.
 */
package com.dalrora.vrctracker.features.invites

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.changedData
import com.dalrora.vrctracker.features.openDrawerItem
import com.dalrora.vrctracker.features.rowTexts
import com.dalrora.vrctracker.features.tapMenu
import com.dalrora.vrctracker.features.waitFor
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class InvitesJobsTest : AppTest() {

    @Test
    fun missedInvitesAreGroupedByTypeWithSenderDateAndWorld() {
        val main = signIn()
        main.openDrawerItem(R.id.nav_invites)
        val list = { main.findViewById<RecyclerView>(R.id.item_list) }
        // Only the invite row names a world; the request rows show just sender and time. The
        // friendRequest header is the raw type string.
        waitFor(listOf("Invites you missed", "Bob | Sunset Harbor | May 2, 2024, 5:15:00 PM",
            "Invite requests you missed", "Heidi | May 2, 2024, 2:10:00 PM",
            "friendRequest", "Mallory | May 1, 2024, 12:00:00 PM")) { list().rowTexts() }
        assertEquals("Missed invites", main.barTitle)
        // The empty hint stays hidden while the list has rows.
        assertEquals(View.GONE, main.findViewById<View>(R.id.txt_empty_tooltip).visibility)

        // a refresh by menu fills the list again, on the thread that owns the views
        val threads = mutableListOf<Thread>()
        list().adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { threads += Thread.currentThread() }
        })
        main.tapMenu(R.id.action_update)
        waitUntil { threads.isNotEmpty() }
        // Exactly one change was reported, and it came on the main looper's thread.
        assertEquals(listOf(Looper.getMainLooper().thread), threads)
    }

    @Test
    fun noInvitesShowTheEmptyHint() {
        server.stop()
        // Only the notifications array is replaced with an empty one; the rest of the base data
        // stays as it is.
        server = StubServer.start(0, changedData { it.add("notifications", JsonArray()) })
        System.setProperty("api.baseUrl", server.baseUrl())
        val main = signIn()
        main.openDrawerItem(R.id.nav_invites)
        waitUntil { main.findViewById<View>(R.id.txt_empty_tooltip).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), main.findViewById<RecyclerView>(R.id.item_list).rowTexts())
    }
}

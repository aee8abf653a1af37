/*
 * Checks that the blocked-users screen groups player moderations by type and lists each group's
 * targets newest first, with a formatted date. The test adds three moderations to the served data
 * and restarts the stub server with them. The restart and the base-URL property both come before
 * signIn, so the app talks to the new server. The expected rows also hold block and mute entries
 * that come from the base data.
 */
package com.dalrora.vrctracker.features.blockedby

import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.AppTest
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.features.barTitle
import com.dalrora.vrctracker.features.changedData
import com.dalrora.vrctracker.features.openDrawerItem
import com.dalrora.vrctracker.features.rowTexts
import com.dalrora.vrctracker.features.waitFor
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BlockedJobsTest : AppTest() {

    @Test
    fun blockedAndMutedUsersAreGroupedByTypeNewestFirst() {
        val alice = "usr_00000000-0000-4000-8000-000000000001"
        // Each entry nests as (type to name) to date, so the destructuring gives tt.first as the
        // moderation type and tt.second as the target name. Ids follow the index, pmod_t0 to
        // pmod_t2.
        val data = changedData { db ->
            listOf("hideAvatar" to "Kim" to "2024-04-10", "block" to "Trent" to "2024-04-09", "showAvatar" to "Ivan" to "2024-04-11")
                .forEachIndexed { i, (tt, date) ->
                    db.getAsJsonArray("playerModerations").add(JsonParser.parseString("""{"id": "pmod_t$i", "type": "${tt.first}",
                        "sourceUserId": "$alice", "sourceDisplayName": "Alice", "targetDisplayName": "${tt.second}", "created": "${date}T10:00:00.000Z"}"""))
                }
        }
        server.stop()
        server = StubServer.start(0, data)
        System.setProperty("api.baseUrl", server.baseUrl())

        val main = signIn()
        main.openDrawerItem(R.id.nav_blocked)
        val list = { main.findViewById<RecyclerView>(R.id.item_list) }
        // In the block group Trent (Apr 9) comes before Mallory (Apr 1), which shows newest first.
        // Each added type forms its own group with one row.
        waitFor(listOf("block", "Trent | Apr 9, 2024", "Mallory | Apr 1, 2024", "mute", "Trent | Apr 2, 2024",
            "hideAvatar", "Kim | Apr 10, 2024", "showAvatar", "Ivan | Apr 11, 2024")) { list().rowTexts() }
        assertEquals("Blocked users", main.barTitle)
    }
}

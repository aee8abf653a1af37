/*
 * Checks how `processAndTransformUserData` turns a user's location string into an instance (world
 * id, full id, number, host, access), plus the display texts and trust rank derived from it. `at`
 * builds a `User` and runs that processing. `parsed` joins six results into one " | " string so
 * each case is a single `assertEquals`.
 */
package com.dalrora.vrctracker.common.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserLocationRulesTest {

    /**
     * The fields these tests read are filled in by `processAndTransformUserData`, so `at` runs it
     * before returning.
     */
    private fun at(location: String, id: String = "usr_me", tags: List<String> = emptyList()) =
        User(id = id, location = location, tags = tags).apply { processAndTransformUserData() }

    /** world id | fullId | numberId | hostId | access | private? */
    private fun User.parsed() = listOf(instance.world.id, instance.fullId, instance.numberId, instance.hostId,
        instance.accessibility, isInPrivate.toString()).joinToString(" | ")

    @Test
    fun locationsSplitIntoWorldInstanceHostAndAccess() {
        // Trace: the text before ':' is the world id and everything after it is the full id. The
        // part before the first '~' is the number, the id inside `hidden(...)` is the host, and
        // hidden shows as "friends+".
        assertEquals("wrld_a | 12345~hidden(usr_h)~region(eu)~nonce(n) | 12345 | usr_h | friends+ | false",
            at("wrld_a:12345~hidden(usr_h)~region(eu)~nonce(n)").parsed())
        assertEquals("wrld_a | 1~friends(usr_f)~nonce(n) | 1 | usr_f | friends only | false", at("wrld_a:1~friends(usr_f)~nonce(n)").parsed())
        assertEquals("wrld_a | 2~private(usr_p)~canRequestInvite | 2 | usr_p | private | false",
            at("wrld_a:2~private(usr_p)~canRequestInvite").parsed())
        // For a group instance the host is the group id. `groupAccessType(public)` reads as
        // "groupPublic" and `plus` reads as "group+".
        assertEquals("wrld_a | 3~group(grp_g)~groupAccessType(public) | 3 | grp_g | groupPublic | false",
            at("wrld_a:3~group(grp_g)~groupAccessType(public)").parsed())
        assertEquals("group+", at("wrld_a:3~group(grp_g)~groupAccessType(plus)").instance.accessibility)
        // With no '~' parts there is no host and the access is public.
        assertEquals("wrld_a | 22222 | 22222 |  | public | false", at("wrld_a:22222").parsed())
        // "traveling" becomes the world id with every other part empty. "private" leaves all parts
        // empty and sets `isInPrivate`.
        assertEquals("traveling |  |  |  | public | false", at("traveling").parsed())
        assertEquals(" |  |  |  |  | true", at("private").parsed())

        // You can invite yourself to friends, hidden and public instances, but not to private or
        // group ones.
        assertTrue(at("wrld_a:1~friends(usr_f)").instance.isInviteYourselfPossible)
        assertTrue(at("wrld_a:1~hidden(usr_f)").instance.isInviteYourselfPossible)
        assertTrue(at("wrld_a:22222").instance.isInviteYourselfPossible)
        assertFalse(at("wrld_a:2~private(usr_p)").instance.isInviteYourselfPossible)
        assertFalse(at("wrld_a:3~group(grp_g)~groupAccessType(public)").instance.isInviteYourselfPossible)
    }

    @Test
    fun privateOfflineAndOwnersReadAsTheListShowsThem() {
        val private = at("private")
        assertTrue(private.instance.world.isPrivate)
        assertEquals("Private", private.instance.world.worldName)
        assertEquals("In a private world", private.humanReadableLocation)
        assertEquals("Offline", at("offline").instance.world.name)
        assertEquals("offline", at("offline").humanReadableLocation)

        // The user's id matches the hidden host, so the user counts as the owner. The world name
        // is set after processing.
        val host = at("wrld_a:1~hidden(usr_h)", id = "usr_h").apply { instance.world.name = "Harbor" }
        assertTrue(host.isWorldOwner)
        assertEquals("Harbor (owner)", host.humanReadableLocation)
        assertFalse(at("wrld_a:1~hidden(usr_h)").isWorldOwner)
        assertFalse(at("wrld_a:22222", id = "").isWorldOwner)

        val instance = host.instance
        instance.numberOfFriends = 1
        // With only a friend count the text reads "1 friend" or "N friends". Once users and
        // capacity are set, "7/16 users" replaces it.
        assertEquals("#1 (friends+): 1 friend", instance.humanReadableInstanceNameWithExtraDetails)
        instance.numberOfFriends = 3
        assertEquals("#1 (friends+): 3 friends", instance.humanReadableInstanceNameWithExtraDetails)
        instance.numberOfUsers = 7; instance.capacity = 16
        assertEquals("#1 (friends+): 7/16 users", instance.humanReadableInstanceNameWithExtraDetails)
        assertEquals("", at("private").instance.humanReadableInstanceNameWithExtraDetails)
    }

    @Test
    fun rankIsTheHighestKnownTrustTag() {
        // The highest trust tag wins whatever the order: basic+known gives Known, legend beats
        // veteran, intermediate gives User, and with no trust tag the rank is Visitor.
        assertEquals("Known", at("offline", tags = listOf("system_trust_basic", "system_trust_known")).userTrust.rankName)
        assertEquals("Legend", at("offline", tags = listOf("system_trust_legend", "system_trust_veteran")).userTrust.rankName)
        assertEquals("User", at("offline", tags = listOf("system_trust_intermediate", "system_trust_basic")).userTrust.rankName)
        assertEquals("Visitor", at("offline", tags = listOf("show_social_rank")).userTrust.rankName)
    }
}

/*
 * Event posted once the self-invite request succeeds with a body.
 */
package com.dalrora.userlists.world

class InviteSent : WorldProfileEvents()

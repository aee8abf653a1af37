/*
 * Field-less subtype of the sealed UserProfileEvents base, told apart by type.
 */
package com.dalrora.userlists.userprofile

class InviteSent : UserProfileEvents()

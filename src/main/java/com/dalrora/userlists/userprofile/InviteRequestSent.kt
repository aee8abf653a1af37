/*
 * UserProfileEvents case without fields, so every instance is interchangeable.
 */
package com.dalrora.userlists.userprofile

class InviteRequestSent : UserProfileEvents()

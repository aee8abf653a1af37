/*
 * Event without fields in the sealed UserProfileEvents hierarchy; its class is what matters.
 */
package com.dalrora.userlists.userprofile

class UserUnfriended : UserProfileEvents()

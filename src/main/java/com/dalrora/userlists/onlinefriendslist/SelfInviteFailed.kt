/*
 * Event meaning a self-invite attempt did not succeed.
 */
package com.dalrora.userlists.onlinefriendslist

class SelfInviteFailed : FriendListResponseEvents()

/*
 * Event meaning a self-invite was sent.
 */
package com.dalrora.userlists.onlinefriendslist

class SelfInviteSent : FriendListResponseEvents()

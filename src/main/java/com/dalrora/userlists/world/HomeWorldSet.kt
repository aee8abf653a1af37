/*
 * Event posted after the home-world change request returns a body.
 */
package com.dalrora.userlists.world

class HomeWorldSet : WorldProfileEvents()

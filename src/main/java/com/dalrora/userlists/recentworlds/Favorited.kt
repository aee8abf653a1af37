/*
 * Payload-free event posted after a favorite request returns 200.
 */
package com.dalrora.userlists.recentworlds

class Favorited : WorldResponseEvents()

/*
 * Sealed set of billing outcomes that CommonPremiumViewModel posts to its observers.
 */
package com.dalrora.userlists.common

sealed class PremiumResponseEvents

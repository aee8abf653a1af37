/*
 * Event posted when no supporter purchase is found or querying fails.
 */
package com.dalrora.userlists.common

class PremiumNotPurchased: PremiumResponseEvents()

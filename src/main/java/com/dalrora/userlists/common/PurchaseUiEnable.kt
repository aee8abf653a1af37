/*
 * Event carrying the supporter product's formatted price, used to show the purchase UI.
 */
package com.dalrora.userlists.common

class PurchaseUiEnable(val cost: String): PremiumResponseEvents()

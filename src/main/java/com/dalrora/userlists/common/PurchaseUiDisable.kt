/*
 * Event posted when the billing service disconnects, hiding the purchase UI.
 */
package com.dalrora.userlists.common

class PurchaseUiDisable: PremiumResponseEvents()

/*
 * Event class that carries a cost string as a premium response event.
 */
package com.dalrora.vrctracker.common.viewModel

class PurchaseUiEnable(val cost: String) : PremiumResponseEvents()

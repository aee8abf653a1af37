/*
 * Premium event posted when no supporter purchase is found or querying fails.
 */
package com.dalrora.vrctracker.common.viewModel

class PremiumNotPurchased : PremiumResponseEvents()

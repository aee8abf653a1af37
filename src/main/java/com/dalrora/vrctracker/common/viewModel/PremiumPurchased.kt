/*
 * Premium event posted after the premium flag has been persisted locally.
 */
package com.dalrora.vrctracker.common.viewModel

class PremiumPurchased : PremiumResponseEvents()

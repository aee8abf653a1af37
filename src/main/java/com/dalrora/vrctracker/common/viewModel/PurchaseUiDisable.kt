/*
 * Premium event posted on billing service disconnect to disable purchase UI.
 */
package com.dalrora.vrctracker.common.viewModel

class PurchaseUiDisable : PremiumResponseEvents()

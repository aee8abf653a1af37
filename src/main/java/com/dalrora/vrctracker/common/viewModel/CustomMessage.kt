/*
 * Data response event carrying a message text, empty by default.
 */
package com.dalrora.vrctracker.common.viewModel

class CustomMessage(val message: String = "") : DataResponseEvents()

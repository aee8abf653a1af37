/*
 * Data response event without payload; it carries no state at all.
 */
package com.dalrora.vrctracker.common.viewModel

class Loading : DataResponseEvents()

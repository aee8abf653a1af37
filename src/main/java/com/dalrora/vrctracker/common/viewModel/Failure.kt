/*
 * Data response event wrapping a throwable, as posted on billing exceptions.
 */
package com.dalrora.vrctracker.common.viewModel

class Failure(val error: Throwable) : DataResponseEvents()

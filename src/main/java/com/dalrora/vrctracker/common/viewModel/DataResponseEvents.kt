/*
 * Sealed base of data response events; subclasses must share its package.
 */
package com.dalrora.vrctracker.common.viewModel

sealed class DataResponseEvents

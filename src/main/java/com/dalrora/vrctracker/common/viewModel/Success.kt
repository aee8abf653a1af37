/*
 * Data response event with no payload; LoginViewModel posts it once sign-in completes.
 */
package com.dalrora.vrctracker.common.viewModel

class Success : DataResponseEvents()

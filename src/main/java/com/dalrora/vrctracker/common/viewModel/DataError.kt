/*
 * Data response event holding a raw response body, possibly null.
 */
package com.dalrora.vrctracker.common.viewModel

import okhttp3.ResponseBody

class DataError(val data: ResponseBody?) : DataResponseEvents()

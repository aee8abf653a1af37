/*
 * Declares the app's locally stored settings as properties, so callers can read and write flags,
 * sort indices and a timestamp without touching the storage itself.
 */
package com.dalrora.vrctracker.common.repository.settings

interface ILocalPreferencesRepository {

    var shouldDisableLimiterPref: Boolean
    var shouldEnableWorldInfoPref: Boolean
    var shouldEnableWorldThumbnailsPref: Boolean
    var shouldDisableRanksPref: Boolean
    var lastTimeUsedApi: Long
    var friendsSortingIndex: Int
    var offlineFriendsSortingIndex: Int
    var friendsWorldViewModeEnabled: Boolean
    var isCompactGridWorldEnabled: Boolean
    var isShouldDisableGridWorldDescription: Boolean
    var isPremium: Boolean
    /**
     * Read-only here; its value changes only through setWifiMode.
     */
    val isWiFiMode: Boolean
    var newAvatarsSortingIndex: Int
    var isShowExtraInfoEnabled: Boolean
    var isStarredAlwaysFirstEnabled: Boolean
    var backUpAvatarsSortingIndex: Int

    fun setWifiMode(value: Boolean)
}

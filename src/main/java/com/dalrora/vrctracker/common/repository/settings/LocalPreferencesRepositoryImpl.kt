/*
 * Backs each setting of ILocalPreferencesRepository with one SharedPreferences entry, keyed by the
 * private string constants below. Each getter reads its key with a fixed default, so a setting
 * that was never written returns that default. Each setter opens an editor, puts the value and
 * calls apply(). No value is cached in the class, so every read goes to SharedPreferences and sees
 * the latest write.
 */
package com.dalrora.vrctracker.common.repository.settings

import android.content.SharedPreferences
import com.dalrora.vrctracker.common.util.ConstValues

/**
 * These strings are the keys already saved on devices; changing one makes that setting fall back
 * to its default, because the old entry is no longer read.
 */
private const val LIMITER_DISABLED_KEY = "PREF_DISABLE_LIMITER"
private const val WORLD_INFO_ENABLED_KEY = "PREF_ENABLE_WORLD_INFO"
private const val WORLD_THUMBNAILS_ENABLED_KEY = "PREF_ENABLE_WORLD_THUMBNAILS"
private const val USER_RANKS_DISABLED_KEY = "PREF_DISABLE_USER_RANKS"
private const val LAST_TIME_API_USED_MILLIS = "PREF_LAST_TIME_USED_API"
private const val SORTING_METHOD_INDEX = "PREF_FRIENDS_SORTING_METHOD_INDEX"
private const val OFFLINE_FRIENDS_SORTING_METHOD_INDEX = "PREF_OFFLINE_FRIENDS_SORTING_METHOD_INDEX"
private const val FRIENDS_WORLD_VIEW_MODE_ENABLED = "PREF_FRIENDS_WORLD_VIEW_MODE_ENABLED"
private const val COMPACT_GRID_WORLDS_ENABLED = "PREF_COMPACT_GRID_WORLD_ENABLED"
private const val GRID_DESCRIPTION_DISABLED = "PREF_GRID_DESCRIPTION_DISABLED"
private const val IMAGES_WIFI_MODE = "PREF_IMAGES_WIFI_MODE"
/**
 * The key string does not match the constant's name; keep it as it is, or saved values stop being
 * found.
 */
private const val PREMIUM = "PREF_BASED"
private const val NEW_AVATARS_SORTING_METHOD_INDEX = "PREF_NEW_AVATARS_SORTING_METHOD_INDEX"
private const val PREF_EXTRA_PROFILE_INFO = "PREF_EXTRA_PROFILE_INFO"
private const val PREF_STARRED_ALWAYS_FIRST = "PREF_STARRED_ALWAYS_FIRST"
private const val PREF_BACKUP_AVATARS_SORTING_METHOD_INDEX = "PREF_BACKUP_AVATARS_SORTING_METHOD_INDEX"
class LocalPreferencesRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : ILocalPreferencesRepository {

    /**
     * Defaults to true, so the limiter counts as disabled until the user turns this setting off.
     */
    override var shouldDisableLimiterPref
        get() = sharedPreferences.getBoolean(LIMITER_DISABLED_KEY, true)
        set(value) = sharedPreferences.edit().putBoolean(LIMITER_DISABLED_KEY, value).apply()

    override var shouldEnableWorldInfoPref
        get() = sharedPreferences.getBoolean(WORLD_INFO_ENABLED_KEY, true)
        set(value) = sharedPreferences.edit().putBoolean(WORLD_INFO_ENABLED_KEY, value).apply()

    override var shouldEnableWorldThumbnailsPref
        get() = sharedPreferences.getBoolean(WORLD_THUMBNAILS_ENABLED_KEY, false)
        set(value) = sharedPreferences.edit().putBoolean(WORLD_THUMBNAILS_ENABLED_KEY, value).apply()

    override var shouldDisableRanksPref
        get() = sharedPreferences.getBoolean(USER_RANKS_DISABLED_KEY, false)
        set(value) = sharedPreferences.edit().putBoolean(USER_RANKS_DISABLED_KEY, value).apply()

    /**
     * Returns 0 until the first write.
     */
    override var lastTimeUsedApi
        get() = sharedPreferences.getLong(LAST_TIME_API_USED_MILLIS, 0)
        set(value) = sharedPreferences.edit().putLong(LAST_TIME_API_USED_MILLIS, value).apply()

    /**
     * The default index 2 is a literal here, unlike the offline list and backup avatars, which
     * take their defaults from ConstValues.
     */
    override var friendsSortingIndex
        get() = sharedPreferences.getInt(SORTING_METHOD_INDEX, 2)
        set(value) = sharedPreferences.edit().putInt(SORTING_METHOD_INDEX, value).apply()

    override var offlineFriendsSortingIndex
        get() = sharedPreferences.getInt(OFFLINE_FRIENDS_SORTING_METHOD_INDEX, ConstValues.DEFAULT_OFFLINE_FRIENDS_SORT_TYPE)
        set(value) = sharedPreferences.edit().putInt(OFFLINE_FRIENDS_SORTING_METHOD_INDEX, value).apply()

    override var friendsWorldViewModeEnabled
        get() = sharedPreferences.getBoolean(FRIENDS_WORLD_VIEW_MODE_ENABLED, true)
        set(value) = sharedPreferences.edit().putBoolean(FRIENDS_WORLD_VIEW_MODE_ENABLED, value).apply()

    override var isCompactGridWorldEnabled
        get() = sharedPreferences.getBoolean(COMPACT_GRID_WORLDS_ENABLED, false)
        set(value) = sharedPreferences.edit().putBoolean(COMPACT_GRID_WORLDS_ENABLED, value).apply()

    override var isShouldDisableGridWorldDescription
        get() = sharedPreferences.getBoolean(GRID_DESCRIPTION_DISABLED, false)
        set(value) = sharedPreferences.edit().putBoolean(GRID_DESCRIPTION_DISABLED, value).apply()

    /**
     * Read-only property; its value is written only by setWifiMode below, which uses the same key.
     */
    override val isWiFiMode
        get() = sharedPreferences.getBoolean(IMAGES_WIFI_MODE, false)

    override fun setWifiMode(value: Boolean) = sharedPreferences.edit().putBoolean(IMAGES_WIFI_MODE, value).apply()

    override var isPremium
        get() = sharedPreferences.getBoolean(PREMIUM, false)
        set(value) = sharedPreferences.edit().putBoolean(PREMIUM, value).apply()

    /**
     * Defaults to index 0 when never set.
     */
    override var newAvatarsSortingIndex
        get() = sharedPreferences.getInt(NEW_AVATARS_SORTING_METHOD_INDEX, 0)
        set(value) = sharedPreferences.edit().putInt(NEW_AVATARS_SORTING_METHOD_INDEX, value).apply()

    override var isShowExtraInfoEnabled
        get() = sharedPreferences.getBoolean(PREF_EXTRA_PROFILE_INFO, true)
        set(value) = sharedPreferences.edit().putBoolean(PREF_EXTRA_PROFILE_INFO, value).apply()

    override var isStarredAlwaysFirstEnabled
        get() = sharedPreferences.getBoolean(PREF_STARRED_ALWAYS_FIRST, false)
        set(value) = sharedPreferences.edit().putBoolean(PREF_STARRED_ALWAYS_FIRST, value).apply()

    /**
     * The default is the enum's ordinal, so reordering BackupAvatarsSortingTypes shifts both this
     * default and the meaning of every index already stored.
     */
    override var backUpAvatarsSortingIndex
        get() = sharedPreferences.getInt(PREF_BACKUP_AVATARS_SORTING_METHOD_INDEX, ConstValues.BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_NEWEST.ordinal)
        set(value) = sharedPreferences.edit().putInt(PREF_BACKUP_AVATARS_SORTING_METHOD_INDEX, value).apply()
}

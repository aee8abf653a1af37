package com.dalrora.vrctracker.common.util

import com.dalrora.vrctracker.common.R
import com.dalrora.vrctracker.common.model.UserTrust

object ConstValues {

    // Values stored under PREF_SELECTED_THEME; 0, the default, is the light theme.
    const val APP_THEME_LIGHT = 0
    const val APP_THEME_DARK = 1

    val FRIENDS_SORT_TYPES_STRING = listOf(R.string.sort_server_raw, R.string.sort_name, R.string.sort_world)

    val SORT_OFFLINE_BY_FRIENDSHIP_DATE = R.string.sort_offline_by_friendship_date
    val SORT_OFFLINE_ALPHABETICALLY = R.string.sort_offline_alphabetically
    val SORT_OFFLINE_BY_LAST_LOGIN_DATE = R.string.sort_offline_by_last_login_date
    val SORT_OFFLINE_BY_RANK = R.string.sort_offline_by_rank

    val OFFLINE_FRIENDS_SORT_TYPES_STRING = listOf(
        SORT_OFFLINE_BY_FRIENDSHIP_DATE,
        SORT_OFFLINE_ALPHABETICALLY,
        SORT_OFFLINE_BY_LAST_LOGIN_DATE,
        SORT_OFFLINE_BY_RANK
    )

    // An index into OFFLINE_FRIENDS_SORT_TYPES_STRING.
    const val DEFAULT_OFFLINE_FRIENDS_SORT_TYPE = 0

    // Index 0 sorts by update date, 1 by creation date, anything else keeps the server order.
    val NEW_AVATARS_SORT_TYPES_STRING = listOf(
        R.string.new_avatars_sort_updated,
        R.string.new_avatars_sort_created,
        R.string.new_avatars_sort_server_default
    )

    // Stored by ordinal, so the order of the entries must stay as it is.
    enum class BackupAvatarsSortingTypes(val localizedString: Int) {
        BACKUP_AVATARS_SORT_NEWEST(R.string.backup_avatars_sort_newest),
        BACKUP_AVATARS_SORT_OLDEST(R.string.backup_avatars_sort_oldest),
        BACKUP_AVATARS_SORT_ALPHABETICALLY(R.string.backup_avatars_sort_alphabetically),
        BACKUP_AVATARS_SORT_ALPHABETICALLY_REVERSED(R.string.backup_avatars_sort_alphabetically_reversed),
        BACKUP_AVATARS_SORT_BY_CREATION_DATE(R.string.backup_avatars_sort_by_creation_date),
        BACKUP_AVATARS_SORT_BY_CREATION_DATE_REVERSED(R.string.backup_avatars_sort_by_creation_date_reversed)
    }

    // User names whose profile shows no avatars button.
    val LOCKED_USERS: Collection<String> = emptySet()

    val statusToColorMap: Map<String, Int> = mapOf(
        "active" to R.color.status_active,
        "ask me" to R.color.status_ask_me,
        "busy" to R.color.status_busy,
        "join me" to R.color.status_join_me,
        "offline" to R.color.status_offline
    )

    // Highest rank first: the first tag a user has decides the rank.
    val tagToRankMap: Map<String, UserTrust> = linkedMapOf(
        "system_trust_legend" to UserTrust("Legend", R.color.legend),
        "system_trust_veteran" to UserTrust("Veteran", R.color.veteran),
        "system_trust_trusted" to UserTrust("Trusted", R.color.trusted),
        "system_trust_known" to UserTrust("Known", R.color.known),
        "system_trust_basic" to UserTrust("User", R.color.user),
        "system_trust_intermediate" to UserTrust("Intermediate user", R.color.lowUser),
        "system_trust_new" to UserTrust("New user", R.color.newUser),
        "system_trust_visitor" to UserTrust("Visitor", R.color.visitor)
    )
}

/*
 * Keeps the current user's session and preference state in SharedPreferences under fixed string
 * keys, with the profile stored as Gson JSON. Setters write through edit().apply(), which updates
 * memory at once and writes to disk in the background. Getters read with a default of false or an
 * empty string, so a key that was never set reads like a fresh install. Sign-out cleanup in
 * removeAllUserData covers the session and profile keys. Autofill values and the shown-notice
 * flags sit under other keys that it does not touch.
 */
package com.dalrora.vrctracker.common.repository.profile

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.model.User

class LocalProfileRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val appRoomDatabase: AppRoomDatabase
) : ILocalProfileRepository {

    /**
     * Each key is removed in its own editor and apply. The autofill keys and the disclaimer and
     * backup-advice flags are not in this list, so they survive this call.
     */
    override fun removeAllUserData() {
        sharedPreferences.edit().remove("PREF_USER_NAME").apply()
        sharedPreferences.edit().remove("PREF_USER_PASSWORD").apply()
        sharedPreferences.edit().remove("PREF_IS_LOGGED_IN").apply()
        sharedPreferences.edit().remove("PREF_USER_DISPLAY_NAME").apply()
        sharedPreferences.edit().remove("PREF_USER_THUMBNAIL").apply()
        sharedPreferences.edit().remove("PREF_IS_USER_PLUS").apply()
        sharedPreferences.edit().remove("PREF_USER_PROFILE").apply()
        sharedPreferences.edit().remove("PREF_SESSION_COOKIE_KEY").apply()
        sharedPreferences.edit().remove("PREF_USER_BASIC_AUTH_TOKEN").apply()
    }

    override fun saveSessionCookieKey(cookieKey: String?) {
        // Passing null to putString removes the key, so saveSessionCookieKey(null) clears any
        // stored cookie key.
        sharedPreferences.edit().putString("PREF_SESSION_COOKIE_KEY", cookieKey).apply()
    }

    /**
     * The token is stored under the basic-auth key, which removeAllUserData deletes again.
     */
    override fun markUserShouldStaySignedIn(authToken: String) {
        sharedPreferences.edit().putString("PREF_USER_BASIC_AUTH_TOKEN", authToken).apply()
    }

    override fun isUserPlus(): Boolean = sharedPreferences.getBoolean("PREF_IS_USER_PLUS", false)

    override fun setUserPlusStatus(isPlus: Boolean) {
        sharedPreferences.edit().putBoolean("PREF_IS_USER_PLUS", isPlus).apply()
    }

    override fun saveAutofillUsername(username: String) {
        sharedPreferences.edit().putString("PREF_AUTOFILL_NAME", username).apply()
    }

    override fun saveAutofillPassword(password: String) {
        sharedPreferences.edit().putString("PREF_AUTOFILL_PASSWORD", password).apply()
    }

    /**
     * The elvis fallback covers a stored null, so callers always get a non-null String, which is
     * empty when nothing was saved.
     */
    override fun getAutofillUsername(): String =
        sharedPreferences.getString("PREF_AUTOFILL_NAME", "") ?: ""

    override fun getAutofillPassword(): String =
        sharedPreferences.getString("PREF_AUTOFILL_PASSWORD", "") ?: ""

    override fun setShouldAutofill(shouldAutofill: Boolean) {
        sharedPreferences.edit().putBoolean("PREF_IS_SHOULD_AUTOFILL", shouldAutofill).apply()
    }

    override fun isAutofillEnabled(): Boolean =
        sharedPreferences.getBoolean("PREF_IS_SHOULD_AUTOFILL", false)

    /**
     * Only the saved credentials are removed. The PREF_IS_SHOULD_AUTOFILL flag keeps its value, so
     * isAutofillEnabled can still return true afterwards.
     */
    override fun clearAutofill() {
        sharedPreferences.edit().remove("PREF_AUTOFILL_NAME").apply()
        sharedPreferences.edit().remove("PREF_AUTOFILL_PASSWORD").apply()
    }

    override fun isWasShownAvatarBackupAdvice(): Boolean =
        sharedPreferences.getBoolean("PREF_FILE_BACKUP_ADVICE_SHOWN", false)

    override fun setWasShownAvatarBackupAdvice() {
        sharedPreferences.edit().putBoolean("PREF_FILE_BACKUP_ADVICE_SHOWN", true).apply()
    }

    override fun isSignedIn(): Boolean {
        return sharedPreferences.getBoolean("PREF_IS_LOGGED_IN", false)
    }

    override fun setUserSignedIn() {
        sharedPreferences.edit().putBoolean("PREF_IS_LOGGED_IN", true).apply()
    }

    override fun saveCurrentUserProfile(user: User) {
        // This overwrites any earlier profile JSON. getCurrentUserProfile reads it back with the
        // same reflective Gson mapping.
        val json = Gson().toJson(user)
        sharedPreferences.edit().putString("PREF_USER_PROFILE", json).apply()
    }

    override fun getCurrentUserProfile(): User {
        // The null default separates a profile that was never saved from a stored one, and that
        // choice picks the branch below.
        val userJson = sharedPreferences.getString("PREF_USER_PROFILE", null)
        return try {
            val user = if (userJson != null) {
                Gson().fromJson(userJson, User::class.java)
            } else {
                User()
            }
            // Gson yields null for blank or "null" JSON; that falls back to the default profile below
            user!!
        } catch (e: Exception) {
            // Any exception in the parse lands here, including malformed or incompatible JSON or a
            // NullPointerException from the !! on a null result. The trace is printed and an empty
            // User is returned, so callers never see an exception or null.
            e.printStackTrace()
            User()
        }
    }

    override fun isWasShownDisclaimer(): Boolean =
        sharedPreferences.getBoolean("PREF_WAS_SHOWN_DISCLAIMER", false)

    /**
     * This is a one-way flag. Nothing here sets it back to false, and removeAllUserData leaves it
     * in place.
     */
    override fun setWasShownDisclaimer() {
        sharedPreferences.edit().putBoolean("PREF_WAS_SHOWN_DISCLAIMER", true).apply()
    }
}

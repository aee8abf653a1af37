/*
 * Defines the locally kept state of the current user. This covers the cached profile, the
 * signed-in and subscription flags, saved autofill login values, session credentials and flags for
 * notices already shown. Every call is a plain, non-suspending function.
 */
package com.dalrora.vrctracker.common.repository.profile

import com.dalrora.vrctracker.common.model.User

interface ILocalProfileRepository {

    fun getCurrentUserProfile(): User

    fun saveCurrentUserProfile(user: User)

    fun isSignedIn(): Boolean

    fun getAutofillUsername(): String

    fun getAutofillPassword(): String

    fun isAutofillEnabled(): Boolean

    fun isUserPlus(): Boolean

    fun isWasShownDisclaimer(): Boolean

    fun isWasShownAvatarBackupAdvice(): Boolean

    fun clearAutofill()

    fun saveAutofillUsername(username: String)

    fun saveAutofillPassword(password: String)

    fun markUserShouldStaySignedIn(authToken: String)

    fun removeAllUserData()

    /**
     * The key is nullable so a caller can pass a missing cookie key straight through.
     */
    fun saveSessionCookieKey(cookieKey: String?)

    fun setUserSignedIn()

    fun setWasShownDisclaimer()

    fun setShouldAutofill(autofill: Boolean)

    fun setUserPlusStatus(isPlus: Boolean)

    fun setWasShownAvatarBackupAdvice()
}

package com.dalrora.vrctracker.common.util

import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository

import retrofit2.Response

/**
 * Keeps the signed-in state, the session cookie and the stored profile of the current user.
 */
class AuthManager(private val localProfileRepository: ILocalProfileRepository) {

    fun isSignedIn(): Boolean = localProfileRepository.isSignedIn()

    fun getCurrentUserProfile(): User = localProfileRepository.getCurrentUserProfile()

    fun saveCurrentUserProfile(user: User) {
        localProfileRepository.saveCurrentUserProfile(user)
    }

    fun processSignedIn(user: User) {
        localProfileRepository.setUserSignedIn()
        localProfileRepository.saveCurrentUserProfile(user)
        // Upstream subscribers carry this tag; it unlocks the avatar favorite groups.
        localProfileRepository.setUserPlusStatus(user.tags.contains("system_supporter"))
    }

    /**
     * Stores the cookies the response sets, joined as one Cookie header value ("a=1; b=2").
     * Returns false when the response sets none.
     */
    fun saveAuthCookie(response: Response<*>): Boolean {
        val cookies = response.headers().values("Set-Cookie").map { it.substringBefore(";").trim() }
            .filter { it.isNotEmpty() }
        if (cookies.isEmpty()) {
            return false
        }
        localProfileRepository.saveSessionCookieKey(cookies.joinToString("; "))
        return true
    }

    /**
     * The text is stored as given and sent as the Cookie header.
     */
    fun setCookieManually(cookie: String) {
        localProfileRepository.saveSessionCookieKey(cookie)
    }

    fun logOut() {
        localProfileRepository.removeAllUserData()
    }
}

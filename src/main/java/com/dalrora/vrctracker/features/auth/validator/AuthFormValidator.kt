/*
 * Checks sign-in form input. A username or password passes when it is non-empty. A cookie passes
 * when it is not blank, has no space, and holds only tab or printable ASCII characters.
 */
package com.dalrora.vrctracker.features.auth.validator

import com.orhanobut.logger.Logger

class AuthFormValidator {

    fun verifyUsernameValid(username: String): Boolean {
        return !username.isNullOrEmpty()
    }

    fun verifyPasswordValid(password: String): Boolean {
        return !password.isNullOrEmpty()
    }

    fun verifyCookieValid(cookie: String): Boolean {
        Logger.d("Validating cookie")
        // A cookie made only of tabs fails here as blank, while tabs between other characters pass
        // the later per-character check.
        if (cookie.isBlank() || cookie.contains(" ")) {
            return false
        }

        return checkCookieSymbolsAllowed(cookie)
    }

    // valid cookie symbols are 0x09 and values from 0x20 to 0x7E
    private fun checkCookieSymbolsAllowed(cookie: String): Boolean {
        return try {
            cookie.forEach {
                // For example, a newline (0x0A) or 'é' (0xE9) throws here, and the catch turns
                // that into false.
                if (!(it.toInt() == 0x09 || it.toInt() in 0x20 until 0x7F)) {
                    throw Exception("Cookie invalid")
                }
            }
            Logger.d("Cookie valid")
            true
        } catch (e: Exception) {
            Logger.d("Cookie invalid")
            false
        }
    }
}

/*
 * Extends LoginView with callbacks that report the result of cookie validation.
 */
package com.dalrora.vrctracker.features.auth

interface CookieLoginView : LoginView {
    fun onCookieValidated(cookie: String)
    fun onCookieInvalid()
}

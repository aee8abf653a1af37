/*
 * Validates login form input and manages stored autofill credentials for a login view. Each
 * validation method runs AuthFormValidator checks and calls exactly one result callback on the
 * view passed in. The autofill methods read and write an enable flag and the credentials through
 * the local profile repository. checkAutofills pushes the stored values to the view only when that
 * flag is set, and does nothing otherwise.
 */
package com.dalrora.vrctracker.features.auth

import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.features.auth.validator.AuthFormValidator

class LoginPresenter(private val validator: AuthFormValidator,
                     private val localProfileRepository: ILocalProfileRepository) {

    fun bind(view: LoginView) {
        view.setupView()
    }

    fun validateCredentials(username: String, password: String, loginView: LoginView) {
        // The username is checked first, so when both fields are invalid only onUsernameInvalid
        // fires and the password is never checked.
        if (!validator.verifyUsernameValid(username)) {

            loginView.onUsernameInvalid()
        } else if (!validator.verifyPasswordValid(password)) {
            loginView.onPasswordInvalid()
        } else {
            loginView.onCredentialsValidated(username, password)
        }
    }

    fun validateCookie(cookie: String, loginView: CookieLoginView) {
        val isCookieValid = validator.verifyCookieValid(cookie)

        if (!isCookieValid) {
            loginView.onCookieInvalid()
        } else {
            loginView.onCookieValidated(cookie)
        }
    }

    /**
     * Stores the enable flag together with both credentials, so a later checkAutofills call finds
     * a complete set.
     */
    fun setAutofillEnabledWithCredentials(username: String, password: String) {
        localProfileRepository.setShouldAutofill(true)
        localProfileRepository.saveAutofillUsername(username)
        localProfileRepository.saveAutofillPassword(password)
    }

    fun clearAutofillCredentials() {
        localProfileRepository.setShouldAutofill(false)
        localProfileRepository.clearAutofill()
    }

    fun checkAutofills(loginView: LoginView) {
        if (localProfileRepository.isAutofillEnabled()) {
            Logger.d("Autofill enabled")
            loginView.onSetAutofill(localProfileRepository.getAutofillUsername(),
                    localProfileRepository.getAutofillPassword())
        }
    }
}

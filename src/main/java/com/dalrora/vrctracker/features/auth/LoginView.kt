/*
 * Callbacks a login screen implements to receive credential validation results and stored autofill
 * values.
 */
package com.dalrora.vrctracker.features.auth

import com.dalrora.vrctracker.common.view.MVPVView

interface LoginView : MVPVView {
    fun onCredentialsValidated(username: String, password: String)
    fun onUsernameInvalid()
    fun onPasswordInvalid()
    fun onSetAutofill(autofillUsername: String, autofillPassword: String)
}

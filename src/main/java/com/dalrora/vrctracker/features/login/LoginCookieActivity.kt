/*
 * Runs the sign-in screen that takes a cookie value instead of a username and password. A button
 * tap sends the cookie text to the presenter for validation, which calls back either
 * onCookieInvalid to flag the field or onCookieValidated to start the view-model login. The
 * resulting dataResponseEvents drive the loading overlay, a move to MainActivity, or error
 * handling inherited from the base activity. The username, password and autofill callbacks from
 * CookieLoginView are empty here because this screen has no such fields.
 */
package com.dalrora.vrctracker.features.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.ActivityLoginCookieBinding
import com.dalrora.vrctracker.features.auth.CookieLoginView
import com.dalrora.vrctracker.features.auth.LoginViewModel

/**
 * Suppresses warnings for the parameters of the empty callback overrides below.
 */
@Suppress("UNUSED_PARAMETER")
class LoginCookieActivity : BaseDaggerActivity(), CookieLoginView {
    private lateinit var binding: ActivityLoginCookieBinding
    private lateinit var viewModel: LoginViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginCookieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onUsernameInvalid() {}

    override fun onPasswordInvalid() {}

    override fun setupView() {
        setTitle(R.string.title_sign_in_cookie)
        setupToolbar()
        setBackButtonEnabled()
        binding.authCookieSignInButton.setOnClickListener { attemptLoginCookie() }
    }

    override fun onCookieInvalid() {
        binding.authCookie.error = getString(R.string.error_invalid_cookie)
        binding.authCookie.requestFocus()
    }

    override fun onCredentialsValidated(username: String, password: String) {}

    override fun onCookieValidated(cookie: String) {
        viewModel.logUserInCookie(cookie)
    }

    override fun onSetAutofill(username: String, password: String) {}

    private fun init() {
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // Here the presenter is bound before the observer is attached, which is the reverse of the
        // order used in LoginActivity.
        viewModel.presenter.bind(this)
        viewModel.dataResponseEvents.observe(this) { events: DataResponseEvents? ->
            when (events) {
                is Loading -> showLoadingOverlay()
                is Success -> {
                    hideLoadingOverlay()
                    MainActivity.startActivityIntent(this)
                    finish()
                }

                is DataError -> {
                    hideLoadingOverlay()
                    // The message returned by the base class is discarded here, so no
                    // cookie-specific dialog is shown.
                    processErrorResponse(events.data)
                }

                is Failure -> {
                    hideLoadingOverlay()
                    // Any event type not matched above, including CustomError, reaches the else
                    // branch and is only logged.
                    processGeneralError(events.error)
                }

                else -> Logger.d("Unexpected data response event")
            }
        }
    }

    private fun attemptLoginCookie() {
        val cookie = binding.authCookie.text.toString()
        // The field text is passed without trimming, so the presenter decides whether blank or
        // padded input is invalid.
        viewModel.presenter.validateCookie(cookie, this)
    }

    companion object {
        fun startActivityIntent(context: Context) {
            context.startActivity(createActivityIntent(context))
        }

        fun createActivityIntent(context: Context): Intent {
            // Unlike LoginActivity's intent, this one sets no flags, so the screen stacks on top
            // of the caller and the enabled back button returns to it.
            return Intent(context, LoginCookieActivity::class.java)
        }
    }
}

/*
 * Runs the username-and-password sign-in screen and routes its results. Taps on the sign-in button
 * or the keyboard's done action read the fields and hand them to the presenter for validation,
 * which calls back into the LoginView methods here. On valid input, the credentials are packed
 * into a Basic auth header and passed to the view model. The activity observes the view model's
 * dataResponseEvents and maps each state to the loading overlay, a move to MainActivity, an error
 * dialog or an inline error message. The presenter also stores or clears autofill credentials
 * based on the autofill switch.
 */
package com.dalrora.vrctracker.features.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.content.ClipboardManager
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.util.isConnectedToTheInternet
import com.dalrora.vrctracker.common.viewModel.CustomError
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.ActivityLoginBinding
import com.dalrora.vrctracker.features.auth.LoginView
import com.dalrora.vrctracker.features.auth.LoginViewModel
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity
import androidx.lifecycle.ViewModelProvider
import okhttp3.Credentials

class LoginActivity : BaseDaggerActivity(), LoginView {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model has to exist before the observer below is attached and before the
        // presenter is bound to this view.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        viewModel.dataResponseEvents.observe(this) { events: DataResponseEvents? ->
            when (events) {
                is Loading -> showLoadingOverlay()
                is Success -> {
                    hideLoadingOverlay()
                    // Finishing after starting MainActivity takes the login screen off the back
                    // stack, so Back from the main screen does not return here.
                    MainActivity.startActivityIntent(this@LoginActivity)
                    finish()
                }

                is DataError -> {
                    Logger.d("Data error")
                    hideLoadingOverlay()
                    val errorMessage = processErrorResponse(events.data)
                    // Only a "missing credentials" message, matched case-insensitively, opens the
                    // explanatory dialog; any other error text gets no further handling in this
                    // branch.
                    if (errorMessage != null && errorMessage.contains("missing credentials", true)) {
                        val message = getString(R.string.login_not_working_explanation)
                        showDialogWithMessage(message)
                    }
                }

                is Failure -> {
                    hideLoadingOverlay()
                    processLoginError(events.error)
                }

                is CustomError -> {
                    hideLoadingOverlay()
                    showLoginError(events.message)
                }

                else -> Logger.d("Unexpected data response event")
            }
        }
        viewModel.presenter.bind(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_auth, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_open_disclaimer -> showDisclaimer()
            R.id.action_sign_in_cookie -> openCookieSignIn()
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun setupView() {
        setTitle(R.string.title_sign_in)
        setupToolbar()
        binding.authPassword.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.usernameSignInButton.setOnClickListener { attemptLogin() }
        binding.steamOculusInstructions.setOnClickListener {
            val message = getString(R.string.steam_oculus_detailed_instructions)
            showDialogWithSelectableMessage(message)
        }
        binding.twoFactorInstructions.setOnClickListener {
            val message = getString(R.string.two_factor_detailed_info)
            showDialogWithSelectableMessage(message)
        }
        binding.btnSignInCookie.setOnClickListener { openCookieSignIn() }
        binding.btnSignUp.setOnClickListener {
            val message = getString(R.string.extra_sign_in_instructions)
            showDialogWithSelectableMessage(message)
        }
        // Unchecking wipes the stored credentials at once, but checking saves nothing until the
        // next successful validation in onCredentialsValidated.
        binding.autofillOptionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) viewModel.presenter.clearAutofillCredentials()
        }
        binding.pasteButton.setOnClickListener { pasteFromClipboard() }
        // Autofill lookup can call back into onSetAutofill, which fills both fields and turns the
        // autofill switch on.
        viewModel.presenter.checkAutofills(this)
    }

    override fun onUsernameInvalid() {
        binding.authUsername.error = getString(R.string.error_field_required)
        binding.authUsername.requestFocus()
    }

    override fun onPasswordInvalid() {
        binding.authPassword.error = getString(R.string.error_invalid_password)
        binding.authPassword.requestFocus()
    }

    override fun onCredentialsValidated(username: String, password: String) {
        if (binding.autofillOptionSwitch.isChecked) {
            Logger.d("Saving autofill")
            viewModel.presenter.setAutofillEnabledWithCredentials(username, password)
        }
        val isStayLoggedIn = binding.stayLoggedInSwitch.isChecked
        // Each literal percent sign is doubled into its escape before Basic encoding, so a
        // password "a%b" is sent as "a%25b", which percent-decodes back to "a%b".
        val replacedPassword = password.replace("%", "%25")
        // OkHttp builds "Basic " followed by the Base64 of "username:password".
        val authToken = Credentials.basic(username, replacedPassword)
        // The two-factor field text is passed as-is and may be empty.
        viewModel.logUserWithUsername(authToken, isStayLoggedIn, binding.twoFactorEdit.text.toString())
    }

    override fun onSetAutofill(username: String, password: String) {
        binding.authUsername.setText(username)
        binding.authPassword.setText(password)
        binding.autofillOptionSwitch.isChecked = true
    }

    private fun pasteFromClipboard() {
        // Returns silently when the clipboard service is unavailable or the first clip item has no
        // text.
        val manager = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val pastedString = manager.primaryClip?.getItemAt(0)?.text ?: return
        if (manager.hasPrimaryClip()) binding.twoFactorEdit.setText(pastedString)
    }

    private fun processLoginError(e: Throwable?) {
        Logger.d("Processing general error")
        val message = e?.message
        // A non-null but empty message is passed to showLoginError, which ignores it, so the
        // general fallback does not run for it.
        message?.let {
            showLoginError(it)
        } ?: showGeneralErrorText()
    }

    private fun showGeneralErrorText() {
        // The fallback text depends on connectivity at the time of the error, choosing between a
        // no-internet message and a generic retry message.
        if (!isConnectedToTheInternet(this@LoginActivity)) {
            val errorMessage = getString(R.string.error_no_internet)
            showLoginError(errorMessage)
        } else {
            val errorMessage = getString(R.string.general_error_try_again)
            showLoginError(errorMessage)
        }
    }

    private fun showLoginError(errorMessage: String) {
        // Empty messages are ignored, so the error field keeps its previous text and visibility.
        if (errorMessage.isNotEmpty()) {
            binding.errorField.text = errorMessage
            binding.errorField.visibility = View.VISIBLE
            showToast(errorMessage)
        }
    }

    private fun openCookieSignIn() {
        LoginCookieActivity.startActivityIntent(this)
    }

    private fun attemptLogin() {
        val username = binding.authUsername.text.toString()
        val password = binding.authPassword.text.toString()
        viewModel.presenter.validateCredentials(username, password, this)
    }

    private fun showDisclaimer() {
        DisclaimerActivity.startActivityIntent(this)
    }

    companion object {
        fun startActivityIntent(context: Context) {
            context.startActivity(createActivityIntent(context))
        }

        fun createActivityIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
                .apply {
                    // NEW_TASK allows starting this from a non-activity context, and CLEAR_TASK
                    // removes every activity already in the task, so the login screen becomes the
                    // task's root.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
        }
    }
}

/*
 * Base activity for Dagger-injected screens, providing injected preferences and a view model
 * factory to subclasses. On creation it applies the saved theme. It then offers shared UI helpers:
 * a lazily found toolbar, one reusable loading dialog, and one replaceable toast. It also turns
 * DataResponseEvents and error bodies into overlays and toasts. Error handling falls through a
 * fixed chain: a response body is parsed as a VRChat error. When the body is absent or cannot be
 * parsed, a general message is shown, chosen by connectivity.
 */
package com.dalrora.vrctracker.common.base

import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.R
import com.dalrora.vrctracker.common.model.VRChatError
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.common.util.isConnectedToTheInternet
import com.dalrora.vrctracker.common.util.limitLength
import com.dalrora.vrctracker.common.viewModel.CustomError
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import okhttp3.ResponseBody

open class BaseDaggerActivity : DaggerAppCompatActivity() {
    @Inject
    protected lateinit var sharedPreferences: SharedPreferences
    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on the first showLoadingOverlay call and then reused. hideLoadingOverlay only
     * dismisses it, so a later show redisplays the same instance.
     */
    private var mDialog: AlertDialog? = null
    var toolbar: Toolbar? = null
        private set
    /**
     * Both containers are cleared in onDestroy. That disposes every subscription they hold while
     * leaving the containers usable.
     */
    private val compositeDisposable = CompositeDisposable()
    private val cancellableCompositeDisposable = CompositeDisposable()
    /**
     * Holds the last toast so showToast can cancel it first. This keeps at most one toast from
     * this activity on screen.
     */
    private var toast: Toast? = null

    /**
     * DaggerAppCompatActivity injects fields inside its onCreate, so sharedPreferences is only
     * ready after super.onCreate. setCorrectTheme must come after that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCorrectTheme()
    }

    /**
     * Looks up R.id.toolbar only once it has been found. The layout must already be set. If the
     * view is missing, null is returned and the next call searches again.
     */
    protected fun setupToolbar(): Toolbar? {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar)
            toolbar?.let {
                setSupportActionBar(it)
            }
        }
        return toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismissing the overlay here keeps a showing dialog from outliving the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        cancellableCompositeDisposable.clear()
        hideLoadingOverlay()
    }

    open fun showLoadingOverlay() {
        showLoadingOverlay(R.string.dialog_wait)
    }

    open fun hideLoadingOverlay() {
        mDialog?.dismiss()
    }

    fun showLoadingOverlay(@StringRes messageRes: Int) {
        showLoadingOverlay(getString(messageRes))
    }

    fun showLoadingOverlay(message: String) {
        if (mDialog == null) {
            val builder = AlertDialog.Builder(this)
            val dialogView =
                layoutInflater.inflate(R.layout.progress, null)
            val tvQueryStatus = dialogView.findViewById<TextView>(R.id.loading_msg)
            tvQueryStatus.text = message
            builder.setView(dialogView)
            mDialog = builder.create()
        }
        mDialog?.show()
    }

    protected fun setBackButtonEnabled() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected fun setTransparentStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }

    protected fun setToolbarStatusPadding() {
        toolbar?.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    /**
     * Loading shows the overlay, and every other handled event hides it before reporting.
     * DataError parses its body as a VRChat error. Failure shows the throwable's message or a
     * general one. CustomError shows its own message.
     */
    protected fun processStandardDataEvents(
        dataResponseEvents: DataResponseEvents
    ) {
        when (dataResponseEvents) {
            is Loading -> {
                showLoadingOverlay()
            }
            is DataError -> {
                hideLoadingOverlay()
                processErrorResponse(dataResponseEvents.data)
            }
            is Failure -> {
                hideLoadingOverlay()
                processGeneralError(dataResponseEvents.error)
            }
            is CustomError -> {
                hideLoadingOverlay()
                showToast(dataResponseEvents.message)
            }
            else -> Logger.d("Unexpected data response event")
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name. If the identifier is not found,
     * it returns 0, which leaves the toolbar with no top padding.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Cancelling the previous toast first means rapid calls replace the message instead of queuing
     * behind it.
     */
    fun showToast(stringRes: Int) {
        if (toast != null) {
            toast?.cancel()
        }
        toast = Toast.makeText(this, stringRes, Toast.LENGTH_SHORT)
        toast?.show()
    }

    fun showToast(string: String) {
        if (toast != null) {
            toast?.cancel()
        }
        toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
        toast?.show()
    }

    fun showDialogWithMessage(messageToDisplay: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(messageToDisplay)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Linkify marks recognised links such as URLs, emails and phone numbers in the message. The
     * message TextView exists only after show(), so it is looked up afterwards. It is then made
     * selectable with LinkMovementMethod so links respond to taps. If the view is missing, the
     * cast throws and the dialog keeps a plain message.
     */
    fun showDialogWithSelectableMessage(messageToDisplay: String, title: String = "Notice") {
        val s = SpannableString(messageToDisplay)
        Linkify.addLinks(s, Linkify.ALL)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(s)
        builder.setTitle(title)
        val alertDialog = builder.create()
        alertDialog.show()
        try {
            (alertDialog.window
                ?.decorView
                ?.findViewById<View>(android.R.id.message) as TextView)
                .apply {
                    setTextIsSelectable(true)
                    movementMethod = LinkMovementMethod.getInstance()
                }
        } catch (_: Exception) {
        }
    }

    /**
     * A non-null body yields the parsed VRChat message, if any. A null body shows the general
     * error toast and returns null.
     */
    fun processErrorResponse(responseBody: ResponseBody?): String? {
        return if (responseBody != null) {
            processVrcError(responseBody)
        } else {
            processGeneralError()
            null
        }
    }

    /**
     * ResponseBody.string() reads and closes the body, so it can be consumed only once. A parsed
     * message is returned even when empty, but only a non-empty one is toasted. A read or parse
     * exception shows the general error instead and returns null.
     */
    fun processVrcError(responseBody: ResponseBody): String? {
        var errorMessage: String? = null
        try {
            val errorJson = responseBody.string()
            Logger.d("Error json is - $errorJson")
            val gson = Gson()
            val vrcError = gson.fromJson(errorJson, VRChatError::class.java)
            errorMessage = vrcError?.error?.message
            errorMessage?.let {
                if (it.isNotEmpty()) {
                    showToast(it)
                }
            }
        } catch (e: Exception) {
            processGeneralError()
        }

        return errorMessage
    }

    /**
     * Prefers the throwable's own message. When there is no throwable or no message, it falls back
     * to a connectivity-dependent text.
     */
    fun processGeneralError(e: Throwable? = null) {
        Logger.d("Processing general error")
        val message = e?.message
        if (message != null) {
            showToast(message)
        } else {
            showGeneralErrorToast()
        }
    }

    fun showGeneralErrorToast() {
        if (!isConnectedToTheInternet(this)) {
            showToast(R.string.error_no_internet)
        } else {
            showToast(R.string.general_error)
        }
    }

    /**
     * setTheme affects only views inflated afterwards, so this must run before the subclass calls
     * setContentView.
     */
    protected fun setCorrectTheme() {
        Logger.d("Setting up theme")
        // The default is the light theme. A value matching neither constant keeps the theme the
        // activity already has.
        val selectedTheme = sharedPreferences.getInt("PREF_SELECTED_THEME", ConstValues.APP_THEME_LIGHT)
        if (selectedTheme == ConstValues.APP_THEME_LIGHT) {
            Logger.d("Staying at light theme")
        } else if (selectedTheme == ConstValues.APP_THEME_DARK) {
            Logger.d("Setting dark theme")
            setTheme(R.style.AppThemeDark)
        }
    }

    /**
     * Shows a single-line text field pre-filled with preWrittenString. Save passes the current
     * text to post, while Cancel just dismisses without calling it.
     */
    fun showPostDialog(
        title: String,
        hint: String,
        preWrittenString: String,
        post: (String) -> Unit
    ) {
        val builder = AlertDialog.Builder(this)
        val inputEditText = EditText(this)
        inputEditText.hint = hint
        inputEditText.setMaxLines(1)
        inputEditText.setText(preWrittenString)
        inputEditText.limitLength(512)

        val container = FrameLayout(this)
        // These padding values are raw pixels, not dp, so the inset differs with screen density.
        container.setPadding(45, 15, 45, 0)

        builder.setTitle(title)
        container.addView(inputEditText)
        builder.setView(container)
        builder.setPositiveButton(getString(R.string.dialog_label_save)) { _, _ ->
            post(inputEditText.text.toString())
        }
        builder.setNegativeButton(getString(R.string.dialog_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}

package com.dalrora.vrctracker.common.base

import android.graphics.PorterDuff.Mode
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.R
import com.dalrora.vrctracker.common.model.VRChatError
import com.dalrora.vrctracker.common.util.isConnectedToTheInternet
import com.dalrora.vrctracker.common.util.limitLength
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Base for Dagger-injected fragments. It holds one reusable loading dialog and at most one live
 * Toast, and clears two disposable containers when destroyed.
 */
open class BaseDaggerFragment : DaggerFragment() {

    private val actionBar: ActionBar?
        get() {
            return (activity as? AppCompatActivity)?.supportActionBar
        }

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory
    protected var progressCircleView: View? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    /**
     * Second [CompositeDisposable]; it is cleared together with [compositeDisposable] in [onDestroy].
     */
    private val mCancellableCompositeDisposable = CompositeDisposable()
    /**
     * This is a handle to the loading [AlertDialog] that is shown by [showLoadingOverlay].
     * It is dismissed and set to null in [onDestroyView].
     * @see onDestroyView
     * @see showLoadingOverlay
     */
    private var mDialog: AlertDialog? = null
    private var mFragmentWasPaused = false
    /**
     * Handle to a Toast.
     */
    private var mToast: Toast? = null
    protected var isLoaded = false

    @CallSuper
    override fun onPause() {
        super.onPause()
        mFragmentWasPaused = true
    }

    /**
     * Dismisses [mDialog] and cancels [mToast], then sets both to null.
     */
    @CallSuper
    override fun onDestroyView() {
        // The dialog and Toast are dropped with the view so they never outlive it; the next
        // showLoadingOverlay builds a fresh dialog because mDialog is null again.
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }

        if (mToast != null) {
            mToast?.cancel()
            mToast = null
        }

        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        // clear() disposes current subscriptions but leaves both containers usable for new ones.
        super.onDestroy()
        compositeDisposable.clear()
        mCancellableCompositeDisposable.clear()
        hideLoadingOverlay()
    }

    /**
     * Dismiss [mDialog], if present.
     */
    open fun hideLoadingOverlay() {
        mDialog?.dismiss()
    }

    /**
     * Loading shows the overlay, DataError and Failure hide it and report the error, and any other
     * event leaves the overlay as it is.
     */
    protected fun processStandardDataEvents(dataResponseEvents: DataResponseEvents) {
        if (dataResponseEvents is Loading) {
            showLoadingOverlay()
        } else {
            if (dataResponseEvents is DataError)  {
                hideLoadingOverlay()
                processErrorResponse(dataResponseEvents.data)
            } else if (dataResponseEvents is Failure) {
                hideLoadingOverlay()
                processGeneralError(dataResponseEvents.error)
            }
        }
    }

    /**
     * Shows a loading overlay with the default wait message.
     */
    open fun showLoadingOverlay() {
        showLoadingOverlay(R.string.dialog_wait)
    }

    /**
     * Shows a loading overlay with the passed title string
     * @param strId Resource id of title string
     */
    fun showLoadingOverlay(strId: Int) {
        showLoadingOverlay(getString(strId))
    }

    /**
     * Shows a loading overlay with a given message.
     * The overlay stays until it is canceled or [hideLoadingOverlay] is called.
     * @param message Text to be displayed inside of the loading overlay.
     */
    fun showLoadingOverlay(message: String) {
        // The message is applied only when the dialog is first built; while mDialog is kept, later
        // calls show the first text again.
        if (mDialog == null) {
            val dialogBuilder = AlertDialog.Builder(this.requireActivity())
            val progressView = this.layoutInflater.inflate(R.layout.progress, null)
            val txtTitle: TextView = progressView.findViewById(R.id.loading_msg)

            txtTitle.text = message
            dialogBuilder.setView(progressView)
            mDialog = dialogBuilder.create()
        }
        mDialog?.show()
    }

    /**
     * Sets the title of the ActionBar.
     * @param title String to be set as ActionBar title
     */
    fun setTitle(title: String) {
        // If the host is not an AppCompatActivity or has no support action bar, the title is
        // silently ignored.
        actionBar?.setTitle(title)
    }

    /**
     * Sets the title of the ActionBar.
     * @param resId Resource id of the string to be set as ActionBar title
     */
    fun setTitle(resId: Int) {
        actionBar?.setTitle(resId)
    }

    /**
     * Shows a no-internet error Toast when offline, otherwise a general error Toast.
     */
    fun showGeneralErrorToast() {
        val context = this.requireActivity()
        val message = if (isConnectedToTheInternet(context)) {
            R.string.general_error
        } else {
            R.string.error_no_internet
        }
        showToast(message)
    }

    fun showToast(strId: Int) {
        // Cancelling the previous Toast means rapid messages replace each other instead of
        // queueing.
        if (mToast != null) {
            mToast?.cancel()
            mToast = null
        }
        mToast = Toast.makeText(activity, strId, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    fun showToast(text: String) {
        if (mToast != null) {
            mToast?.cancel()
            mToast = null
        }
        mToast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    /**
     * A null error body falls back to the generic or no-internet message.
     */
    fun processErrorResponse(error: ResponseBody?) {
        if (error != null)
            processVrcError(error)
        else
            processGeneralError()
    }

    private fun processVrcError(error: ResponseBody) {
        try {
            // string() consumes the body, so it can be read only once; malformed JSON throws into
            // the catch below.
            val json = error.string()
            Logger.d("Error json is - $json")
            val gson = Gson()
            val vrcError: VRChatError? = gson.fromJson(json, VRChatError::class.java)
            val messageToShow = vrcError?.error?.message
            Logger.d("messageToShow is - $messageToShow")
            // A parsed error with a null or empty message shows no Toast at all.
            if (messageToShow != null && messageToShow.isNotEmpty()) {
                showToast(messageToShow)
                Logger.e("VrcError error - $messageToShow")
            }
        }  catch (e: Exception) {
            e.printStackTrace()
            Logger.d(Unit)
            // Any failure to read or parse the body shows the generic message instead.
            processGeneralError() //shows generic message
        }
    }

    /**
     * Shows the message of the given [Throwable] as a Toast, or a generic error Toast if there is none.
     */
    fun processGeneralError(e: Throwable? = null) {
        // A Throwable without a message, or none at all, falls back to the connectivity-based
        // Toast.
        val message = e?.message
        if (message != null) {
            Logger.e("General error message  - $message")
            showToast(message)
        } else {
            showGeneralErrorToast()
        }
    }

    fun showStandardApiLimiterToast(seconds: Int) {
        // The api_limiter_warning string must hold one placeholder that accepts an Int, e.g. the
        // value 30.
        val message = String.format(this.getString(R.string.api_limiter_warning), seconds)
        showToast(message)
    }

    fun inflateProgressCircleView() {
        val inflater = LayoutInflater.from(this.activity)
        progressCircleView = inflater.inflate(R.layout.action_progress_bar, null)
        // The indeterminate spinner is tinted white using SRC_IN.
        progressCircleView?.findViewById<ProgressBar?>(R.id.appbar_progress_circle)?.indeterminateDrawable?.setColorFilter(ContextCompat.getColor(this.requireActivity(), android.R.color.white), Mode.SRC_IN)
    }

    fun showPostDialog(title: String, hint: String, preWrittenString: String, message: String, post: (newStatus: String) -> Unit) {
        val postDialogBuilder = AlertDialog.Builder(this.requireActivity())
        val input = EditText(this.requireActivity())
        input.hint = hint
        input.setText(preWrittenString)
        val container = FrameLayout(this.requireActivity())
        // setPadding takes raw pixels, not dp.
        container.setPadding(45, 15, 45, 0)
        input.maxLines = 1

        input.limitLength(512)
        container.addView(input)
        postDialogBuilder.setTitle(title)
        postDialogBuilder.setMessage(message)
        postDialogBuilder.setView(container)
        // post receives the text exactly as entered, including the pre-written string if
        // unchanged; Cancel only dismisses.
        postDialogBuilder.setPositiveButton(getString(R.string.dialog_label_save)) { _, _ ->
            post(input.text.toString())
        }
        postDialogBuilder.setNegativeButton(getString(R.string.dialog_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        postDialogBuilder.show()
    }
}

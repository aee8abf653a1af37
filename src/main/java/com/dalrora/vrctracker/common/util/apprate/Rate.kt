/*
 * Counts app launches in the default shared preferences and, once enough are counted and no
 * opt-out is stored, asks for a store rating through a snack bar or a dialog. Builder gathers the
 * message, an optional feedback URI and an optional snack bar parent; count adds one to the stored
 * counter and showRequest checks it. One shared listener routes every outcome: rating, or ticking
 * the never-ask box, stores a permanent flag, while dismissing resets the counter, so the prompt
 * comes back after the same number of launches.
 */
package com.dalrora.vrctracker.common.util.apprate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.dalrora.vrctracker.common.R
import com.dalrora.vrctracker.common.util.ConstValues
import com.google.android.material.snackbar.Snackbar

private const val PREF_RATE_LAUNCH_COUNT = "PREF_RATE_LAUNCH_COUNT"
private const val PREF_RATE_NEVER_ASK = "PREF_RATE_NEVER_ASK"
/**
 * showRequest compares the counter with this: with 5, the fifth count call lets the next
 * showRequest go on, since 5 is not below 5.
 */
private const val LAUNCHES_BEFORE_REQUEST = 5

/**
 * Asks for a store rating once the app has been opened often enough. With a snack bar parent the
 * request first shows as a snack bar, and tapping it opens the dialog.
 */
class Rate private constructor(
    private val context: Context,
    private val message: String,
    private val feedbackAction: Uri?,
    private val snackBarParent: View?
) {

    @Suppress("DEPRECATION")
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Read once when the object is built, so a theme switched later shows only in a Rate built
     * afterwards.
     */
    private val isDarkTheme =
        preferences.getInt("PREF_SELECTED_THEME", ConstValues.APP_THEME_LIGHT) == ConstValues.APP_THEME_DARK

    private val feedbackListener = object : OnFeedbackListener {
        override fun onFeedbackTapped() {
            feedbackAction?.let { open(it) }
        }

        override fun onRateTapped() {
            // The flag is stored before the store opens, so even when no store app can take the
            // link, showRequest returns early from then on.
            preferences.edit().putBoolean(PREF_RATE_NEVER_ASK, true).apply()
            open(Uri.parse("market://details?id=" + context.packageName))
        }

        override fun onRequestDismissed(isFeedback: Boolean) {
            // Asks again after the same number of launches.
            preferences.edit().putInt(PREF_RATE_LAUNCH_COUNT, 0).apply()
        }
    }

    fun count() {
        preferences.edit().putInt(PREF_RATE_LAUNCH_COUNT, preferences.getInt(PREF_RATE_LAUNCH_COUNT, 0) + 1).apply()
    }

    fun showRequest() {
        // Either check alone stops the prompt: the never-ask flag, or fewer counted launches than
        // LAUNCHES_BEFORE_REQUEST; e.g. a counter of 4 returns, 5 or more goes on.
        if (preferences.getBoolean(PREF_RATE_NEVER_ASK, false)
            || preferences.getInt(PREF_RATE_LAUNCH_COUNT, 0) < LAUNCHES_BEFORE_REQUEST) {
            return
        }
        if (snackBarParent != null) showSnackBar(snackBarParent) else showDialog()
    }

    private fun showSnackBar(parent: View) {
        // Empty text and indefinite length: the bar stays until it is tapped or swiped, and its
        // text comes from the layout inflated below.
        val snackBar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE)
        val snackBarLayout = snackBar.view as ViewGroup
        val content = LayoutInflater.from(context).inflate(
            if (isDarkTheme) R.layout.in_snackbar_dark else R.layout.in_snackbar_light, snackBarLayout, false)
        content.findViewById<TextView>(R.id.snackbar_text).text = context.getString(R.string.please_rate)
        // Hides the snack bar's own first child so only the themed layout added next shows.
        snackBarLayout.getChildAt(0).visibility = View.GONE
        snackBarLayout.addView(content)
        // A tap swaps the snack bar for the full dialog, where the real answer is given.
        content.setOnClickListener {
            snackBar.dismiss()
            showDialog()
        }
        snackBar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Only a swipe resets the counter; the dismissal caused by the tap above is a
                // different event and leaves the decision to the dialog.
                if (event == DISMISS_EVENT_SWIPE) feedbackListener.onRequestDismissed(false)
            }
        })
        snackBar.show()
    }

    private fun showDialog() {
        val view = LayoutInflater.from(context).inflate(
            if (isDarkTheme) R.layout.in_dialog_dark else R.layout.in_dialog_light, null)
        // The cancel listener covers back presses and outside taps; the buttons below call
        // dismiss, which does not fire it, so each button settles the outcome itself.
        val dialog = AlertDialog.Builder(context, if (isDarkTheme) R.style.RateDialog_Dark else R.style.RateDialog_Light)
            .setTitle(R.string.please_rate)
            .setView(view)
            .setOnCancelListener { feedbackListener.onRequestDismissed(false) }
            .create()
        val neverAsk = view.findViewById<CheckBox>(R.id.cb_never)
        neverAsk.setText(R.string.button_dont_ask)
        view.findViewById<TextView>(R.id.text).text = message
        view.findViewById<Button>(R.id.bt_positive).apply {
            setText(R.string.button_yes)
            setOnClickListener {
                dialog.dismiss()
                feedbackListener.onRateTapped()
            }
        }
        view.findViewById<Button>(R.id.bt_negative).apply {
            // Without a feedback URI the negative button is a plain no; with one it also opens
            // that URI.
            setText(if (feedbackAction != null) R.string.button_feedback else R.string.button_no)
            setOnClickListener {
                dialog.dismiss()
                if (feedbackAction != null) feedbackListener.onFeedbackTapped()
                // A ticked box stores the never-ask flag; otherwise the counter is reset, whether
                // or not feedback was opened.
                if (neverAsk.isChecked) {
                    preferences.edit().putBoolean(PREF_RATE_NEVER_ASK, true).apply()
                } else {
                    feedbackListener.onRequestDismissed(feedbackAction != null)
                }
            }
        }
        dialog.show()
    }

    /**
     * Opens a view intent; when no app can handle the URI the exception is printed and nothing
     * else happens.
     */
    private fun open(uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Message defaults to empty text, feedback URI and snack bar parent to null, which picks the
     * plain-no button and the direct dialog.
     */
    class Builder(private val context: Context) {
        private var message = ""
        private var feedbackAction: Uri? = null
        private var snackBarParent: View? = null

        fun setMessage(message: String) = apply { this.message = message }

        fun setFeedbackAction(feedbackAction: Uri) = apply { this.feedbackAction = feedbackAction }

        fun setSnackBarParent(snackBarParent: View) = apply { this.snackBarParent = snackBarParent }

        fun build() = Rate(context, message, feedbackAction, snackBarParent)
    }
}

package com.dalrora.vrctracker.common.base

import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.dalrora.vrctracker.common.R

import io.reactivex.disposables.CompositeDisposable

/**
 * Base implementation for activities
 */
open class BaseActivity : AppCompatActivity() {

    private var mDialog: AlertDialog? = null
    private var toast: Toast? = null
    private var toolbar: Toolbar? = null
    private val compositeDisposable = CompositeDisposable()
    private val cancellableCompositeDisposable = CompositeDisposable()

    // region Initialization

    /**
     * Finds the toolbar in the layout and sets it as the support action bar.
     * @return The initialized toolbar, or null if not found.
     */
    protected fun setupToolbar(): Toolbar? {
        // The toolbar is looked up and installed as the action bar once; if it is not found, the
        // lookup is retried on the next call.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar)
            toolbar?.let { setSupportActionBar(it) }
        }
        return toolbar
    }

    // endregion

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow is treated as a back press, so it returns to the previous screen.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes current subscriptions but leaves both containers usable.
        compositeDisposable.clear()
        cancellableCompositeDisposable.clear()

        // Dismissed here so no dialog outlives the activity.
        hideLoadingOverlay()
    }
    open fun hideLoadingOverlay() {
        mDialog?.dismiss()
    }
    protected fun setBackButtonEnabled() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Displays a toast with the given text.
     * @param text The text to be displayed in the toast.
     */
    fun showToast(text: String) {
        // Cancelling the previous toast makes rapid calls replace it instead of queueing behind
        // it.
        toast?.cancel()
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT).also { it.show() }
    }

}

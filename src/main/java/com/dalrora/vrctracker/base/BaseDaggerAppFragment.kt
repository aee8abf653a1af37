/*
 * Fragment base that keeps the options menu it was given, so the refresh item can be swapped to
 * progressCircleView while data loads. It also forwards the current selection to a hosting
 * MainActivity.
 */
package com.dalrora.vrctracker.base

import android.view.Menu
import android.view.MenuInflater

import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerFragment

open class BaseDaggerAppFragment : BaseDaggerFragment() {

    // for refresh rotation
    private var optionsMenu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.optionsMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Does nothing when the host is not a MainActivity, or when the fragment is detached.
     */
    fun setCurrentActivitySelection(currentSelection: Int) {
        val activity = activity
        if (activity is MainActivity) {
            activity.setCurrentSelection(currentSelection)
        }
    }

    // when data is being loaded start refresh button rotation animation, else - normal state
    fun setRefreshActionButtonState(isInRefreshingState: Boolean) {
        // Before a menu has been created there is no refresh item to update.
        if (optionsMenu == null) return
        optionsMenu?.findItem(R.id.action_update)?.run {
            if (isInRefreshingState) {
                actionView = progressCircleView
            } else {
                actionView = null
            }
        }
    }

    /**
     * Lets subclasses provide or clear the menu when they do not get it through
     * onCreateOptionsMenu.
     */
    protected fun setOptionsMenu(optionsMenu: Menu?) {
        this.optionsMenu = optionsMenu
    }
}

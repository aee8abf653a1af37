/*
 * Base for list fragments driven by a search box in the options menu: when the menu is created it
 * looks up the action_search item and, if that item's action view is a SearchView, sends both
 * submitted and typed text to the subclass's processSearchQuery. No menu is inflated here, so a
 * subclass must put action_search into the menu before this onCreateOptionsMenu runs.
 */
package com.dalrora.vrctracker.features.worlduserlists.common

import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAdsFragment

abstract class BaseItemSearchListFragment : BaseDaggerAdsFragment(), SearchView.OnQueryTextListener {
    private var searchView: SearchView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearchView(menu: Menu?) {
        val item = menu?.findItem(R.id.action_search)
        if (item != null && item.actionView is SearchView) {
            searchView = item.actionView as SearchView
            searchView?.setOnQueryTextListener(this)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        processSearchQuery(query)
        // Returning true tells the SearchView the submit was handled, so it skips its default
        // submit action.
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        processSearchQuery(query)
        return true
    }

    abstract fun processSearchQuery(query: String?)
}

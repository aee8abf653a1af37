/*
 * Base for list fragments whose options menu holds a search action. It looks up the action_search
 * item, keeps its action view if that view is a SearchView, and routes both typed and submitted
 * queries to the subclass's processSearchQuery. Subclasses only supply that method and a menu
 * containing the item.
 */
package com.dalrora.vrctracker.features.worlduserlists.common

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.SearchView

import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAdsFragment

/**
 * A fragment representing a list of Items.
 */

abstract class BaseUserListFragment : BaseDaggerAdsFragment(),
    SearchView.OnQueryTextListener {

    private var searchView: SearchView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    protected fun setupSearchView(menu: Menu?) {
        // If the menu lacks action_search or its action view is not a SearchView, no listener is
        // attached and searching never reaches processSearchQuery.
        val searchItem: MenuItem? = menu?.findItem(R.id.action_search)
        if (searchItem != null) {
            val searchViewWidget = searchItem.actionView
            if (searchViewWidget is SearchView) {
                searchView = searchViewWidget
                searchView?.setOnQueryTextListener(this)
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        processSearchQuery(query)
        // Returning true marks the event as handled, so SearchView does not run its default submit
        // action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        processSearchQuery(newText)
        return true
    }

    /**
     * Called on every text change as well as on submit, and the query may be null.
     */
    abstract fun processSearchQuery(query: String?)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

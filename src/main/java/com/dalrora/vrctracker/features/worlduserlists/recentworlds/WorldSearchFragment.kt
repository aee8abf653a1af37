/*
 * Lets the user search worlds by text and shows the results in a three-column grid. A submitted,
 * non-empty query from the options-menu SearchView goes to WorldSearchViewModel. The fragment then
 * observes three of its LiveData streams: request states, rate-limit events and the list of found
 * worlds. Every outcome except Loading calls setDataLoaded, which hides the overlay and reveals
 * the main content. A result list also toggles the help tip and replaces the adapter's items.
 * setupView must run before the first result arrives, because parseFetchedData uses the lateinit
 * adapter.
 */
package com.dalrora.vrctracker.features.worlduserlists.recentworlds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.orhanobut.logger.Logger
import com.dalrora.userlists.usersearch.WorldSearchViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.WorldInstanceUserAdapter

class WorldSearchFragment : BaseDaggerAppFragment(), MVPVView, SearchView.OnQueryTextListener {

  /**
   * Latest search result; it starts empty and drives the tooltip check.
   */
  private var worlds: List<World> = ArrayList()
  private var searchView: SearchView? = null

  private lateinit var viewModel: WorldSearchViewModel
  private lateinit var userGridAdapter: WorldInstanceUserAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val layoutView = inflater.inflate(R.layout.fragment_user_search, container, false)
    // Without this, onCreateOptionsMenu is not invoked and the SearchView never gets its listener.
    setHasOptionsMenu(true)
    return layoutView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Scoping the view model to this fragment keeps it, and any running search, across
    // configuration changes.
    viewModel = ViewModelProvider(this, viewModelFactory).get(
      WorldSearchViewModel::class.java)
    viewModel.bind(this)


    // A rate-limit event ends the loading state and shows a toast with the seconds left before
    // another request is allowed.
    viewModel.apiLimiterEvents.observe(viewLifecycleOwner) {
      when (it) {
        is ApiLimitEvent -> {
          setDataLoaded()
          showStandardApiLimiterToast(it.secondsLeft)
        }
      }
    }

    // Loading shows the overlay and each other handled state hides it; the two error states also
    // pass their payload on for display.
    viewModel.dataResponseEvents.observe(viewLifecycleOwner) {
      when (it) {
        is Loading -> {
          showLoadingOverlay()
        }
        is Success -> {
          setDataLoaded()
        }
        is DataError -> {
          setDataLoaded()
          processErrorResponse(it.data)
        }
        is Failure -> {
          setDataLoaded()
          processGeneralError(it.error)
        }
        else -> {}
      }
    }


    // For each result, the list is stored and the tip is shown when it is empty, then the adapter
    // contents are replaced.
    viewModel.searchedWorldsLiveData.observe(viewLifecycleOwner) { foundWorlds ->
      Logger.v("got liveData users, size - ${foundWorlds.size}")
      setDataLoaded()
      this.worlds = foundWorlds
      checkIfShouldShowTooltip()
      setDataLoaded()
      parseFetchedData(foundWorlds)
    }

    super.onViewCreated(view, savedInstanceState)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Clearing first drops items inflated elsewhere, so only the search menu appears.
    menu.clear()
    inflater.inflate(R.menu.menu_search, menu)
    setupSearchView(menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onResume() {
    setTitle(R.string.search_worlds)
    setCurrentActivitySelection(R.id.nav_search)
    super.onResume()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun setupView() {
    FragmentArgs.inject(this)
    setupAdapter()
  }

  /**
   * Null or empty queries are ignored; returning true marks the submit as handled, so SearchView
   * skips its default action.
   */
  override fun onQueryTextSubmit(query: String?): Boolean {
    query?.let {
      if (it.isNotEmpty()) {
        viewModel.searchRemoteWorlds(query)
      }
    }
    return true
  }

  override fun onQueryTextChange(newText: String?): Boolean {
    // Returning false means typing starts no search; only a submit does.
    return false
  }

  private fun checkIfShouldShowTooltip() {
    if (worlds.isEmpty()) {
      requireView().findViewById<TextView>(R.id.txt_search_help).visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.txt_search_help).text =
        getString(R.string.search_tip)
    } else {
      requireView().findViewById<TextView>(R.id.txt_search_help).visibility = View.GONE
    }
  }

  private fun parseFetchedData(items: List<World>) {
    userGridAdapter.setItemList(items)
  }

  private fun setDataLoaded() {
    hideLoadingOverlay()
    // isLoaded is a field of the base fragment.
    isLoaded = true
    requireView().findViewById<LinearLayout>(R.id.main_content_view).visibility = View.VISIBLE
  }

  private fun setupAdapter() {
    userGridAdapter = WorldInstanceUserAdapter(requireActivity(), null, true, true)
    val llm = GridLayoutManager(requireActivity(), 3)
    llm.orientation = GridLayoutManager.VERTICAL
    // The adapter's lookup decides how many of the 3 columns each item spans.
    llm.spanSizeLookup = userGridAdapter.SpanSizeLookup()
    requireView().findViewById<RecyclerView>(R.id.item_list).layoutManager = llm
    requireView().findViewById<RecyclerView>(R.id.item_list).setHasFixedSize(true)
    requireView().findViewById<RecyclerView>(R.id.item_list).adapter = userGridAdapter
  }

  private fun setupSearchView(menu: Menu?) {
    val searchItem = menu?.findItem(R.id.action_search)

    // If the menu item has no SearchView, searchView stays null and no query ever reaches the view
    // model.
    if (searchItem != null && searchItem.actionView is SearchView) {
      searchView = searchItem.actionView as SearchView
      searchView?.setOnQueryTextListener(this)
    }
  }

  companion object {

    fun newInstance(): WorldSearchFragment {
      return WorldSearchFragment()
    }
  }
}

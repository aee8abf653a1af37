/*
 * Shows the user's recent worlds from RecentWorldsViewModel in a three-column grid with
 * pull-to-refresh. onViewCreated obtains the view model and observes three LiveData streams:
 * API-limit events, loading and result events, and the world list itself, which is handed to
 * WorldInstanceUserAdapter. setupView builds the adapter and refresh listener, and it starts a
 * fetch only when the view model holds no list yet. setDataLoaded is the shared step that stops
 * every spinner and reveals the content. setupView reads viewModel, so viewModel must be assigned
 * before setupView is invoked.
 */
package com.dalrora.vrctracker.features.worlduserlists.recentworlds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.orhanobut.logger.Logger
import com.dalrora.userlists.recentworlds.RecentWorldsViewModel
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

/**
 * A fragment representing a list of Items.
 */

class RecentWorldsFragment : BaseDaggerAppFragment(), MVPVView {

    private lateinit var viewModel: RecentWorldsViewModel
    private lateinit var userGridAdapter: WorldInstanceUserAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_generic_list,
            container,
            false
        )
        // Opts this fragment into the options menu so it can contribute menu items.
        setHasOptionsMenu(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                RecentWorldsViewModel::class.java
            )
        viewModel.presenter.bind(this)
        // On an ApiLimitEvent the loading state is cleared and a toast reports event.secondsLeft;
        // any other event type is ignored.
        viewModel.apiLimiterEvents.observe(viewLifecycleOwner, Observer { event ->
            if (event is ApiLimitEvent) {
                setDataLoaded()
                showStandardApiLimiterToast(event.secondsLeft)
            }
        })

        // Loading shows the progress circle again. Success, DataError and Failure each call
        // setDataLoaded before any error handling, so the refresh spinner stops on every one of
        // these outcomes.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is Loading -> {
                    inflateProgressCircleView()
                }
                is Success -> {
                    setDataLoaded()
                }
                is DataError -> {
                    setDataLoaded()
                    processErrorResponse(event.data)
                }
                is Failure -> {
                    setDataLoaded()
                    processGeneralError(event.error)
                }
                else -> {}
            }
        })

        // Each emission replaces the adapter's whole item list. setDataLoaded runs here as well as
        // on Success, which is harmless because it only sets the same view states again.
        viewModel.recentWorlds.observe(viewLifecycleOwner, Observer<List<World>> { recentWorlds ->
            Logger.v("got liveData users, size - " + recentWorlds.size)
            setDataLoaded()
            parseFetchedData(recentWorlds)
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // Runs on every resume, so returning to this screen restores the title and the highlighted
        // navigation entry.
        setTitle(R.string.recent_worlds)
        setCurrentActivitySelection(R.id.nav_recent_worlds)
        super.onResume()
    }

    override fun setupView() {
        // Fills the fragment's FragmentArgs-annotated fields from its arguments bundle.
        FragmentArgs.inject(this)
        inflateProgressCircleView()
        setupAdapter()
        initSwipeRefresh()
        // A null value means nothing has been loaded yet. After a configuration change, the
        // retained view model still holds its list and LiveData redelivers it to the new observer,
        // so no second fetch is made.
        if (viewModel.recentWorlds.value == null) {
            getRecentWorlds()
        }

    }

    private fun parseFetchedData(data: List<World>) {
        userGridAdapter.setItemList(data)
    }

    private fun getRecentWorlds() {
        viewModel.fetchRecentWorlds()
    }

    /**
     * Uses requireView, so it is only valid while the view exists. The observers are bound to
     * viewLifecycleOwner, which keeps their calls within that window.
     */
    private fun setDataLoaded() {
        isLoaded = true
        val pullToRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        pullToRefresh.isRefreshing = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.main_content_view).visibility = View.VISIBLE
    }

    private fun setupAdapter() {

        userGridAdapter = WorldInstanceUserAdapter(activity!!, null, true, true)

        val gridLayoutManager =
            GridLayoutManager(activity, 3)
        // set Layout manager to RecyclerView
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        // The adapter decides how many of the 3 columns each position spans.
        gridLayoutManager.spanSizeLookup = userGridAdapter.SpanSizeLookup()
        val recyclerViewFeed = requireView().findViewById<RecyclerView>(R.id.item_list)
        recyclerViewFeed.layoutManager = gridLayoutManager
        // Tells RecyclerView that content changes never resize the RecyclerView itself, so it can
        // skip re-measuring on updates.
        recyclerViewFeed.setHasFixedSize(true)

        recyclerViewFeed.adapter = userGridAdapter
    }

    private fun initSwipeRefresh() {

        val pullToRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // A pull always re-fetches, even when a list is already held. The spinner stops only when
        // a result, an error or a limit event reaches setDataLoaded.
        pullToRefresh.setOnRefreshListener {
            Logger.d("Swipe refreshing")
            getRecentWorlds()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): RecentWorldsFragment {
            return RecentWorldsFragment()
        }
    }
}

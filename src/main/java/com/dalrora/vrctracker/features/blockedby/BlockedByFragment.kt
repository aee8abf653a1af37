/*
 * Shows either the users this account has blocked or the users who blocked it, chosen by the
 * isBlockedByMode argument. onAttach creates the view model, and onViewCreated injects arguments,
 * subscribes to its LiveData streams and binds the presenter. Fetched users go to the presenter's
 * filter, come back through onBlockedUsersFiltered, are flattened into category objects and reach
 * the adapter through displayBlockedUserObjectList. Loading, success, error and API-limit events
 * all end in setDataLoaded, which hides the progress views and stops the refresh indicators.
 */
package com.dalrora.vrctracker.features.blockedby

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.orhanobut.logger.Logger
import com.dalrora.blocked.BlockedByView
import com.dalrora.blocked.BlockedByViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.model.BlockedUser
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentFriendsBinding

@FragmentWithArgs
class BlockedByFragment : BaseDaggerAppFragment(), BlockedByView {

    /**
     * Filled from the fragment arguments by FragmentArgs.inject in onViewCreated; false selects
     * "blocked" mode, true selects "blocked by" mode.
     */
    @Arg
    private var isBlockedByMode = false
    private lateinit var viewModel: BlockedByViewModel
    private var _binding: FragmentFriendsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var blockedUsersAdapter: BlockedUsersAdapter
    /**
     * Holds the last filtered list passed in by onBlockedUsersFiltered.
     */
    private var blockedUsers: List<BlockedUser> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFriendsBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before anything later in this method reads isBlockedByMode.
        FragmentArgs.inject(this)
        // Observers use viewLifecycleOwner, so they stop before _binding is cleared. Every outcome
        // other than Loading calls setDataLoaded before showing any error.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> setRefreshActionButtonState(true)
                is Success -> setDataLoaded()
                is DataError -> {
                    setDataLoaded()
                    processErrorResponse(state.data)
                }
                is Failure -> {
                    setDataLoaded()
                    processGeneralError(state.error)
                }
                else -> Logger.d("Unexpected data response event")
            }
        }
        // Each new list from the view model runs the full filter and flatten path again.
        viewModel.blockedUsers.observe(viewLifecycleOwner) { state ->
            Logger.d("Got blocked users")
            parseBlockedUsersData(state)
        }
        // An API-limit event ends the loading state and reports the remaining wait in seconds.
        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) { events ->
            if (events is ApiLimitEvent) {
                setDataLoaded()
                showStandardApiLimiterToast(events.secondsLeft)
            }
        }
        viewModel.presenter.bind(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so the lateinit viewModel exists before the
        // observers use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[BlockedByViewModel::class.java]
    }

    override fun onResume() {
        // Title and drawer selection follow the mode and are set before super.onResume.
        if (isBlockedByMode) {
            setTitle(R.string.title_blocked_by)
            setCurrentActivitySelection(R.id.nav_blocked_by)
        } else {
            setTitle(R.string.title_blocked)
            setCurrentActivitySelection(R.id.nav_blocked)
        }
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items already in the menu from appearing alongside this fragment's
        // menu.
        menu.clear()
        setOptionsMenu(menu)
        inflater.inflate(R.menu.menu_blocked, menu)
        // isLoaded is set by setDataLoaded, so a menu created during the first load still shows
        // the refreshing state.
        if (!isLoaded) {
            setRefreshActionButtonState(true)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_update -> {
                setRefreshActionButtonState(true)
                viewModel.fetchBlockedUsers(isBlockedByMode)
                return super.onOptionsItemSelected(item)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setupView() {
        Logger.d("On setup view")
        inflateProgressCircleView()
        setupAdapter()
        customizeAdapterSettings()
        initSwipeRefresh()
        // Fetches only when the view model holds no list yet. A recreated view, for example after
        // rotation, reuses the cached data instead of calling the API again.
        if (viewModel.blockedUsers.value == null) {
            viewModel.fetchBlockedUsers(isBlockedByMode)
        }
    }

    override fun onBlockedUsersFiltered(blockedUsers: List<BlockedUser>) {
        this.blockedUsers = blockedUsers
        viewModel.presenter.transformIntoFlatObjectList(this.blockedUsers, this)
    }

    override fun displayBlockedUserObjectList(categoryListObjects: List<CategoryListObject>) {
        // Passes a fresh copy because the adapter keeps the list it receives as its own backing
        // list.
        blockedUsersAdapter.setItemList(ArrayList(categoryListObjects))
    }

    private fun parseBlockedUsersData(dataResponse: List<BlockedUser>) {
        setDataLoaded()
        viewModel.presenter.prepareFilterUnnecessaryModerations(dataResponse, this)
    }

    private fun setDataLoaded() {
        // Read by onCreateOptionsMenu to decide whether to show the refresh action as busy.
        isLoaded = true
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE
        setRefreshActionButtonState(false)
    }

    private fun setupAdapter() {
        Logger.d("Setting blocked adapter")
        val mActivity = activity
        val layoutManager =
            LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.itemList.layoutManager = layoutManager
        blockedUsersAdapter =
            BlockedUsersAdapter()
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = blockedUsersAdapter
    }

    private fun customizeAdapterSettings() {
        // Must follow setupAdapter, because the lateinit adapter is created there.
        blockedUsersAdapter.blockedByMode = isBlockedByMode
    }

    /**
     * A swipe refetches in the current mode; the resulting events clear the refreshing indicator
     * through setDataLoaded.
     */
    private fun initSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchBlockedUsers(isBlockedByMode)
        }
    }

    fun setBlockedByMode(isBlockedByMode: Boolean) {
        this.isBlockedByMode = isBlockedByMode
    }

}

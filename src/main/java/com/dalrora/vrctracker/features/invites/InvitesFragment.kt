/*
 * Shows the list of missed invites. The view model is fetched in onAttach and the binding is
 * inflated in onCreateView. onViewCreated then observes the view model's response-state,
 * invite-list and API-limit streams, and binds this fragment to the presenter. Each invite list
 * from the view model is passed to the presenter, which flattens it into category rows and calls
 * back displayObjectList to fill the adapter. Loading is shown through the refresh action button,
 * while setDataLoaded stops swipe refresh, hides the progress bar and shows the content. Fetches
 * start from setupView when no invites are cached, from the update menu item and from swipe
 * refresh.
 */
package com.dalrora.vrctracker.features.invites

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
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.orhanobut.logger.Logger
import com.dalrora.invites.InvitesView
import com.dalrora.invites.InvitesViewModel
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.model.UserInvite
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentFriendsBinding

class InvitesFragment : BaseDaggerAppFragment(), InvitesView {
    private var _binding: FragmentFriendsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: InvitesViewModel

    private lateinit var inviteUsersAdapter: UserInvitesAdapter
    /**
     * Holds the last list passed to onItemsPrepared and starts empty.
     */
    private var userInvites: List<UserInvite> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and inflates without a parent, so the passed
        // inflater and container are unused.
        _binding = FragmentFriendsBinding.inflate(layoutInflater)
        val view = binding.root
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may live on, so any later binding
        // access throws until a new view is created.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentArgs.inject(this)

        // Every non-loading outcome calls setDataLoaded first, so the spinner and refresh
        // indicator stop before errors go to the base handlers.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Loading -> {
                    setLoading()
                }

                is Success -> {
                    setDataLoaded()
                }

                is DataError -> {
                    setDataLoaded()
                    processErrorResponse(response.data)
                }

                is Failure -> {
                    setDataLoaded()
                    processGeneralError(response.error)
                }

                else -> {}
            }
        }

        viewModel.invites.observe(viewLifecycleOwner) { invites ->
            parseInviteUsersData(invites)
        }

        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) { apiLimitState ->
            if (apiLimitState is ApiLimitEvent) {
                setDataLoaded()
                showStandardApiLimiterToast(apiLimitState.secondsLeft)
            }
        }

        // Registers this fragment as the InvitesView, so presenter callbacks such as
        // displayObjectList reach it.
        viewModel.presenter.bind(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creating the view model here, scoped to this fragment, means the lateinit field is set
        // before onViewCreated and setupView read it. It also means the view model outlives view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[InvitesViewModel::class.java]
    }

    override fun onResume() {
        setTitle(R.string.title_missed_invites)
        (activity as? MainActivity)?.let {
            it.setCurrentSelection(R.id.nav_invites)
        }
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items contributed by others before this fragment's update menu is added.
        menu.clear()
        setOptionsMenu(menu)
        inflater.inflate(R.menu.menu_generic_update, menu)

        // In case the loading has started before menu has been created
        if (!isLoaded) {
            setLoading()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches call super; the update item additionally shows loading and starts a new
        // fetch.
        if (item.itemId == R.id.action_update) {
            setLoading()
            viewModel.fetchInvites()
            return super.onOptionsItemSelected(item)
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun setupView() {
        inflateProgressCircleView()
        setupAdapter()
        initSwipeRefresh()

        // Fetches only when the view model has no invites yet, so a recreated view reuses the
        // cached list delivered by the observer instead of refetching.
        if (viewModel.invites.value == null) {
            viewModel.fetchInvites()
        }
    }

    private fun parseInviteUsersData(userInvites: List<UserInvite>) {
        setDataLoaded()
        onItemsPrepared(userInvites)
    }

    fun onItemsPrepared(items: List<UserInvite>) {
        this.userInvites = items
        // The presenter turns the list into CategoryListObject rows and answers through
        // displayObjectList.
        viewModel.presenter.transformIntoFlatObjectList(this.userInvites, this)
    }

    override fun displayObjectList(categoryListObjects: List<CategoryListObject>) {
        // Copies into a new ArrayList because the adapter keeps the list it receives and needs a
        // MutableList.
        inviteUsersAdapter.setItemList(ArrayList(categoryListObjects))
        checkShowBackupTipOnEmpty()
    }

    private fun checkShowBackupTipOnEmpty() {
        // Header rows count too, so the tooltip shows only when there are no rows at all.
        if (inviteUsersAdapter.itemCount > 0) {
            binding.txtEmptyTooltip.visibility = View.GONE
        } else {
            binding.txtEmptyTooltip.visibility = View.VISIBLE
        }
    }

    private fun setLoading() {
        setRefreshActionButtonState(true)
    }

    private fun setDataLoaded() {
        // Marks loading done, so a menu created later does not switch the refresh button back to
        // loading.
        isLoaded = true
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE
        setRefreshActionButtonState(false)
    }

    private fun setupAdapter() {
        Logger.d("Setting invite adapter")
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.itemList.layoutManager = layoutManager

        inviteUsersAdapter = UserInvitesAdapter(requireActivity())
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = inviteUsersAdapter
    }

    private fun initSwipeRefresh() {
        // Swipe refresh only triggers the fetch; the spinner is cleared by setDataLoaded once a
        // response, error or limit event arrives.
        binding.refreshLayout.setOnRefreshListener{
            viewModel.fetchInvites()
        }
    }

    companion object {
        fun newInstance(): InvitesFragment {
            return InvitesFragment()
        }
    }
}

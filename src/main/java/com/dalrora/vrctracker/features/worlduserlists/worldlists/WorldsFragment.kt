/*
 * Shows a three-column grid of worlds for one of four list kinds (recent, favorite, local backup,
 * or one user's public worlds), picked by the worldFragmentType argument. onViewCreated gets the
 * WorldsViewModel, binds its presenter and subscribes to its LiveData streams. setupView then
 * injects the arguments, builds the adapter and starts the first fetch. World lists flow from
 * viewModel.worlds into the adapter, while loading, error and API-limit events switch the progress
 * and refresh views through setDataLoaded. Favorite clicks coming back from the adapter open a
 * group picker or an unfavorite confirmation, and the view model's worldEvents answer with a toast
 * and, for removals, a list update.
 */
package com.dalrora.vrctracker.features.worlduserlists.worldlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.orhanobut.logger.Logger
import com.dalrora.userlists.recentworlds.Deleted
import com.dalrora.userlists.recentworlds.Favorited
import com.dalrora.userlists.recentworlds.WorldsViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldFragmentType
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.CustomMessage
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentGenericListBinding
import com.dalrora.vrctracker.features.worlduserlists.common.BaseItemSearchListFragment
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.UserListBridgeListener
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.WorldInstanceUserAdapter

@FragmentWithArgs
class WorldsFragment : BaseItemSearchListFragment(), MVPVView, UserListBridgeListener {

    /**
     * Set in setupAdapter; the worlds and worldEvents observers both use it, so setupAdapter must
     * run before either delivers a value.
     */
    private lateinit var worldsAdapter: WorldInstanceUserAdapter

    /**
     * Filled from the fragment arguments by FragmentArgs.inject in setupView and holds RECENT
     * until then; it selects the title, nav item, fetch call, visible menu items, adapter flags
     * and what a favorite click does.
     */
    @Arg
    var worldFragmentType: WorldFragmentType = WorldFragmentType.RECENT

    /**
     * Optional argument, read only by the USER fetch.
     */
    @Arg(required = false)
    var userId: String = ""

    private lateinit var viewModel: WorldsViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws through the !! below.
     */
    private var _binding: FragmentGenericListBinding? = null

    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenericListBinding.inflate(layoutInflater)
        val view = binding.root
        // Without this flag the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated runs, because setupView reads viewModel.worlds and
        // the lateinit must already be set.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(WorldsViewModel::class.java)
        viewModel.apply {
                presenter.bind(this@WorldsFragment)

                // On an API limit, the spinners stop and a toast reports how many seconds are
                // left.
                apiLimiterEvents.observe(viewLifecycleOwner, Observer { event ->
                    when (event) {
                        is ApiLimitEvent -> {
                            setDataLoaded()
                            showStandardApiLimiterToast(event.secondsLeft)
                        }
                    }
                })

                // Loading shows the progress circle; Success, DataError and Failure all end
                // loading through setDataLoaded first, and errors are then passed on to the
                // generic handlers.
                dataResponseEvents.observe(viewLifecycleOwner) { event ->
                    when (event) {
                        is Loading -> inflateProgressCircleView()
                        is Success -> {
                            setDataLoaded()
                            //don't display a message after fetching
                        }
                        is DataError ->
                            with(event) {
                                setDataLoaded()
                                processErrorResponse(data)
                            }
                        is Failure ->
                            with(event) {
                                setDataLoaded()
                                processGeneralError(error)
                            }
                        is CustomMessage -> {
                            showToast(event.message)
                        }
                        else -> {}
                    }
                }
                // Each emitted list replaces the adapter contents, and the empty-list tip is
                // checked again afterwards.
                worlds.observe(viewLifecycleOwner) { items ->
                    setDataLoaded()
                    parseFetchedData(items)
                }
                // An unfavorite removes that one world from the adapter without a refetch; a
                // favorite only shows a toast, since the list on screen does not change.
                worldEvents.observe(viewLifecycleOwner) { worldEvent ->
                    when (worldEvent) {
                        is Deleted -> {
                            showToast(R.string.world_unfavorited)
                            worldsAdapter.notifyListObjectRemoved(worldEvent.world)
                        }
                        is Favorited -> {
                            showToast(R.string.world_favorited)
                        }
                    }
                }
            }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // Only LOCAL refetches on every resume, so local backups edited elsewhere show up on
        // return; USER sets a title but no nav selection.
        when (worldFragmentType) {
            WorldFragmentType.RECENT -> {
                setTitle(R.string.recent_worlds)
                setCurrentActivitySelection(R.id.nav_recent_worlds)
            }
            WorldFragmentType.FAVORITE -> {
                setTitle(R.string.favorite_worlds)
                setCurrentActivitySelection(R.id.nav_favorite_worlds)
            }
            WorldFragmentType.LOCAL -> {
                setTitle(R.string.local_backup_worlds)
                setCurrentActivitySelection(R.id.nav_local_backup_worlds)
                viewModel.fetchLocalWorlds()
            }
            WorldFragmentType.USER -> setTitle(R.string.user_public_worlds)
        }
        super.onResume()
    }

    override fun setupView() {
        // Must come before setupAdapter and getWorlds, which both branch on worldFragmentType.
        FragmentArgs.inject(this)
        inflateProgressCircleView()
        setupAdapter()
        initSwipeRefresh()
        // A null value means no list has been delivered yet; a list the ViewModel already holds is
        // reused instead of refetched. For LOCAL, init = true skips the fetch because onResume
        // already starts one.
        if (viewModel.worlds.value == null) getWorlds(init = true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items added earlier to the shared menu from showing twice alongside
        // menu_worlds.
        menu.clear()
        inflater.inflate(R.menu.menu_worlds, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Search is shown only for LOCAL and the backup-all action only for FAVORITE; the safe
        // calls skip items that the inflated menu lacks.
        menu.findItem(R.id.action_search)?.isVisible = worldFragmentType == WorldFragmentType.LOCAL
        menu.findItem(R.id.add_all_worlds_to_backup_action)?.isVisible =
            worldFragmentType == WorldFragmentType.FAVORITE
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_all_worlds_to_backup_action) {
            // The success text is resolved here and passed to addAllToBackup; the call still
            // returns whatever the superclass returns.
            val message = getString(R.string.success_all_backed_up)
            viewModel.addAllToBackup(message)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun processSearchQuery(query: String?) {
        // A null query is ignored; otherwise the view model applies it as a filter.
        query?.let { viewModel.setFilter(it) }
    }

    // show a tooltip for the LOCAL and USER lists when they are empty
    private fun checkShowBackupTipOnEmpty() {
        // Any item hides the tip, so an empty RECENT or FAVORITE list also ends with it hidden via
        // the else branch.
        if (worldsAdapter.itemCount > 0) {
            binding.txtGenericListEmptyTooltip.visibility = View.GONE
            return
        }
        when (worldFragmentType) {
            WorldFragmentType.USER -> {
                binding.txtGenericListEmptyTooltip.visibility = View.VISIBLE
                binding.txtGenericListEmptyTooltip.text = getString(R.string.user_worlds_empty)
            }
            WorldFragmentType.LOCAL -> {
                binding.txtGenericListEmptyTooltip.visibility = View.VISIBLE
                binding.txtGenericListEmptyTooltip.text = getString(R.string.worlds_backup_tip)
            }
            else -> binding.txtGenericListEmptyTooltip.visibility = View.GONE
        }
    }

    private fun parseFetchedData(items: List<World>) {
        worldsAdapter.setItemList(items)
        checkShowBackupTipOnEmpty()
    }

    /**
     * init matters only for LOCAL; a swipe refresh passes false, so LOCAL does refetch then.
     */
    private fun getWorlds(init: Boolean = false) {
        when (worldFragmentType) {
            WorldFragmentType.RECENT -> viewModel.fetchRecentWorlds()
            WorldFragmentType.FAVORITE -> viewModel.fetchFavoriteWorlds()
            WorldFragmentType.LOCAL -> if (!init) viewModel.fetchLocalWorlds()
            WorldFragmentType.USER -> viewModel.fetchUserWorlds(userId)
        }
    }

    private fun setDataLoaded() {
        // isLoaded is inherited; the other three lines stop the swipe spinner, hide the progress
        // bar and reveal the content.
        isLoaded = true
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        worldsAdapter =
            WorldInstanceUserAdapter(
                requireActivity(),
                this,
                true,
                true,
                isCategorized = worldFragmentType == WorldFragmentType.FAVORITE,
                isWorldFavoritesEnabled = true,
                isWorldFavoritesFilled = worldFragmentType == WorldFragmentType.FAVORITE,
            )
        // The grid has three columns, and the adapter's SpanSizeLookup decides how many of them
        // each item occupies.
        val layoutManager = GridLayoutManager(requireActivity(), 3).apply {
            orientation = LinearLayoutManager.VERTICAL
            spanSizeLookup = worldsAdapter.SpanSizeLookup()
        }
        with(binding.itemList) {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = worldsAdapter
        }
    }

    /**
     * A pull-to-refresh simply reruns the fetch for the current list kind.
     */
    private fun SwipeRefreshLayout.init() {
        setOnRefreshListener {
            Logger.d("Swipe refreshing")
            getWorlds()
        }
    }

    private fun initSwipeRefresh() {
        binding.refreshLayout.init()
    }

    private fun showFavoriteDialog(world: World, view: View) {
        val popup = PopupMenu(requireActivity(), view)
        // Builds four entries, one per favorite group; for i = 2 the label is the format string
        // filled with 2, and the world is sent to group "worlds2".
        for (i in 1..4) {
            val stringText = getString(R.string.worlds_add_to_favorite_group)
            val group = String.format(stringText, i)
            popup.menu.add(group).setOnMenuItemClickListener {
                viewModel.favoriteWorld(world, "worlds$i")
                true
            }
        }
        popup.show()
    }

    private fun showUnfavoriteDialog(world: World) {
        // Asks for confirmation before unfavorite; a successful removal comes back as a Deleted
        // event, which shows the toast and drops the item.
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setMessage(R.string.unfavorite_world_dialog)
        // set positive button: unfavorite
        alertDialogBuilder.setPositiveButton(R.string.unfavorite) { _, _ ->
            viewModel.unfavorite(world)
        }
        // set negative button: cancel
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel, null)
        // show alert
        alertDialogBuilder.show()
    }

    override fun onUserWorldFavoriteClicked(world: World, origin: View) {
        Logger.d("World favorite clicked")
        with(origin) {
            // In the FAVORITE list, every world is already favorited, so a click offers removal;
            // elsewhere the group picker opens anchored at the clicked view.
            if (worldFragmentType == WorldFragmentType.FAVORITE) {
                showUnfavoriteDialog(world)
            } else {
                showFavoriteDialog(world, this)
            }
        }
    }

    /**
     * These adapter callbacks have no action in this list and are left empty.
     */
    override fun onUserWorldExternalRedirect(worldInstance: WorldInstance) {}
    override fun onUserMarked(position: Int, user: User) {}
    override fun onInstanceClick(worldInstance: WorldInstance) {}
    override fun onSendYourselfAnInviteClick(worldInstance: WorldInstance) {}
    override fun onRememberWorld(worldInstance: WorldInstance) {}

    companion object
}

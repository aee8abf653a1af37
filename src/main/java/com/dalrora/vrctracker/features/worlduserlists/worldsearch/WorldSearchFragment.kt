/*
 * Shows a world search screen. The user submits a query in the toolbar SearchView, the view
 * model's searchRemoteWorlds runs it, and the observers registered in onViewCreated update the
 * loading overlay, the hint text and a three-column grid adapter. Favoriting opens a popup of four
 * folders that calls favoriteWorld, and a Favorited event then hides the overlay and shows a
 * toast. worldAdapter is lateinit, so setupView must have run before any search results arrive.
 * The binding is only valid between onCreateView and onDestroyView.
 */
package com.dalrora.vrctracker.features.worlduserlists.worldsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.orhanobut.logger.Logger
import com.dalrora.userlists.recentworlds.Favorited
import com.dalrora.userlists.usersearch.WorldSearchViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentUserSearchBinding
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.UserListBridgeListener
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.WorldInstanceUserAdapter

class WorldSearchFragment : BaseDaggerAppFragment(), MVPVView,
    SearchView.OnQueryTextListener,
    UserListBridgeListener {

    private var _binding: FragmentUserSearchBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: WorldSearchViewModel
    private var searchView: SearchView? = null

    private lateinit var worldAdapter: WorldInstanceUserAdapter
    /**
     * Holds the last delivered result list; an empty list brings up the search tip.
     */
    private var worlds: List<World> = mutableListOf()

    companion object {
        fun newInstance(): WorldSearchFragment {
            return WorldSearchFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is unused.
        _binding = FragmentUserSearchBinding.inflate(layoutInflater)
        val view = binding.root
        // Without this, onCreateOptionsMenu is never called and no search view gets installed.
        setHasOptionsMenu(true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; any binding access after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WorldSearchViewModel::class.java)
        viewModel.bind(this)

        // A limit event ends the loading state and shows how many seconds remain; other event
        // types are ignored.
        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ApiLimitEvent -> {
                    setDataLoaded()
                    showStandardApiLimiterToast(event.secondsLeft)
                }
                else -> {
                }
            }
        }
        // Loading shows the overlay, and every finishing outcome calls setDataLoaded first, so the
        // overlay is hidden before any error is handled.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Loading -> {
                    showLoadingOverlay()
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
        }

        viewModel.worldEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Favorited -> {
                    hideLoadingOverlay()
                    showToast(R.string.world_favorited)
                }
                else -> {}
            }
        }
        // All observers use viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they touch.
        viewModel.searchedWorldsLiveData.observe(viewLifecycleOwner) {
            Logger.v("got liveData users, size - ${it.size}")
            setDataLoaded()
            worlds = it
            // worlds must be assigned before this call, which decides visibility from it.
            checkIfShouldShowTooltip()
            setDataLoaded()
            parseFetchedData(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes previously added items so only the menu_search entries remain.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        setupSearchView(menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        setTitle(R.string.search_worlds)
        setCurrentActivitySelection(R.id.nav_search_worlds)
        super.onResume()
    }

    override fun setupView() {
        FragmentArgs.inject(this)
        setupAdapter()
    }

    override fun onUserMarked(position: Int, user: User) {
        //NOOP
    }

    /**
     * Returning false keeps default handling, and no search runs while typing, only on submit.
     */
    override fun onQueryTextChange(s: String?) = false

    override fun onQueryTextSubmit(s: String?): Boolean {
        // A null or empty query sends no request, though a whitespace-only query still passes. The
        // submit is reported as handled either way.
        if (s != null && s.isNotEmpty()) {
            viewModel.searchRemoteWorlds(s)
        }
        return true
    }

    override fun onUserWorldFavoriteClicked(world: World, origin: View) {
        showFavoriteDialog(world, origin)
    }

    override fun onRememberWorld(worldInstance: WorldInstance) {
        //NOPE
    }

    override fun onUserWorldExternalRedirect(worldInstance: WorldInstance) {
        //NOPE
    }

    override fun onInstanceClick(worldInstance: WorldInstance) {
        //NOPE
    }

    override fun onSendYourselfAnInviteClick(worldInstance: WorldInstance) {
        //NOPE
    }

    /**
     * An empty result, for example a search with no matches, shows the tip, and a non-empty one
     * removes the text with GONE.
     */
    private fun checkIfShouldShowTooltip() {
        if (worlds.isEmpty()) {
            binding.txtSearchHelp.visibility = View.VISIBLE
            binding.txtSearchHelp.text = getString(R.string.search_tip)
        } else {
            binding.txtSearchHelp.visibility = View.GONE
        }
    }

    private fun parseFetchedData(data: List<World>) {
        worldAdapter.setItemList(data)
    }

    private fun setDataLoaded() {
        hideLoadingOverlay()
        isLoaded = true
        binding.mainContentView.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        worldAdapter = WorldInstanceUserAdapter(
            requireActivity(),
            this,
            isWorldUsersGridMode = true,
            isFullWorldInfoEnabled = true,
            isWorldFavoritesEnabled = true
        )
        // Grid of 3 columns, with the adapter's SpanSizeLookup deciding per item how many of those
        // columns it covers.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanSizeLookup = worldAdapter.SpanSizeLookup()

        binding.itemList.layoutManager = layoutManager
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // relayout of its parent.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = worldAdapter
    }

    private fun setupSearchView(menu: Menu?) {
        val searchItem = menu?.findItem(R.id.action_search)

        var searchViewAndroidActionBar = searchItem?.actionView
        // If the item is missing or its action view is not a SearchView, no listener is set and
        // queries can never be submitted.
        if (searchViewAndroidActionBar is SearchView) {
            searchView = searchViewAndroidActionBar

            searchViewAndroidActionBar.setOnQueryTextListener(this)
        }
    }

    private fun showFavoriteDialog(world: World, origin: View) {
        val popupMenu = PopupMenu(requireActivity(), origin)

        // Folders 1 through 4 inclusive, so folder 2 is labelled with the formatted number 2 and
        // favorited under "worlds2".
        for (folderNumber in 1..4) {
            val groupName = String.format(getString(R.string.worlds_add_to_favorite_group), folderNumber)
            popupMenu.menu.add(groupName).setOnMenuItemClickListener {
                viewModel.favoriteWorld(world, "worlds$folderNumber")
                // Returning true consumes the click so no further menu handling runs.
                true
            }
        }


        popupMenu.show()
    }
}

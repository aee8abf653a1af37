/*
 * Screen that searches users remotely and lists them in a three-column grid. Submitting a
 * non-empty query asks the view model to search, and results come back through the
 * MarkedUserListView callbacks, where onRemoteUsersParsed fills the adapter and asks for world
 * info on the found users. The view model's LiveData streams drive the loading overlay, error
 * reporting, the help text and per-user world details. The view model is created in onAttach so it
 * exists before onViewCreated subscribes, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dalrora.vrctracker.features.worlduserlists.usersearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.dalrora.userlists.markeduserlist.MarkedUserListView
import com.dalrora.userlists.usersearch.UserSearchViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentUserSearchBinding
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.UserListBridgeListener
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.WorldInstanceUserAdapter
import com.dalrora.vrctracker.util.sendToWorldWebLink
import javax.inject.Inject

class UserSearchFragment : BaseDaggerAppFragment(), MarkedUserListView, UserListBridgeListener, SearchView.OnQueryTextListener {
    private var searchView: SearchView? = null
    /**
     * Latest list from viewModel.users, kept so later world updates are applied to it and the help
     * text can follow its emptiness; before the first list arrives, world updates are applied to
     * an empty list.
     */
    private var users: List<User> = ArrayList()
    private lateinit var worldInstanceUserAdapter: WorldInstanceUserAdapter
    private lateinit var viewModel: UserSearchViewModel

    private var _binding: FragmentUserSearchBinding? = null

    @Inject
    internal lateinit var localPreferencesRepository: ILocalPreferencesRepository

    @Inject
    internal lateinit var worldsSingleton: WorldCacheSingleton

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        Logger.d("Marked onCreate")
        _binding = FragmentUserSearchBinding.inflate(layoutInflater)
        val root: View = binding.root
        // Without this the fragment's onCreateOptionsMenu is never called, so the search box would
        // get no listener.
        setHasOptionsMenu(true)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner so they stop at onDestroyView; several of them
        // call setDataLoaded, which reads the binding and would fail once it is null.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { responseEvent ->
            Logger.d("Observing data response")
            // Loading shows the overlay; every other listed outcome first hides it through
            // setDataLoaded and then reports any error.
            when (responseEvent) {
                is Loading -> showLoadingOverlay()
                is Success -> {
                    setDataLoaded()
                }
                is DataError -> {
                    setDataLoaded()
                    processErrorResponse(responseEvent.data)
                }
                is Failure -> {
                    setDataLoaded()
                    processGeneralError(responseEvent.error)
                }
                else -> Logger.d("Unexpected data response event")
            }
        }
        // Each new list is stored, toggles the help text, then goes to the presenter together with
        // a read copy of the cached worlds.
        viewModel.users.observe(viewLifecycleOwner) {
            Logger.d("Parsing all users")
            setDataLoaded()
            users = it
            checkIfShouldShowTooltip()
            viewModel.presenter.prepareUserDataForDisplay(it, worldsSingleton.cachedWorldsCopyForReading, this)
        }
        // Each world update re-applies world info to the current users list.
        viewModel.worldsLiveData.observe(viewLifecycleOwner) { world ->
            viewModel.presenter.setFriendsIndividualWorldInfo(users, world, this)
        }
        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) {
            if (it is ApiLimitEvent) {
                setDataLoaded()
                showStandardApiLimiterToast(it.secondsLeft)
            }
        }
        // Called after all observers are registered, handing the view model this fragment as the
        // target for its callbacks.
        viewModel.bind(this)
    }

    /**
     * The adapter must be built before customizeAdapterSettings, which would otherwise touch the
     * uninitialized lateinit adapter.
     */
    override fun setupView() {
        inflateProgressCircleView()
        setupAdapter()
        customizeAdapterSettings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, which runs before onViewCreated, so the observers above always find
        // it set.
        viewModel = ViewModelProvider(this, viewModelFactory)[UserSearchViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        setTitle(R.string.title_search_users)
        setCurrentActivitySelection(R.id.nav_search_for_users)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing drops any items already in the menu, and inflating menu_search adds
        // action_search before setupSearchView looks it up.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        setupSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onInstanceClick(worldInstance: WorldInstance) {
    }

    override fun onUserWorldExternalRedirect(worldInstance: WorldInstance) {
        // Private worlds get no web link; only public ones are opened from their original location
        // string.
        if (!worldInstance.world.isPrivate) {
            sendToWorldWebLink(requireActivity(), worldInstance.originalLocationString)
        }
    }

    override fun onUserWorldFavoriteClicked(world: World, origin: View) {
    }

    override fun onUserMarked(position: Int, user: User) {
    }

    /**
     * Returning false leaves typing to the SearchView's default handling, so searches run only on
     * submit.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        return false
    }

    override fun onUsersSearched(users: List<User>) {
        Logger.d("Users searched")
        worldInstanceUserAdapter.setItemList(users)
    }

    override fun onListUserUpdated(user: User) {
        worldInstanceUserAdapter.notifyListObjectModified(user)
    }

    /**
     * Shows the found users at once, then passes them with the cached worlds to the view model to
     * fetch world info.
     */
    override fun onRemoteUsersParsed(users: List<User>) {
        setDataLoaded()
        worldInstanceUserAdapter.setItemList(users)
        viewModel.prepareAndFetchEachWorldInfo(worldsSingleton.cachedWorldsCopyForReading, users)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Null or empty queries start no search, yet true is still returned so the submit counts
        // as handled.
        if (query != null && query.isNotEmpty()) {
            viewModel.searchRemoteUsers(query)
        }
        return true
    }

    override fun onRememberWorld(worldInstance: WorldInstance) {
    }

    override fun onSendYourselfAnInviteClick(worldInstance: WorldInstance) {
    }

    private fun checkIfShouldShowTooltip() {
        if (users.isEmpty()) {
            binding.txtSearchHelp.visibility = View.VISIBLE
        } else {
            binding.txtSearchHelp.visibility = View.GONE
        }
    }

    private fun parseFinalUserList(list: List<User>?) {
        setDataLoaded()
        list?.let { users ->
            worldInstanceUserAdapter.setItemList(users)
        }
    }

    private fun setupSearchView(menu: Menu?) {
        val item = menu?.findItem(R.id.action_search)
        if (item != null && item.actionView is SearchView) {
            searchView = item.actionView as SearchView
            searchView?.setOnQueryTextListener(this)
        }
    }

    private fun customizeAdapterSettings() {
        // Preferences are read once per setupView; the rank preference is stored as a disable
        // flag, hence the negation.
        worldInstanceUserAdapter.showWorldIcons = localPreferencesRepository.shouldEnableWorldThumbnailsPref
        worldInstanceUserAdapter.isDisplayRankEnabled = !localPreferencesRepository.shouldDisableRanksPref
    }

    /**
     * Hides the overlay, marks the base fragment loaded and reveals the content; it reads the
     * binding, so it is valid only while the view exists.
     */
    private fun setDataLoaded() {
        hideLoadingOverlay()
        isLoaded = true
        binding.mainContentView.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        // Read once when the adapter is built; a later preference change needs a new adapter to
        // take effect.
        val showWorldInfo = localPreferencesRepository.shouldEnableWorldInfoPref
        val activity = requireActivity()
        worldInstanceUserAdapter = WorldInstanceUserAdapter(
                activity,
                this,
                isWorldUsersGridMode = false,
                isFullWorldInfoEnabled = showWorldInfo,
                isNonFriendsMode = true
        )
        // The adapter's SpanSizeLookup decides how many of the three columns each item spans.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanSizeLookup = worldInstanceUserAdapter.SpanSizeLookup()
        binding.itemList.layoutManager = layoutManager
        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = worldInstanceUserAdapter
    }

    companion object {
        /**
         * Starts the fragment with an empty arguments bundle.
         */
        fun newInstance(): UserSearchFragment {
            val fragment = UserSearchFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}

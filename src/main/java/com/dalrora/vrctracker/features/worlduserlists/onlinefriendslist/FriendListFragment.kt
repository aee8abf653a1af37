/*
 * Shows one kind of friend list (offline, online, on the website, or a favorites group), loading
 * it through FriendListViewModel and handing each raw list to the view model's presenter. The
 * presenter calls back through the FriendListView methods with parsed, sorted, searched or
 * world-grouped results, and the fragment pushes these into a WorldInstanceUserAdapter. Data flows
 * getFriends → viewModel.users → parseUserList → onUsersParsed → decideHowToSortUsers →
 * onUsersSorted or onWorldInstanceUserListReady. The users field, sortType and
 * isWorldUsersGridMode are shared by every observer and menu handler. viewModel must exist before
 * onViewCreated, binding is valid only between onCreateView and onDestroyView, and observers use
 * the adapter, so setupView must have run before any of them fires.
 */
package com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserListEvents
import com.dalrora.userlists.common.UserUpdatedEvent
import com.dalrora.userlists.onlinefriendslist.FriendListResponseEvents
import com.dalrora.userlists.onlinefriendslist.FriendListView
import com.dalrora.userlists.onlinefriendslist.FriendListViewModel
import com.dalrora.userlists.onlinefriendslist.NumberOfInstanceUsersAcquired
import com.dalrora.userlists.onlinefriendslist.SelfInviteFailed
import com.dalrora.userlists.onlinefriendslist.SelfInviteSent
import com.dalrora.userlists.onlinefriendslist.UiState
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.FriendsFragmentType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.model.WorldInstanceUserListObject
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.util.limiter.LimiterEvents
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.PremiumNotPurchased
import com.dalrora.vrctracker.common.viewModel.PremiumResponseEvents
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentFriendsBinding
import com.dalrora.vrctracker.features.worlduserlists.common.BaseItemSearchListFragment
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.UserListBridgeListener
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.WorldInstanceUserAdapter
import com.dalrora.vrctracker.util.sendToWorldWebLink
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements FriendListView for presenter callbacks and UserListBridgeListener for clicks coming
 * from the adapter's rows.
 */
class FriendListFragment : BaseItemSearchListFragment(), FriendListView, UserListBridgeListener {

    /**
     * Nullable backing field so the view can be released in onDestroyView; the non-null accessor
     * below throws if it is read outside the view's lifetime.
     */
    private var _binding: FragmentFriendsBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled in by FragmentArgs.inject in onCreateView; until then it reads ONLINE. It decides
     * which fetch runs, which menu and title are shown, and which stored sort index is used.
     */
    @Arg
    var friendFragmentType: FriendsFragmentType = FriendsFragmentType.ONLINE

    /**
     * Read only by the FAVORITE_FRIENDS branch of getFriends; optional, so it stays empty for the
     * other types.
     */
    @Arg(required = false)
    var friendGroupName: String = ""

    /**
     * Latest full parsed list, replaced only in setExtraUserInfo. Sorting, search, tracked marking
     * and instance updates all start from it, and its elements are changed in place (isMarked,
     * instance capacity and count).
     */
    private var users: MutableList<User> = mutableListOf()

    /**
     * Index into the sort option list. Value 2 is the one decideHowToSortUsers turns into world
     * grouping; setupView overwrites this start value from preferences.
     */
    private var sortType = 2
    /**
     * Assigned in onAttach, before any view callback reads it.
     */
    lateinit var viewModel: FriendListViewModel

    @Inject
    internal lateinit var worldsSingleton: WorldCacheSingleton

    /**
     * Set only by getFriends for ONLINE and cleared once used in onUsersParsed, so instance
     * details are fetched after an explicit fetch and not on every re-emission of the user list.
     */
    private var shouldUpdateInstances: Boolean = false

    lateinit var worldInstanceUserAdapter: WorldInstanceUserAdapter

    /**
     * Reloaded from preferences in setupAdapter and changed by the grid and list menu actions
     * through changeUserMode.
     */
    private var isWorldUsersGridMode: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before friendFragmentType or friendGroupName is read; every later lifecycle
        // callback relies on the injected values.
        FragmentArgs.inject(this)

        Logger.d("onCreateView")
        // Inflated without a parent; the returned root is attached by the fragment machinery.
        _binding = FragmentFriendsBinding.inflate(layoutInflater)
        val root: View = binding.root
        // Without this the options menu callbacks below are never called.
        setHasOptionsMenu(true)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; any later use of binding throws instead of touching a
        // destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("On View Created")

        // Loading shows the spinner; every other event ends the loading state first, and errors
        // are then passed to the base class handlers.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner, { event ->
            Logger.v("data response event")
            when (event) {
                is Loading -> {
                    inflateProgressCircleView()
                    setRefreshActionButtonState(true)
                }
                is Success -> setDataLoaded()
                is DataError -> {
                    setDataLoaded()
                    processErrorResponse(event.data)
                }
                is Failure -> {
                    setDataLoaded()
                    processGeneralError(event.error)
                }
                else -> {
                    setDataLoaded()
                }
            }
        })

        Logger.d("Initiating live data observers")
        // Start of the display pipeline; the lambda parameter shadows the users field, so the
        // fresh list is the one parsed.
        viewModel.users.observe(viewLifecycleOwner, { users: List<User> ->
            parseUserList(users)
        })

        // Marks each user in the current list by whether the tracked list contains an equal User,
        // then gives the adapter the tracked list as well.
        viewModel.trackedUsers.observe(viewLifecycleOwner, { trackedUsers: List<User> ->
            for (user in users) {
                user.isMarked = trackedUsers.contains(user)
            }
            worldInstanceUserAdapter.updateCurrentListFromData(trackedUsers)
        })

        viewModel.userListEvents.observe(viewLifecycleOwner, { event: UserListEvents ->
            if (event is UserUpdatedEvent) {
                worldInstanceUserAdapter.notifyListObjectModified(event.user)
            }
        })

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on the next start; the launch itself ends with the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state: UiState? ->
                    if (state is UiState.UserUpdated) {
                        worldInstanceUserAdapter.updateUserInfo(state.user)
                    } else if (state is UiState.InstanceUpdated) {
                        updateUserListWithInstanceData(state.worldInstance)
                    }
                }
            }
        }

        // The emitted value is ignored; the world data is read from the cache singleton's copy and
        // matched against the current users field.
        viewModel.worldsLiveData.observe(viewLifecycleOwner, {
            val worlds = worldsSingleton.cachedWorldsCopyForReading
            worldInstanceUserAdapter.updateWorldsInfo(worlds)

            viewModel.presenter.setFriendsWorldInfo(users, worlds, this)
        })

        // A rate-limit event also stops the spinner so the list does not look stuck while waiting
        // secondsLeft.
        viewModel.apiLimiterEvents.observe(viewLifecycleOwner, { event: LimiterEvents ->
            if (event is ApiLimitEvent) {
                setDataLoaded()
                showStandardApiLimiterToast(event.secondsLeft)
            }
        })

        viewModel.premiumResponseEvents.observe(viewLifecycleOwner, { event: PremiumResponseEvents ->
            if (event is PremiumNotPurchased) {
                Logger.d("Got premium not purchased event")
                onPremiumNotPurchased()
            }
        })

        // The instance count toast fills the format string with count and maxCapacity; the invite
        // messages take no arguments.
        viewModel.friendListResponseEvents.observe(viewLifecycleOwner, { event: FriendListResponseEvents ->
            if (event is NumberOfInstanceUsersAcquired) {
                val stringToDisplay = resources.getString(R.string.users_in_the_instance)
                showToast(String.format(stringToDisplay, event.count, event.maxCapacity))
            } else if (event is SelfInviteSent) {
                val message = resources.getString(R.string.self_invite_sent)
                showToast(String.format(message))
            } else if (event is SelfInviteFailed) {
                val message = resources.getString(R.string.self_invite_failed)
                showToast(String.format(message))
            }
        })

        // Bound only after all observers are registered, so results the presenter delivers have
        // somewhere to go.
        viewModel.presenter.bind(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the view model and its cached users outlive view recreation;
        // viewModelFactory comes from the base class.
        viewModel = ViewModelProvider(this, viewModelFactory)[FriendListViewModel::class.java]
    }

    /**
     * The title shows a count once a list exists and a plain label before that; WEB always keeps
     * its fixed label, matching setExtraUserInfo skipping the count for WEB.
     */
    override fun onResume() {
        Logger.d("Is all users mode - " + friendFragmentType + " == FriendsFragmentType.OFFLINE")
        when (friendFragmentType) {
            FriendsFragmentType.OFFLINE -> {
                if (users.isEmpty()) {
                    setTitle(R.string.offline_friends)
                } else {
                    displayUserCount(users)
                }
                setCurrentActivitySelection(R.id.nav_all_friends)
            }
            FriendsFragmentType.WEB -> {
                setTitle(R.string.title_online_on_website)
                setCurrentActivitySelection(R.id.nav_online_on_website)
            }
            else -> {
                Logger.d("On resume set title")
                if (users.isEmpty()) {
                    setTitle(R.string.title_online_friends)
                } else {
                    displayUserCount(users)
                }
                setCurrentActivitySelection(R.id.nav_online_friends)
            }
        }
        // Tracked marks are refreshed only when there is a list to apply them to.
        if (users.isNotEmpty()) {
            viewModel.fetchTrackedUsers()
        }

        checkShouldHideAd()

        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so items inflated by an earlier call are not duplicated; OFFLINE and the
        // default types share the same menu and only WEB differs.
        menu.clear()
        setOptionsMenu(menu)
        when (friendFragmentType) {
            FriendsFragmentType.OFFLINE -> {
                inflater.inflate(R.menu.menu_friends, menu)
            }
            FriendsFragmentType.WEB -> {
                inflater.inflate(R.menu.menu_web_friends, menu)
            }
            else -> {
                inflater.inflate(R.menu.menu_friends, menu)
            }
        }
        // If data is still loading when the menu is created, the refresh button starts in its busy
        // state.
        if (!isLoaded) {
            setRefreshActionButtonState(true)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The names are crossed on purpose in effect: grid mode shows the list-mode item, offering
        // a switch to the other mode, and list mode shows the grid-mode item. The ?. calls
        // tolerate a menu that lacks these items.
        val gridModeOption = menu.findItem(R.id.action_list_mode)
        val listModeOption = menu.findItem(R.id.action_grid_mode)

        if (isWorldUsersGridMode) {
            gridModeOption?.isVisible = true
            listModeOption?.isVisible = false
        } else {
            gridModeOption?.isVisible = false
            listModeOption?.isVisible = true
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Handled items still fall through to super at the end; only unknown ids return early.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_sort -> {
                // The popup is anchored to the action bar view with the sort id, looked up in the
                // activity's hierarchy.
                val menuItemView = requireActivity().findViewById<View>(R.id.action_sort)
                showSortPopup(menuItemView)
            }
            R.id.action_update -> {
                setRefreshActionButtonState(true)
                getFriends()
            }
            R.id.action_grid_mode -> {
                changeUserMode(true)
            }
            R.id.action_list_mode -> {
                changeUserMode(false)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Order matters: setupAdapter reads the grid mode preference and builds the adapter that
     * customizeAdapterSettings and the observers then use.
     */
    override fun setupView() {
        Logger.d("Calling setup view")
        inflateProgressCircleView()
        setupAdapter()
        customizeAdapterSettings()
        initSwipeRefresh()

        // Only OFFLINE starts from the offline index here. Every other type, including WEB and
        // FAVORITE_FRIENDS, starts from the online index.
        sortType = if (friendFragmentType != FriendsFragmentType.OFFLINE) {
            localPreferencesRepository.friendsSortingIndex
        } else {
            localPreferencesRepository.offlineFriendsSortingIndex
        }

        // only try to refresh if there is no cache
        if (viewModel.users.value == null) {
            getFriends()
        }

        checkHasPremium()
    }

    /**
     * Presenter callback after prepareUserDataForDisplay. For ONLINE, world info is requested for
     * users' worlds using the cache, and instance info only when the last fetch asked for it.
     */
    override fun onUsersParsed(users: List<User>) {
        setExtraUserInfo(users.toMutableList())

        if (friendFragmentType == FriendsFragmentType.ONLINE) {
            viewModel.prepareAndFetchEachWorldInfo(
                worldsSingleton.cachedWorldsCopyForReading,
                users
            )
            if (shouldUpdateInstances) {
                viewModel.prepareFetchEachInstanceInfo(users)
                shouldUpdateInstances = false
            }
        }
    }

    /**
     * Replaces the shared list, then re-sorts it. WEB skips the count so its fixed title from
     * onResume stays.
     */
    private fun setExtraUserInfo(newUserList: MutableList<User>) {
        users = newUserList
        decideHowToSortUsers(newUserList)
        if (friendFragmentType != FriendsFragmentType.WEB) {
            displayUserCount(users)
        }
    }

    /**
     * World-grouped result: replaces the adapter's content outright rather than animating.
     */
    override fun onWorldInstanceUserListReady(listObjects: List<WorldInstanceUserListObject>) {
        Logger.v("World instance data ready")
        setDataLoaded()
        worldInstanceUserAdapter.setItemList(listObjects)
    }

    /**
     * animateTo moves from the list set just before sorting in decideHowToSortUsers to the sorted
     * order.
     */
    override fun onUsersSorted(users: List<User>) {
        Logger.d("Users sorted")
        setDataLoaded()
        worldInstanceUserAdapter.animateTo(users)
    }

    /**
     * Search results go through the same sort path but do not replace the users field, so later
     * searches and sorts still start from the full list.
     */
    override fun onUsersSearched(users: List<User>) {
        decideHowToSortUsers(users.toMutableList())
    }

    override fun onListUserUpdated(user: User) {
        worldInstanceUserAdapter.notifyListObjectModified(user)
    }

    override fun onUserWorldExternalRedirect(worldInstance: WorldInstance) {
        // Private worlds open no web link; nothing happens for them.
        if (!worldInstance.world.isPrivate) {
            sendToWorldWebLink(requireActivity(), worldInstance.originalLocationString)
        }
    }

    override fun onInstanceClick(worldInstance: WorldInstance) {
        viewModel.getInstanceData(worldInstance.world.id, worldInstance.fullId)
    }

    override fun onUserWorldFavoriteClicked(world: World, origin: View) {
        // not handled in this list
    }

    override fun onRememberWorld(worldInstance: WorldInstance) {
        // Stored on the shared world cache singleton, so it outlives this fragment.
        worldsSingleton.inviteWorld = worldInstance
        showToast(R.string.world_remembered)
    }

    override fun onSendYourselfAnInviteClick(worldInstance: WorldInstance) {
        // The toasts for SelfInviteSent and SelfInviteFailed come from the
        // friendListResponseEvents observer.
        viewModel.inviteYourself(worldInstance)
    }

    override fun onUserMarked(position: Int, user: User) {
        // The position is not used; the mark is toggled by user.
        viewModel.toggleUserMarkStatus(user)
    }

    override fun processSearchQuery(query: String?) {
        // Search always runs over the full users field; matches come back through onUsersSearched.
        viewModel.presenter.processSearchQuery(query, users, this)
    }

    //region private methods

    private fun checkHasPremium() {
        // Premium users skip both billing and ads. Without Play services no purchase can be
        // checked, so ads are shown at once.
        if (!localPreferencesRepository.isPremium) {
            // check if google play services are available
            if (isGooglePlayServicesAvailable()) {
                Logger.d("Google play services available")
                // initiate purchase process
                val context = activity?.applicationContext
                // `!!` throws if the fragment has no activity at this point.
                viewModel.initiateBilling(context!!, false)
            } else {
                Logger.d("Google play services not available")
                onPremiumNotPurchased()
            }
        }
    }

    /**
     * Uses binding, so it only works while the view exists.
     */
    private fun onPremiumNotPurchased() {
        Logger.d("Got premium not purchased")
        val activity = requireActivity()
        attachAndStartAdsOrShowConsentForm(activity, binding.mainContentView)
        setAdPaddingToView(binding.itemList)
    }

    /**
     * Three paths. WEB always sorts with the default offline sort type and the offline flag true,
     * ignoring sortType. Grid mode with sortType 2 for a non-OFFLINE type groups by world instance
     * and answers via onWorldInstanceUserListReady. Every other case sorts by sortType, offline
     * flag true only for OFFLINE. Example: ONLINE in list mode with sortType 2 takes the last
     * path. setItemList runs first so animateTo has a starting list.
     */
    private fun decideHowToSortUsers(users: MutableList<User>) {
        if (friendFragmentType == FriendsFragmentType.WEB) {
            worldInstanceUserAdapter.setItemList(users)
            viewModel.presenter.sortUsers(
                users,
                ConstValues.DEFAULT_OFFLINE_FRIENDS_SORT_TYPE,
                this,
                true,
                localPreferencesRepository.isStarredAlwaysFirstEnabled
            )
        } else if (isWorldUsersGridMode && sortType == 2 && friendFragmentType != FriendsFragmentType.OFFLINE) { // sort by world and not offline
            viewModel.presenter.transformIntoWorldInstanceUserFlatObjectList(
                users,
                this,
                localPreferencesRepository.isStarredAlwaysFirstEnabled
            )
        } else {
            worldInstanceUserAdapter.setItemList(users)
            viewModel.presenter.sortUsers(
                users,
                sortType,
                this,
                friendFragmentType == FriendsFragmentType.OFFLINE,
                localPreferencesRepository.isStarredAlwaysFirstEnabled
            )
        }
    }

    /**
     * Persists the mode, updates the adapter and rebuilds the list through setExtraUserInfo so the
     * new layout takes effect; invalidating the menu reruns onPrepareOptionsMenu to swap the
     * toggle items.
     */
    private fun changeUserMode(isGridMode: Boolean) {
        isWorldUsersGridMode = isGridMode
        localPreferencesRepository.friendsWorldViewModeEnabled = isGridMode
        worldInstanceUserAdapter.isWorldUsersGridMode = isWorldUsersGridMode
        setExtraUserInfo(users)
        activity?.invalidateOptionsMenu()
    }

    private fun customizeAdapterSettings() {
        // Both adapter flags come straight from preferences; ranks are shown unless the disable
        // preference is set.
        worldInstanceUserAdapter.showWorldIcons = localPreferencesRepository.shouldEnableWorldThumbnailsPref
        worldInstanceUserAdapter.isDisplayRankEnabled = !localPreferencesRepository.shouldDisableRanksPref
    }

    /**
     * For ONLINE the flag is set before the fetch so onUsersParsed requests instance info when the
     * result arrives. Types not listed start no fetch.
     */
    private fun getFriends() {
        when (friendFragmentType) {
            FriendsFragmentType.OFFLINE -> {
                viewModel.fetchAllOfflineUsersPaginated()
            }
            FriendsFragmentType.ONLINE -> {
                Logger.d("Setting should update instances")
                shouldUpdateInstances = true
                viewModel.fetchAllOnlineUsersPaginated()
            }
            FriendsFragmentType.WEB -> {
                viewModel.fetchAllActiveUsers()
            }
            FriendsFragmentType.FAVORITE_FRIENDS -> {
                viewModel.fetchFavoriteUsersFromGroup(friendGroupName)
            }
            else -> {}
        }
    }

    /**
     * isLoaded is what onCreateOptionsMenu checks to decide the refresh button's initial state.
     */
    private fun setDataLoaded() {
        isLoaded = true
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE

        setRefreshActionButtonState(false)
    }

    /**
     * Passes whether the list is OFFLINE or WEB, plus cached worlds and users, so the presenter
     * can fill in details; the result returns through onUsersParsed.
     */
    private fun parseUserList(users: List<User>) {
        viewModel.presenter.prepareUserDataForDisplay(
            users,
            worldsSingleton.cachedWorldsCopyForReading,
            this,
            friendFragmentType == FriendsFragmentType.OFFLINE,
            friendFragmentType == FriendsFragmentType.WEB,
            worldsSingleton.cachedUsersCopyForReading
        )
    }

    /**
     * Leaves the title unchanged for an empty list or a non-AppCompat host. Example: 12 OFFLINE
     * users fill the offline count string with 12; every other type uses the online count string.
     */
    private fun displayUserCount(users: MutableList<User>) {
        Logger.v("Displaying user count")
        if (users.isNotEmpty() && activity is AppCompatActivity) {
            var title: String
            if (friendFragmentType == FriendsFragmentType.OFFLINE) {
                title = String.format(
                    resources.getString(R.string.title_offline_friends_count),
                    users.size
                )
            } else {
                title =
                    String.format(resources.getString(R.string.title_online_friends_count), users.size)
            }
            (activity as AppCompatActivity?)?.supportActionBar?.title = title
        }
    }

    /**
     * The last two flags tell the adapter whether the list is WEB or ONLINE; the rest come from
     * preferences or are fixed.
     */
    private fun setupAdapter() {
        isWorldUsersGridMode = localPreferencesRepository.friendsWorldViewModeEnabled
        val showWorldInfo = localPreferencesRepository.shouldEnableWorldInfoPref
        val isCompactGridWorld = localPreferencesRepository.isCompactGridWorldEnabled
        val shouldDisableGridWorldDescription =
            localPreferencesRepository.isShouldDisableGridWorldDescription
        worldInstanceUserAdapter = WorldInstanceUserAdapter(
            requireActivity(),
            this,
            isWorldUsersGridMode,
            showWorldInfo,
            false,
            false,
            isCompactGridWorld,
            shouldDisableGridWorldDescription,
            false,
            false,
            false,
            false,
            friendFragmentType == FriendsFragmentType.WEB,
            friendFragmentType == FriendsFragmentType.ONLINE
        )
        // A 3-column grid whose per-item span comes from the adapter's SpanSizeLookup, so list and
        // grid rows share one layout manager.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanSizeLookup = worldInstanceUserAdapter.SpanSizeLookup()
        binding.itemList.layoutManager = layoutManager
        // The cast assumes the list still uses a SimpleItemAnimator and throws otherwise.
        val animator: RecyclerView.ItemAnimator? = binding.itemList.itemAnimator
        // prevents blinking
        (animator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // The list's size does not depend on its content, so RecyclerView can skip relayout on
        // content changes.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = worldInstanceUserAdapter
    }

    private fun initSwipeRefresh() {
        // The swipe spinner is cleared by setDataLoaded once a response event arrives.
        binding.refreshLayout.setOnRefreshListener {
            Logger.d("swipe refresh")
            getFriends()
        }
    }

    /**
     * The stored index for the current type picks which option gets the selected indicator;
     * OFFLINE has its own option list and index.
     */
    private fun showSortPopup(v: View) {
        val type: Int
        // As in setupView, only OFFLINE reads the offline index here. All other types read the
        // online index.
        type = if (friendFragmentType == FriendsFragmentType.OFFLINE) {
            localPreferencesRepository.offlineFriendsSortingIndex
        } else {
            localPreferencesRepository.friendsSortingIndex
        }
        val popup = PopupMenu(activity, v)

        var options: List<String?> = if (friendFragmentType == FriendsFragmentType.OFFLINE) {
            ConstValues.OFFLINE_FRIENDS_SORT_TYPES_STRING.map { context?.getString(it) }
        } else {
            ConstValues.FRIENDS_SORT_TYPES_STRING.map { context?.getString(it) }
        }

        // Each item's id equals its position in the options list, so the clicked id is the sort
        // index. Example: a stored index of 1 appends the indicator to the second option.
        options.forEachIndexed { index, option ->
            var addition = ""
            if (index == type) {
                addition = getString(R.string.menu_filter_selected_indicator) // check mark
            }
            popup.menu.add(index, index, index, option + addition)
        }

        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            sortFriendsList(
                users,
                menuItem.itemId,
                friendFragmentType == FriendsFragmentType.OFFLINE
            )
            true
        }
        popup.show()
    }

    /**
     * Negative indices are ignored. Otherwise the index is kept, saved under the OFFLINE or online
     * preference key, and the list re-sorted.
     */
    private fun sortFriendsList(
        users: MutableList<User>,
        sortType: Int,
        shouldUseOfflineSorting: Boolean
    ) {
        Logger.d("Sorting offline mode - $shouldUseOfflineSorting")
        if (sortType < 0) {
            return
        }
        this.sortType = sortType
        cacheSortingMethod(sortType, shouldUseOfflineSorting)
        decideHowToSortUsers(users)
    }

    /**
     * Copies capacity and user count into every user in that instance, so several friends sharing
     * it are all updated before the adapter refreshes its instance views.
     */
    fun updateUserListWithInstanceData(instance: WorldInstance) {
        for (user in users) {
            val userFullInstanceId = user.instance.fullId
            if (userFullInstanceId == instance.fullId) {
                user.instance.capacity = instance.capacity
                user.instance.numberOfUsers = instance.numberOfUsers
            }
        }
        worldInstanceUserAdapter.updateInstanceInfo(instance)
    }

    /**
     * Writes to the same key that setupView and showSortPopup read for this type, keeping the
     * stored choice consistent across restarts.
     */
    private fun cacheSortingMethod(sortType: Int, shouldUseOfflineSorting: Boolean) {
        if (shouldUseOfflineSorting) {
            localPreferencesRepository.offlineFriendsSortingIndex = sortType
        } else {
            localPreferencesRepository.friendsSortingIndex = sortType
        }
    }

    //endregion private methods
}

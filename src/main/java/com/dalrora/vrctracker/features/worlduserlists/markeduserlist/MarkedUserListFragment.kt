/*
 * Shows the tracked users in a three-column grid and lets the user start or stop a background
 * tracking service from the floating action button. onAttach creates the view model, and
 * onViewCreated subscribes to its LiveData streams and builds two broadcast receivers. setupView
 * wires the adapter and starts the first load. User lists go through the presenter, whose
 * callbacks (onRemoteUsersParsed, onUsersSearched, onListUserUpdated) push rows into
 * WorldInstanceUserAdapter. World details then arrive through worldsLiveData and are merged into
 * the rows. The receivers are registered in onResume and unregistered in onPause, and they swap
 * the button's bell icon when the service reports starting or ending.
 */
package com.dalrora.vrctracker.features.worlduserlists.markeduserlist

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserListEvents
import com.dalrora.userlists.common.UserUpdatedEvent
import com.dalrora.userlists.markeduserlist.MarkedUserListView
import com.dalrora.userlists.markeduserlist.MarkedUserListViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.VrcApp
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import com.dalrora.vrctracker.common.util.getDrawableFromAttribute
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentMarkedUsersBinding
import com.dalrora.vrctracker.features.tracking.VrcTrackingService
import com.dalrora.vrctracker.features.worlduserlists.common.BaseItemSearchListFragment
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.UserListBridgeListener
import com.dalrora.vrctracker.features.worlduserlists.common.adapter.WorldInstanceUserAdapter
import com.dalrora.vrctracker.util.sendToWorldWebLink
import javax.inject.Inject

/**
 * Displays the users that are marked for tracking
 */
class MarkedUserListFragment : BaseItemSearchListFragment(), MarkedUserListView, UserListBridgeListener {

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws, so every observer is tied to viewLifecycleOwner and the receivers are
     * removed in onPause.
     */
    private val binding: FragmentMarkedUsersBinding get() = _binding!!

    /**
     * Assigned in onAttach, which runs before onViewCreated reads it.
     */
    private lateinit var viewModel: MarkedUserListViewModel

    /**
     * Cleared in onDestroyView so the fragment does not keep views alive after they are destroyed.
     */
    private var _binding: FragmentMarkedUsersBinding? = null

    private lateinit var worldInstanceUserAdapter: WorldInstanceUserAdapter

    @Inject
    internal lateinit var worldsSingleton: WorldCacheSingleton

    /**
     * Full list from the last viewModel.users emission. Search and world matching read this list
     * rather than the adapter contents, which may be a filtered subset.
     */
    private var users: List<User> = arrayListOf()

    /**
     * Replaced in setupView by the stored friendsSortingIndex, so the initial 2 only holds until
     * then.
     */
    private var sortType = 2

    /**
     * Both receivers are created in onViewCreated, registered in onResume and unregistered in
     * onPause; they must exist before the first onResume.
     */
    private lateinit var serviceStartBroadcastListener: BroadcastReceiver
    private lateinit var serviceOverBroadcastListener: BroadcastReceiver

    /**
     * Built once in setupView; starting and stopping through the same intent makes stopService
     * target the service that startService launched.
     */
    private lateinit var vrcTrackingIntent: Intent

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. A grant still goes through startTracking, which also checks
     * whether app notifications are switched on.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startTracking()
            } else {
                showToast(R.string.marked_users_notifications_disabled)
            }
        }

    companion object {
        fun newInstance(): MarkedUserListFragment {
            // The arguments bundle is empty; the fragment reads no arguments.
            val args = Bundle()
            val fragment = MarkedUserListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.d("Marked onCreate")
        _binding = FragmentMarkedUsersBinding.inflate(layoutInflater)
        val view = binding.root
        // Without this call the host never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { response ->
            Logger.d("Observing data response")
            // Loading only turns on the refresh spinner. Success, DataError and Failure all call
            // setDataLoaded first, so the progress views are hidden even when an error follows.
            when (response) {
                is Loading -> setRefreshActionButtonState(true)
                is Success -> setDataLoaded()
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

        viewModel.users.observe(viewLifecycleOwner) { userList ->
            Logger.d("Parsing all users")
            // Stored before the tooltip check, which reads the field. For an empty list the help
            // text becomes visible and the presenter still prepares an empty display list.
            users = userList
            checkIfShouldShowTooltip()
            parseFinalUserList(userList)
        }

        viewModel.userListEvents.observe(viewLifecycleOwner) { userListEvent: UserListEvents ->
            if (userListEvent is UserUpdatedEvent) {
                // Hands the updated user to the adapter's notifyListObjectRemoved.
                worldInstanceUserAdapter.notifyListObjectRemoved(userListEvent.user)
            }
        }

        viewModel.worldsLiveData.observe(viewLifecycleOwner) { world ->
            onListWorldUpdated(world)
            viewModel.presenter.setFriendsIndividualWorldInfo(users, world, this)
        }

        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) {
            // Stops all loading indicators and reports how many seconds remain before requests are
            // allowed again.
            if (it is ApiLimitEvent) {
                setDataLoaded()
                showStandardApiLimiterToast(it.secondsLeft)
            }
        }

        // The start broadcast shows the bell-off icon (tracking running) and the end broadcast
        // shows the bell icon, so the button follows the service even when the service stops by
        // itself.
        serviceStartBroadcastListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Logger.d("Getting service start broadcast")
                val drawable = getDrawableFromAttribute(this@MarkedUserListFragment, R.attr.drawableBellOffRef)
                binding.fab.setImageDrawable(drawable)
            }
        }

        serviceOverBroadcastListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Logger.d("Getting service over broadcast")
                val drawable = getDrawableFromAttribute(this@MarkedUserListFragment, R.attr.drawableBellRef)
                binding.fab.setImageDrawable(drawable)
            }
        }

        // Bound after every observer is registered, so presenter callbacks can reach this view.
        viewModel.presenter.bind(this)
    }

    override fun setupView() {
        // The order matters: the intent must exist before the click listener can use it, and the
        // adapter must exist before its settings are applied and before any data arrives.
        vrcTrackingIntent = Intent(activity, VrcTrackingService::class.java)
        inflateProgressCircleView()
        setupAdapter()
        customizeAdapterSettings()
        initSwipeRefresh()
        sortType = localPreferencesRepository.friendsSortingIndex
        // Only the first load forces both local and remote fetches; after that, onResume takes
        // care of refreshing.
        if (!isLoaded) {
            getMarkedFriendData()
        }
        setClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MarkedUserListViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        setTitle(R.string.title_tracking)
        setCurrentActivitySelection(R.id.nav_tracking)
        // Re-reads the tracker state from the application, because broadcasts sent while paused
        // were not received.
        setFabButtonState()
        enableBroadcastListeners()
        // On returning with data already shown, local users are reloaded and the view model
        // decides whether a remote fetch is allowed right now.
        if (isLoaded) {
            viewModel.fetchLocalUsers()
            viewModel.checkSafeFetchUpdateRemoteUsers()
        }
    }

    override fun onPause() {
        super.onPause()
        disableBroadcastListeners()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items added by others before inflating this fragment's menu, so entries do not
        // pile up.
        menu.clear()
        setOptionsMenu(menu)
        inflater.inflate(R.menu.menu_marked_users, menu)
        // Keeps the refresh action spinning until the first setDataLoaded.
        if (!isLoaded) {
            setRefreshActionButtonState(true)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A refresh turns the spinner on and fetches remote users; both branches take their return
        // value from super.
        return if (item.itemId == R.id.action_update) {
            Logger.d("On update clicked")
            setRefreshActionButtonState(true)
            viewModel.fetchRemoteUsers()
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)

        }
    }

    override fun onUserMarked(position: Int, user: User) {
        // Any mark toggle in this list removes the user from the marked set.
        viewModel.removeUserFromMarked(user)
    }

    override fun onUserWorldExternalRedirect(worldInstance: WorldInstance) {
        // Clicks on private worlds are ignored, so no web link is opened for them.
        if (!worldInstance.world.isPrivate) {
            requireActivity().sendToWorldWebLink(worldInstance.originalLocationString)
        }
    }

    override fun onInstanceClick(worldInstance: WorldInstance) {
        //not used
    }

    override fun onUserWorldFavoriteClicked(world: World, origin: View) {
        //not supported/used here
    }

    override fun onRememberWorld(worldInstance: WorldInstance) {
        //not supported/used here
    }

    override fun onSendYourselfAnInviteClick(worldInstance: WorldInstance) {
        //not supported/used here
    }

    override fun processSearchQuery(s: String?) {
        Logger.d("Marked users lise size for search - " + users.size)
        // Searches the full stored list; the result comes back through onUsersSearched.
        viewModel.presenter.processSearchQuery(s, users, this)
    }

    override fun onUsersSearched(users: List<User>) {
        Logger.d("Users searched")
        worldInstanceUserAdapter.setItemList(users)
    }

    override fun onListUserUpdated(user: User) {
        worldInstanceUserAdapter.notifyListObjectModified(user)
    }

    /**
     * Presenter callback: shows the parsed users, then asks the view model to fetch each user's
     * world with the cached worlds as a starting point. The results arrive through worldsLiveData.
     */
    override fun onRemoteUsersParsed(users: List<User>) {
        setDataLoaded()
        worldInstanceUserAdapter.setItemList(users)
        viewModel.prepareAndFetchEachWorldInfo(worldsSingleton.cachedWorldsCopyForReading, users)
    }

    private fun checkIfShouldShowTooltip() {
        // Shows the tracking help text only when no users are marked.
        if (users.isEmpty()) {
            binding.txtTrackingHelp.visibility = View.VISIBLE
        } else {
            binding.txtTrackingHelp.visibility = View.GONE
        }
    }

    private fun parseFinalUserList(userList: List<User>) {
        Logger.d("Setting final user list")
        // Passes the cached worlds so that known world details can be attached before any remote
        // fetch.
        viewModel.presenter.prepareUserDataForDisplay(userList, worldsSingleton.cachedWorldsCopyForReading, this)
    }

    private fun setClickListeners() {
        // Chooses the action from VrcApp.isTrackerOn rather than from the icon being shown.
        binding.fab.setOnClickListener {
            //check if tracker is on
            val vrcApp = requireActivity().application as VrcApp
            if (!vrcApp.isTrackerOn) {
                checkPermissionToStartTracking()
            } else {
                stopTracking()
            }
        }
    }

    private fun onListWorldUpdated(world: World) {
        worldInstanceUserAdapter.updateWorldInfo(world)
    }

    private fun customizeAdapterSettings() {
        // Both adapter flags come from the user's preferences; rank display is the inverse of the
        // disable-ranks setting.
        worldInstanceUserAdapter.showWorldIcons =
            localPreferencesRepository.shouldEnableWorldThumbnailsPref
        worldInstanceUserAdapter.isDisplayRankEnabled = !localPreferencesRepository.shouldDisableRanksPref
    }

    private fun getMarkedFriendData() {
        viewModel.forceFetchLocalAndRemoteUsers()
    }

    /**
     * The logic to hide progress bar view, display user data, stop any scanning animation  and stop pull refresh if loading
     */
    private fun setDataLoaded() {
        // Setting isLoaded makes later onResume calls refresh instead of force-fetching, and stops
        // onCreateOptionsMenu from turning the spinner on.
        isLoaded = true
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE
        setRefreshActionButtonState(false)
    }

    private fun setupAdapter() {
        val showWorldInfo = localPreferencesRepository.shouldEnableWorldInfoPref

        worldInstanceUserAdapter = WorldInstanceUserAdapter(
            requireActivity(), this
            , false
            , showWorldInfo
            , false
            , false
            , false
            , false
        )

        // Three columns; the adapter's SpanSizeLookup decides how many of the three each item
        // takes.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanSizeLookup = worldInstanceUserAdapter.SpanSizeLookup()
        binding.itemList.layoutManager = layoutManager
        // removing blinking effect on updates if the same object updated
        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Lets RecyclerView skip relayout of itself when only the adapter contents change.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = worldInstanceUserAdapter

    }

    private fun initSwipeRefresh() {
        // The pull-to-refresh indicator is cleared in setDataLoaded once a response arrives.
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchRemoteUsers() }
    }

    private fun setFabButtonState() {
        Logger.d("setting proper fab state")
        val vrcApp = requireActivity().application as VrcApp
        if (vrcApp.isTrackerOn) {
            val drawable = getDrawableFromAttribute(this, R.attr.drawableBellOffRef)
            binding.fab.setImageDrawable(drawable)
        } else {
            val drawable = getDrawableFromAttribute(this, R.attr.drawableBellRef)
            binding.fab.setImageDrawable(drawable)
        }

    }

    /**
     * Three outcomes. Below API 33, or when the permission is already granted, tracking starts at
     * once. After an earlier denial that warrants a rationale, an explanation dialog is shown.
     * Otherwise the system prompt is launched. The inner API checks repeat the outer condition.
     */
    private fun checkPermissionToStartTracking() {
        // the notification permission only exists from API 33 on
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                requireActivity(),
                POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    showExplanationForNotifications()
                }
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermission()
                }
            }
        } else {
            startTracking()
        }
    }

    private fun showExplanationForNotifications() {
        // Show an explanation to the user asynchronously. If the user
        // confirms, try the request again.
        val builder = AlertDialog.Builder(requireActivity())
        // Pressing OK asks for the permission again. Dismissing the dialog does nothing, so
        // tracking is not started.
        builder.setTitle("Permission Needed")
        builder.setMessage(
            "Permission is needed to start showing notifications. " +
                    "You can always grant/revoke permissions later from android settings."
        )
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            //try to setup notifications again
            requestPermission()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun requestPermission() {
        requestNotificationPermissionLauncher.launch(POST_NOTIFICATIONS)
    }

    private fun startTracking() {
        // Even with the runtime permission, app notifications may be switched off in settings. In
        // that case only a toast is shown, the service is not started and the icon stays the same.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (!areNotificationsEnabled) {
            showToast(R.string.marked_users_notifications_disabled)
        } else {
            Logger.d("Setting fab to proper UI and starting service")
            val drawable = getDrawableFromAttribute(this, R.attr.drawableBellOffRef)
            // The icon changes before the service confirms anything; the later start broadcast
            // sets the same icon. A null activity skips the start silently.
            binding.fab.setImageDrawable(drawable)
            this.activity?.startService(vrcTrackingIntent)
        }
    }

    private fun stopTracking() {
        Logger.d("Stopping tracking and setting fab UI")
        val drawable = getDrawableFromAttribute(this, R.attr.drawableBellRef)
        // The icon is reset right away, without waiting for the end broadcast.
        binding.fab.setImageDrawable(drawable)
        this.activity?.stopService(vrcTrackingIntent)
    }

    private fun enableBroadcastListeners() {
        // These action strings must match the ones the tracking service broadcasts.
        // LocalBroadcastManager delivers only within this process.
        val intentFilterServiceOverBroadcast = IntentFilter("ACTION_TRACKING_END")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(serviceOverBroadcastListener, intentFilterServiceOverBroadcast)
        val intentFilterServiceStartBroadcast = IntentFilter("ACTION_TRACKING_START")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(serviceStartBroadcastListener, intentFilterServiceStartBroadcast)
    }

    private fun disableBroadcastListeners() {
        // Removing the receivers here, before onDestroyView, means neither receiver can touch the
        // binding after the view is gone.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(serviceOverBroadcastListener)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(serviceStartBroadcastListener)
    }

}

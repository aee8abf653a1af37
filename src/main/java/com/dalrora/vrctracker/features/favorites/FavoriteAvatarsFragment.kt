/*
 * Shows the user's favorite avatars in a vertical list and lets them refresh it, open an avatar,
 * unfavorite one, add one by id, or back up all of them, with FavoriteAvatarsViewModel doing the
 * loading and changes. onViewCreated gets the view model and observes four LiveData streams:
 * API-limit events, request status, the avatar list and favorite/unfavorite results. Fetches start
 * from onResume, swipe-to-refresh, the update menu item and a successful favorite. They pass the
 * VRChat Plus flag that setupView reads. Every event that ends a request goes through
 * setDataLoaded, which clears the loading indicators and shows the list.
 */
package com.dalrora.vrctracker.features.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.orhanobut.logger.Logger
import com.dalrora.avatars.FavoriteAvatarsViewModel
import com.dalrora.favorites.Favorited
import com.dalrora.favorites.Unfavorited
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.CustomMessage
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentGenericListBinding
import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity
import javax.inject.Inject

class FavoriteAvatarsFragment : BaseDaggerAppFragment(), MVPVView, FavoriteAvatarListBridgeListener {

    /**
     * Read in setupView to set isVrchatPlus.
     */
    @Inject internal lateinit var localProfileRepository: ILocalProfileRepository

    /**
     * Assigned only in setupAdapter, so the list and unfavorite observers need setupView to have
     * run before they fire, or they throw UninitializedPropertyAccessException.
     */
    private lateinit var avatarAdapter: FavoriteAvatarAdapter
    private lateinit var viewModel: FavoriteAvatarsViewModel

    private var _binding: FragmentGenericListBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Stays false until setupView reads the profile. It goes to every fetch and is fixed into the
     * adapter when the adapter is built.
     */
    private var isVrchatPlus = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGenericListBinding.inflate(inflater)
        val rootView = binding.root
        // Without this the menu callbacks below would not be invoked.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentArgs.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[FavoriteAvatarsViewModel::class.java]
        // Passes this fragment to the view model as its MVPVView.
        viewModel.init(this)

        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ApiLimitEvent -> {
                    Logger.d("on api limit event")
                    // A throttled request delivers no data, so the loading state has to be ended
                    // here.
                    setDataLoaded()
                    showStandardApiLimiterToast(event.secondsLeft)
                }
            }
        }

        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Loading -> {
                    inflateProgressCircleView()
                    setRefreshActionButtonState(true)
                }

                is Success -> {
                    Logger.d("got on success")
                    setDataLoaded()
                }

                is DataError -> {
                    Logger.d("got on dataError")
                    setDataLoaded()
                    processErrorResponse(event.data)
                }

                is Failure -> {
                    Logger.d("got on failure")
                    setDataLoaded()
                    processGeneralError(event.error)
                }

                is CustomMessage -> {
                    // Does not call setDataLoaded, so any loading indicator stays as it was.
                    showToast(event.message)
                }

                else -> {
                    Logger.d("got unknown response event")
                }
            }
        }

        viewModel.favoriteAvatars.observe(viewLifecycleOwner) { response ->
            Logger.d("got paged liveData avatars, size - ${response.size}")
            setDataLoaded()
            // Replaces the adapter's contents with a mutable copy of the response.
            avatarAdapter.setList(response.toMutableList())
        }

        viewModel.avatarEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Unfavorited -> {
                    setDataLoaded()
                    // Removes the single row locally instead of reloading. A new favorite, by
                    // contrast, triggers a full refetch.
                    onAvatarUnfavorited(event.avatar)
                }

                is Favorited -> {
                    setDataLoaded()
                    getAvatars()
                    showToast(R.string.avatar_favorited)
                }
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps repeated menu creation from stacking duplicate items.
        menu.clear()
        setOptionsMenu(menu)
        inflater.inflate(R.menu.menu_favorite_avatars, menu)

        // isLoaded is set by setDataLoaded. If the menu is built while a load is still running,
        // the refresh button shows its busy state.
        if (!isLoaded) setRefreshActionButtonState(true)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Forced visible each time the menu is prepared.
        menu.findItem(R.id.add_all_avatars_to_backup_action)?.isVisible = true
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_update -> {
               Logger.d("On update clicked")
                setRefreshActionButtonState(true)
                viewModel.fetchFavoriteAvatars(isVrchatPlus)
            }
            R.id.add_all_avatars_to_backup_action -> {
                val successToastMessage = getString(R.string.success_all_backed_up)
                // The message is resolved here so the view model can report success without its
                // own string lookup.
                viewModel.addAllToBackup(successToastMessage)
            }
            // The lambda receives the entered text and hands it to favoriteAvatar as the avatar to
            // add.
            R.id.action_add_favorite -> showPostDialog(
                title = getString(R.string.favorite_add_by_id_title),
                hint = getString(R.string.favorite_add_by_id_hint),
                preWrittenString = "",
                message = getString(R.string.favorite_add_by_id_message),
                post = { viewModel.favoriteAvatar(it) }
            )
        }
        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        setCurrentActivitySelection(R.id.nav_favorite_avatars)
        setTitle(R.string.title_favorite_avatars)
        // Refetches on every resume, so the list reloads after returning from
        // AvatarProfileActivity.
        getAvatars()
        super.onResume()
    }

    override fun setupView() {
        // Must be set before setupAdapter and before any fetch, since both read it.
        isVrchatPlus = localProfileRepository.isUserPlus()
        FragmentArgs.inject(this)
        inflateProgressCircleView()
        setupAdapter()
        initSwipeRefresh()
        Logger.d("VRChat plus status set to - $isVrchatPlus")
    }

    override fun onUnfavorite(avatar: Avatar) = showUnfavoriteDialog(avatar)

    override fun onAvatarOpen(avatar: Avatar) =
        AvatarProfileActivity.startActivityIntent(
            requireActivity(),
            avatar,
            false
        )

    private fun getAvatars() = viewModel.fetchFavoriteAvatars(isVrchatPlus)

    /**
     * Shared end point for success, error, failure, API limit and favorite events. Calling it
     * again is harmless because it only sets flags and visibilities.
     */
    private fun setDataLoaded() {
        Logger.d("On avatar data loaded")
        hideLoadingOverlay()
        isLoaded = true
        setRefreshActionButtonState(false)
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        // The fragment is the adapter's listener, so row actions come back through onUnfavorite
        // and onAvatarOpen.
        avatarAdapter = FavoriteAvatarAdapter(this, isVrchatPlus)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.itemList.layoutManager = linearLayoutManager
        // Tells the RecyclerView that changes to its contents do not change its size.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = avatarAdapter
    }

    private fun initSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            Logger.d("Swipe refreshing")
            // The refresh indicator is turned off later, by setDataLoaded, when a terminal event
            // arrives.
            getAvatars()
        }
    }

    companion object {
        fun newInstance(): FavoriteAvatarsFragment = FavoriteAvatarsFragment()
    }

    /**
     * Only the positive button calls unfavorite. Cancel passes a null listener, so it just
     * dismisses the dialog.
     */
    private fun showUnfavoriteDialog(avatar: Avatar) {
        val builder: AlertDialog.Builder  = AlertDialog.Builder(requireActivity())
        builder
            .setMessage(R.string.unfavorite_avatar_dialog)
            .setPositiveButton(R.string.unfavorite) { _, _ -> viewModel.unfavorite(avatar) }
            .setNegativeButton(R.string.dialog_cancel, null)
        builder.show()
    }

    /**
     * The row is matched by removeNotifyListObject, which also notifies the list of the change.
     */
    private fun onAvatarUnfavorited(avatar: Avatar) = avatarAdapter.removeNotifyListObject(avatar)
}

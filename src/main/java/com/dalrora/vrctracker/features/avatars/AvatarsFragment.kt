/*
 * Shows a swipe-refreshable paged list of avatars for one list kind (mine, backup, a user's or
 * public) and sends item actions such as open, delete and favorite on to AvatarsViewModel.
 * onViewCreated reads the stored sort indices and the plus status, initialises the view model with
 * them, then observes its API-limit, data-response, paged-list, avatar and premium LiveData
 * streams before checking premium. Menu items, titles and empty-list tips depend on the list kind.
 * The sort popups store the chosen index in localPreferencesRepository and pass it to the view
 * model. When premium is not purchased, ads are attached to the content view.
 */
package com.dalrora.vrctracker.features.avatars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.orhanobut.logger.Logger
import com.dalrora.avatars.AvatarResponseEvents
import com.dalrora.avatars.AvatarsViewModel
import com.dalrora.avatars.Deleted
import com.dalrora.avatars.Favorited
import com.dalrora.avatars.Resubmit
import com.dalrora.avatars.ShouldShowBackupAdvicePopup
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.common.util.limiter.ApiLimitEvent
import com.dalrora.vrctracker.common.util.limiter.LimiterEvents
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.PremiumNotPurchased
import com.dalrora.vrctracker.common.viewModel.PremiumResponseEvents
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.FragmentGenericListBinding
import com.dalrora.vrctracker.features.worlduserlists.common.BaseItemSearchListFragment
import javax.inject.Inject

@FragmentWithArgs
class AvatarsFragment : BaseItemSearchListFragment(), MVPVView,
    AvatarListBridgeListener {
    /**
     * Throws outside the window between onCreateView and onDestroyView, so callbacks that can
     * arrive later must check _binding first, as the submitList callback does.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentGenericListBinding? = null

    private lateinit var avatarAdapter: AvatarsAdapter
    private lateinit var viewModel: AvatarsViewModel
    @Inject
    internal lateinit var localProfileRepository: ILocalProfileRepository
    /**
     * Index into ConstValues.NEW_AVATARS_SORT_TYPES_STRING. It is replaced by the stored
     * preference in onViewCreated.
     */
    private var newAvatarsSortType = 0
    /**
     * Holds an ordinal of BackupAvatarsSortingTypes. The backup sort popup uses the same ordinal
     * as the menu item id.
     */
    private var backupAvatarsSortType = ConstValues.BackupAvatarsSortingTypes.BACKUP_AVATARS_SORT_NEWEST.ordinal
    /**
     * Read once per view creation. When true, favoriting first asks which of the four favorite
     * groups to use.
     */
    private var isVRCPlus = false

    @Arg
    var avatarFragmentType = AvatarFragmentType.MINE

    @Arg(required = false)
    var userId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGenericListBinding.inflate(inflater)
        val view: View = binding.root
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. Any binding access after this point
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before avatarFragmentType and userId are read on the following lines.
        FragmentArgs.inject(this)
        newAvatarsSortType = localPreferencesRepository.newAvatarsSortingIndex
        backupAvatarsSortType = localPreferencesRepository.backUpAvatarsSortingIndex
        isVRCPlus = localProfileRepository.isUserPlus()
        viewModel = ViewModelProvider(this, viewModelFactory)[AvatarsViewModel::class.java]
        // Unlike the call in setNewAvatarsMode, this one passes both sort types and userId and
        // leaves setupView at its default.
        viewModel.init(this, avatarFragmentType, newAvatarsSortType, backupAvatarsSortType, userId = userId)
        // An API-limit event ends every loading indicator and shows a toast with the seconds left.
        viewModel.apiLimiterEvents.observe(viewLifecycleOwner) { event: LimiterEvents? ->
            if (event is ApiLimitEvent) {
                Logger.d("on api limit event")
                setDataLoaded()
                showStandardApiLimiterToast(event.secondsLeft)
            }
        }
        // Every event except Loading ends the loading state, including null and unknown events.
        // Errors then go to the base class handlers.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { event: DataResponseEvents? ->
            when (event) {
                is Loading -> showLoadingOverlay()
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
                else -> setDataLoaded()
            }
        }
        submitPagedList()
        // Deleted and Favorited hide the overlay that showDeleteDialog or favoriting left on
        // screen. Resubmit registers the paged-list observer again.
        viewModel.avatarEvents.observe(viewLifecycleOwner) { response: AvatarResponseEvents? ->
            when (response) {
                is Deleted -> {
                    hideLoadingOverlay()
                    onAvatarDeleted(response.avatar)
                }
                is Favorited -> {
                    hideLoadingOverlay()
                    showToast(R.string.avatar_favorited)
                }
                is Resubmit -> reloadListWithNewDataType()
                is ShouldShowBackupAdvicePopup -> showMakeBackupPopup()
                else -> {}
            }
        }
        // Only PremiumNotPurchased triggers a reaction. Every other premium event is ignored.
        viewModel.premiumResponseEvents.observe(viewLifecycleOwner) { event: PremiumResponseEvents? ->
            if (event is PremiumNotPurchased) {
                onPremiumNotPurchased()
            }
        }
        checkHasPremium()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu, so only menu_avatars items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_avatars, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Sort shows for PUBLIC and BACKUP, while search and backup advice show only for BACKUP.
        // MINE and USER show none of the three.
        menu.findItem(R.id.action_sort)?.isVisible = (avatarFragmentType == AvatarFragmentType.PUBLIC || avatarFragmentType == AvatarFragmentType.BACKUP)
        menu.findItem(R.id.action_search)?.isVisible = (avatarFragmentType == AvatarFragmentType.BACKUP)
        menu.findItem(R.id.action_show_backup_advice)?.isVisible = (avatarFragmentType == AvatarFragmentType.BACKUP)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> {
                // Finds the action's toolbar view so the sort popup is anchored to it.
                val menuItemView = requireActivity().findViewById<View>(R.id.action_sort)
                if (avatarFragmentType == AvatarFragmentType.BACKUP) {
                    showBackUpSortPopup(menuItemView)
                } else {
                    showPublicSortPopup(menuItemView)
                }
            }
            R.id.action_show_backup_advice -> showMakeBackupPopup()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // USER sets only a title. The else branch covers every other kind, such as PUBLIC, with
        // the backup navigation item and title.
        when (avatarFragmentType) {
            AvatarFragmentType.MINE -> {
                setCurrentActivitySelection(R.id.nav_my_avatars)
                setTitle(R.string.title_my_avatars)
            }
            AvatarFragmentType.BACKUP -> {
                setCurrentActivitySelection(R.id.nav_backup_avatars)
                setTitle(R.string.title_backup_avatars)
            }
            AvatarFragmentType.USER -> setTitle(R.string.title_user_avatars)
            else -> {
                setCurrentActivitySelection(R.id.nav_backup_avatars)
                setTitle(R.string.title_backup_avatars)
            }
        }
        super.onResume()
    }

    /**
     * Builds the adapter and swipe refresh, then invalidates the menu so onPrepareOptionsMenu runs
     * again with the injected kind. Avatars are fetched only when the view model has no paged list
     * yet, so a list it already holds is reused.
     */
    override fun setupView() {
        FragmentArgs.inject(this)
        inflateProgressCircleView()
        setupAdapter()
        initSwipeRefresh()
        activity?.invalidateOptionsMenu()
        if (viewModel.pagedAvatarList.value == null) {
            getAvatars()
        }
    }

    override fun onAvatarDelete(avatar: Avatar) {
        showDeleteDialog(avatar)
    }

    override fun onAvatarFavorite(avatar: Avatar, origin: View) {
        // Plus users choose a group from a popup. All other users favorite straight into the
        // default group.
        if (isVRCPlus) {
            showVrcPlusFavoriteDialog(avatar, origin)
        } else {
            viewModel.favoriteAvatar(avatar)
        }
    }

    override fun onAvatarOpen(avatar: Avatar) {
        Logger.d("On avatar open")
        AvatarProfileActivity.startActivityIntent(requireActivity(), avatar, avatarFragmentType == AvatarFragmentType.MINE)
    }

    private fun showVrcPlusFavoriteDialog(avatar: Avatar, view: View) {
        val popupMenu = PopupMenu(requireActivity(), view)
        // Builds four entries. For i = 1 the label is the default group name, and for i = 2..4 the
        // label is formatted with i. The chosen key is "avatars" plus i, for example i = 3 gives
        // "avatars3".
        for (i in 1..4) {
            val groupName = if (i == 1) getString(R.string.avatar_default_group) else String.format(getString(R.string.vrc_plus_avatar_group), i)
            popupMenu.menu.add(groupName)
                .setOnMenuItemClickListener {
                    viewModel.favoriteAvatar(avatar, "avatars$i")
                    true
                }
        }
        popupMenu.show()
    }

    private fun reloadListWithNewDataType() {
        Logger.d("Reloading with new data type")
        submitPagedList()
    }

    override fun processSearchQuery(s: String?) {
        // A null query is ignored, leaving the current filter in place.
        s?.let { viewModel.setFilter(it) }
    }

    private fun submitPagedList() {
        viewModel.pagedAvatarList
            .observe(viewLifecycleOwner) { avatars: PagedList<Avatar> ->
                Logger.d("got paged liveData avatars, size - ${avatars.size}")
                // Each emitted list ends the loading state, whatever its size.
                setDataLoaded()
                // Checked once the adapter has committed the new list, so itemCount reflects it
                // (and only while the view is there). MINE has no branch here, so the tooltip
                // stays in its current state.
                avatarAdapter.submitList(avatars) { if (_binding != null) checkShowBackupTipOnEmpty() }
                // Each emission in BACKUP mode may ask the view model about the one-time backup
                // advice.
                if (avatarFragmentType == AvatarFragmentType.BACKUP) {
                    decideShouldShowBackupPopup()
                }
            }
    }

    /**
     * Hides the tooltip when the adapter has rows. Otherwise it shows a text chosen by the kind:
     * backup tip, no avatars for the user, or no public avatars.
     */
    private fun checkShowBackupTipOnEmpty() {
        if (avatarFragmentType == AvatarFragmentType.BACKUP) {
            if (avatarAdapter.itemCount > 0) {
                binding.txtGenericListEmptyTooltip.visibility = View.GONE
            } else if (avatarFragmentType == AvatarFragmentType.BACKUP) {
                binding.txtGenericListEmptyTooltip.text = getString(R.string.user_backup_tip)
                binding.txtGenericListEmptyTooltip.visibility = View.VISIBLE
            }
        } else if (avatarFragmentType == AvatarFragmentType.USER) {
            if (avatarAdapter.itemCount > 0) {
                binding.txtGenericListEmptyTooltip.visibility = View.GONE
            } else {
                binding.txtGenericListEmptyTooltip.text = getString(R.string.user_no_avatars)
                binding.txtGenericListEmptyTooltip.visibility = View.VISIBLE
            }
        } else if (avatarFragmentType == AvatarFragmentType.PUBLIC) {
            if (avatarAdapter.itemCount > 0) {
                binding.txtGenericListEmptyTooltip.visibility = View.GONE
            } else {
                binding.txtGenericListEmptyTooltip.text = getString(R.string.tip_no_public_avatars)
                binding.txtGenericListEmptyTooltip.visibility = View.VISIBLE
            }
        }
    }

    private fun onAvatarDeleted(avatar: Avatar) {
        // The paged list cannot drop a row by itself, so it is fetched again without the avatar.
        getAvatars()
        showToast(R.string.avatar_deleted)
    }

    private fun getAvatars() {
        viewModel.updateData()
    }

    /**
     * Clears the overlay, the refresh spinner and the progress bar, then shows the content. It
     * uses binding, so it may only run while the view exists.
     */
    private fun setDataLoaded() {
        Logger.d("On avatar data loaded")
        hideLoadingOverlay()
        isLoaded = true
        binding.refreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.mainContentView.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        avatarAdapter = AvatarsAdapter(avatarFragmentType, this)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.itemList.layoutManager = linearLayoutManager
        // Tells RecyclerView that changes to the adapter's contents do not change its own size,
        // which lets it skip relayout on updates.
        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = avatarAdapter
    }

    private fun initSwipeRefresh() {
        // A pull reloads the data. The spinner stops through setDataLoaded once a response event
        // or a new list arrives.
        binding.refreshLayout.setOnRefreshListener {
            Logger.d("Swipe refreshing")
            getAvatars()
        }
    }

    private fun showDeleteDialog(avatar: Avatar) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setMessage(R.string.delete_avatar_dialog)
            .setPositiveButton(R.string.delete_avatar) { _, _ ->
                showLoadingOverlay()
                viewModel.deleteAvatar(avatar)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
        dialogBuilder.show()
    }

    private fun showPublicSortPopup(view: View) {
        // The stored index decides which entry gets the selected indicator appended. For example,
        // a stored 1 marks the second label.
        val curFilterIndex = localPreferencesRepository.newAvatarsSortingIndex
        val popupMenu = android.widget.PopupMenu(activity, view)
        val translatedStringsArray = ConstValues.NEW_AVATARS_SORT_TYPES_STRING.map { getContext()?.getString(it) }
        translatedStringsArray.forEachIndexed { i, filter ->
            if (i == curFilterIndex) {
                // Group, id and order are all set to i, so the clicked itemId equals the index
                // into the sort list.
                popupMenu.menu.add(i, i, i, filter + getString(R.string.menu_filter_selected_indicator))
            } else {
                popupMenu.menu.add(i, i, i, filter)
            }
        }
        popupMenu.setOnMenuItemClickListener { item ->
            setNewAvatarsMode(item.itemId)
            true
        }
        popupMenu.show()
    }

    private fun showBackUpSortPopup(view: View) {
        val curFilterIndex = localPreferencesRepository.backUpAvatarsSortingIndex
        val popupMenu = android.widget.PopupMenu(activity, view)
        // entries come in ordinal order, so item id i is the ordinal that setBackUpAvatarsMode
        // stores.
        val translatedStringsArray = ConstValues.BackupAvatarsSortingTypes.entries.map { getContext()?.getString(it.localizedString) }
        translatedStringsArray.forEachIndexed { i, filter ->
            if (i == curFilterIndex) {
                popupMenu.menu.add(i, i, i, filter + getString(R.string.menu_filter_selected_indicator))
            } else {
                popupMenu.menu.add(i, i, i, filter)
            }
        }
        popupMenu.setOnMenuItemClickListener { item ->
            setBackUpAvatarsMode(item.itemId)
            true
        }
        popupMenu.show()
    }

    /**
     * Saves the choice, passes it to the view model and resets the filter to an empty query.
     */
    private fun setBackUpAvatarsMode(sort: Int) {
        backupAvatarsSortType = sort
        localPreferencesRepository.backUpAvatarsSortingIndex = sort
        // Makes onPrepareOptionsMenu run again.
        activity?.invalidateOptionsMenu()
        Logger.d("Attempting to re-init viewModel")
        viewModel.setBackupSortType(backupAvatarsSortType)
        viewModel.setFilter("")
    }

    private fun setNewAvatarsMode(sort: Int) {
        newAvatarsSortType = sort
        localPreferencesRepository.newAvatarsSortingIndex = sort
        activity?.invalidateOptionsMenu()
        Logger.d("Attempting to re-init viewModel")
        // backup sort type and user id keep their default values
        viewModel.init(this, avatarFragmentType, newAvatarsSortType, setupView = false)
    }

    /**
     * Runs only when not premium. With Play services, billing starts and its result comes back
     * through premiumResponseEvents. Without them, ads are shown right away. The !! throws if the
     * fragment has no activity.
     */
    private fun checkHasPremium() {
        if (!localPreferencesRepository.isPremium) {
            if (isGooglePlayServicesAvailable()) {
                Logger.d("Google play services available")
                val applicationContext = this.activity?.applicationContext
                viewModel.initiateBilling(applicationContext!!, false)
            } else {
                Logger.d("Google play services not available")
                onPremiumNotPurchased()
            }
        }
    }

    /**
     * Asks the view model only while the advice has never been shown. A
     * ShouldShowBackupAdvicePopup event on avatarEvents then opens the dialog.
     */
    private fun decideShouldShowBackupPopup() {
        if (!localProfileRepository.isWasShownAvatarBackupAdvice()) {
            viewModel.checkAvatarCountForShowBackupAdvice()
        }
    }

    /**
     * Marks the advice as shown as soon as the dialog appears, even when opened from the menu, so
     * the automatic check in decideShouldShowBackupPopup stops.
     */
    private fun showMakeBackupPopup() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.make_backup_popup_txt)
        builder.show()
        localProfileRepository.setWasShownAvatarBackupAdvice()
    }

    /**
     * Attaches ads, or the consent form, into the main content view, then applies the ad padding
     * to the item list. It uses binding, so it needs a live view.
     */
    private fun onPremiumNotPurchased() {
        Logger.d("Got premium not purchased")
        val activity: FragmentActivity = requireActivity()
        val mainContent: ConstraintLayout = binding.mainContentView
        attachAndStartAdsOrShowConsentForm(activity, mainContent)
        setAdPaddingToView(binding.itemList)
    }
}

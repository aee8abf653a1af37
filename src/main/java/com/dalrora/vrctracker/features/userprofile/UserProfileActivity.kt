/*
 * Shows one user's profile, passed in through the launching intent, and lets the viewer act on
 * that user: marking, tracking mode, notes, friending, invites and favorites, plus bio and status
 * edits on the viewer's own profile. setupView fills the views from the passed user. init binds
 * this activity to the view model's presenter and observes three event streams, whose events
 * refresh the views, show toasts or open other screens. Buttons and menu items call
 * UserProfileViewModel methods, and their results come back through those streams. The user field
 * is shared by every handler and is replaced when a UserChanged event arrives. Notes are loaded on
 * resume and sent on pause only when the text has changed.
 */
package com.dalrora.vrctracker.features.userprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserUpdatedEvent
import com.dalrora.userlists.userprofile.AvatarOwnerDetails
import com.dalrora.userlists.userprofile.FriendFavorited
import com.dalrora.userlists.userprofile.FriendUnfavorited
import com.dalrora.userlists.userprofile.InviteRequestSent
import com.dalrora.userlists.userprofile.InviteSent
import com.dalrora.userlists.userprofile.NoteOnUserUpdatedEvent
import com.dalrora.userlists.userprofile.UserChanged
import com.dalrora.userlists.userprofile.UserFriended
import com.dalrora.userlists.userprofile.UserProfileView
import com.dalrora.userlists.userprofile.UserProfileViewModel
import com.dalrora.userlists.userprofile.UserUnfriended
import com.dalrora.userlists.userprofile.UsersOwnAvatar
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.Note
import com.dalrora.vrctracker.common.model.TrackingType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import com.dalrora.vrctracker.common.util.increaseHitArea
import com.dalrora.vrctracker.common.util.stringDateToHumanReadable
import com.dalrora.vrctracker.databinding.ActivityUserProfileBinding
import com.dalrora.vrctracker.features.avatars.AvatarsFragment
import com.dalrora.vrctracker.features.sendmessage.SendMessageActivity
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment
import com.dalrora.vrctracker.util.processGlideImage
import javax.inject.Inject

class UserProfileActivity : BaseDaggerActivity(), UserProfileView {

    /**
     * Last note text received from the view model, used by saveNotes as the baseline. It starts
     * empty, so any text typed before a note arrives counts as a change.
     */
    private var notesOnUser = ""

    private lateinit var user: User
    private lateinit var binding: ActivityUserProfileBinding
    /**
     * True when the shown user equals the stored current profile. onPrepareOptionsMenu uses it to
     * choose between the own-profile items and the friend items. It is set only in
     * checkUserIsThyself.
     */
    private var isThyself: Boolean = false

    private lateinit var viewModel: UserProfileViewModel

    /**
     * Holds the world chosen for invites. When it has one, the send-invite item is shown, titled
     * with that world, and sends it.
     */
    @Inject
    internal lateinit var worldsSingleton: WorldCacheSingleton

    @Inject
    internal lateinit var localPreferencesRepository: ILocalPreferencesRepository

    @Inject
    internal lateinit var localProfileRepository: ILocalProfileRepository

    /**
     * Runs on every resume, not only the first, so local data for the shown user is requested
     * again each time the screen comes back. It relies on viewModel and user having been set
     * earlier in the lifecycle.
     */
    override fun onResume() {
        fetchUserLocalChangesInfo()
        super.onResume()
    }

    /**
     * A missing EXTRA_USER falls back to an empty User. The self check runs before
     * invalidateOptionsMenu so that onPrepareOptionsMenu sees the final isThyself value.
     * setClickListeners also requests the initial mark status.
     */
    override fun setupView() {
        user = intent.getParcelableExtra(EXTRA_USER) ?: User()
        checkUserIsThyself()
        setTransparentStatusBar()
        setupToolbar()
        setToolbarStatusPadding()
        setBackButtonEnabled()
        setTooltips()
        processGlideImage(this, user.appropriateImageUrl, binding.itemBackgroundImage, user.appropriateThumbnailImageUrl)
        setUserData(user)
        invalidateOptionsMenu()
        setClickListeners()
        hidePublicAvatarsByRequest()
        modifyTouchAreas()
    }

    /**
     * Uses User equality against the stored profile and only ever sets the flag to true, never
     * back to false.
     */
    private fun checkUserIsThyself() {
        val currentUser = localProfileRepository.getCurrentUserProfile()
        if (user == currentUser) {
            isThyself = true
        }
    }

    /**
     * Both indicators are small icons, so each gets an 8f larger touch target through
     * increaseHitArea.
     */
    private fun modifyTouchAreas() {
        increaseHitArea(binding.userProfileTrackingIndicator, 8f)
        increaseHitArea(binding.userProfileMarkIndicator, 8f)
    }

    /**
     * The binding is inflated and set as the content view right after super.onCreate and before
     * init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Builds the view model through the injected factory, then binds its presenter to this
     * activity as the UserProfileView. All three observers are tied to this activity's lifecycle.
     */
    private fun init() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(UserProfileViewModel::class.java)
        viewModel.presenter.bind(this)

        // processStandardDataEvents is inherited, and the !! asserts that each emitted value is
        // non-null.
        viewModel.dataResponseEvents.observe(
            this,
            { events ->
                processStandardDataEvents(events!!)
            }
        )

        // Only UserUpdatedEvent is handled here; any other list event is ignored.
        viewModel.userListEvents.observe(
            this,
            { listEvents ->
                if (listEvents is UserUpdatedEvent) {
                    processUserUpdated(listEvents.user)
                }
            }
        )

        // Every result event except the note update hides the loading overlay first. Unfriending
        // closes this screen. UserChanged replaces the shared user and re-renders the views.
        // AvatarOwnerDetails opens a new profile screen for the avatar's author on top of this
        // one.
        viewModel.userProfileEvents.observe(this, { userEvents ->

            if (userEvents is UserUnfriended) {
                hideLoadingOverlay()
                showToast(R.string.friend_unfriended)
                finish()
            } else if (userEvents is UserFriended) {
                hideLoadingOverlay()
                showToast(R.string.user_friended)
            } else if (userEvents is InviteRequestSent) {
                hideLoadingOverlay()
                showToast(R.string.invite_request_sent)
            } else if (userEvents is InviteSent) {
                hideLoadingOverlay()
                showToast(R.string.invite_sent)
            } else if (userEvents is UserChanged) {
                hideLoadingOverlay()
                this.user = userEvents.user
                setUserData(userEvents.user)
            } else if (userEvents is UsersOwnAvatar) {
                hideLoadingOverlay()
                // Formats the message with the display name of the user shown on this screen.
                val formatted = String.format(getString(R.string.profile_users_own_avatar), this.user.displayName)
                showToast(formatted)
            } else if (userEvents is AvatarOwnerDetails) {
                hideLoadingOverlay()
                UserProfileActivity.startActivityIntent(this, userEvents.user)
            } else if (userEvents is NoteOnUserUpdatedEvent) {
                Logger.d("Got on user note updated event")
                processUserNoteUpdated(userEvents.note)
            } else if (userEvents is FriendFavorited) {
                hideLoadingOverlay()
                showToast(R.string.friend_favorited)
            } else if (userEvents is FriendUnfavorited) {
                hideLoadingOverlay()
                showToast(R.string.friend_unfavorited)
            }
        })
    }

    /**
     * Stores the note as the new baseline before filling the field. A pause straight after this
     * finds equal text and sends nothing.
     */
    private fun processUserNoteUpdated(note: Note) {
        Logger.d("User note updated")
        this.notesOnUser = note.note
        binding.profileNotesEdit.setText(note.note)
    }

    /**
     * Renders the profile fields. An empty bio or activity status hides its row, and a non-empty
     * one shows it again, so re-rendering after UserChanged restores those rows correctly.
     */
    private fun setUserData(user: User) {

        binding.profileName.text = user.displayName

        if (user.statusDescription.isNotEmpty()) {
            binding.profileStatus.visibility = View.VISIBLE
            binding.profileStatus.text = user.statusDescription
        } else {
            // An empty status description hides the view.
            binding.profileStatus.visibility = View.GONE
        }
        binding.profileUserRank.text = user.rankFormatted

        if (user.username.isNotEmpty()) {
            val formatted = String.format(getString(R.string.profile_username), user.username)
            binding.profileUsername.text = formatted
        }
        if (user.status.isNotEmpty()) {
            binding.profileActivityStatus.visibility = View.VISIBLE
            val formatted = String.format(getString(R.string.profile_status), user.status)
            binding.profileActivityStatus.text = formatted

        } else {
            binding.profileActivityStatus.visibility = View.GONE
        }
        if (user.bio.isNotEmpty()) {
            binding.profileBio.visibility = View.VISIBLE
            val formatted = String.format(getString(R.string.profile_bio), user.bio)
            binding.profileBio.text = formatted
        } else {
            binding.profileBio.visibility = View.GONE
        }

        // Tags and id appear only when the extra-info preference is on. Tags are joined one per
        // line, and an empty tag list hides the tags row even when the preference is on.
        if (localPreferencesRepository.isShowExtraInfoEnabled) {
            if (user.tags.isNotEmpty()) {
                binding.profileTags.visibility = View.VISIBLE
                val tagsFormatted = String.format(getString(R.string.profile_tags), user.tags.joinToString("\n"))
                binding.profileTags.text = tagsFormatted
            } else {
                binding.profileTags.visibility = View.GONE
            }
            binding.profileId.visibility = View.VISIBLE
            binding.profileId.text = String.format(getString(R.string.profile_id), user.id)
        } else {
            binding.profileTags.visibility = View.GONE
            binding.profileId.visibility = View.GONE
        }

        // For friends only, lastLogin is turned into readable text through
        // stringDateToHumanReadable before it goes into the last-login string.
        if (user.isFriend) {
            val lastSeen = user.lastLogin.stringDateToHumanReadable()
            val formatted = String.format(getString(R.string.profile_last_login), lastSeen)
            binding.profileLastOnline.text = formatted
        }

        // For non-friends, this hides the last-online row and both the mark and tracking
        // indicators, so a non-friend cannot open marking or the tracking dialog from these icons.
        if (!user.isFriend) {
            binding.profileLastOnline.visibility = View.GONE
            binding.userProfileMarkIndicator.visibility = View.GONE
            binding.userProfileTrackingIndicator.visibility = View.GONE
        }
    }

    /**
     * Attaches the click handlers for the avatars button, mark star, tracking row, tracking
     * indicator and message icon. The tracking row and the tracking indicator open the same
     * dialog.
     */
    private fun setClickListeners() {
        binding.btnShowUserAvatars.setOnClickListener {
            showUserAvatars()
        }

        binding.userProfileMarkIndicator.setOnClickListener {
            viewModel.toggleUserMarkStatus(user)
        }

        // Asks for the user's current mark state once the mark listener is set. The answer is
        // expected back through the observed streams, where processUserUpdated updates the star.
        viewModel.getInitialMarkStatus(user)

        binding.trackMethod.setOnClickListener {
            showTrackingChoiceDialog()
        }

        binding.userProfileTrackingIndicator.setOnClickListener {
            showTrackingChoiceDialog()
        }

        binding.friendMessageIndicator.setOnClickListener {
            SendMessageActivity.startActivityIntent(this, user)
        }
    }

    /**
     * Opens the shared container screen with the avatars fragment's class name and the user id.
     * showUserWorlds does the same with the worlds fragment.
     */
    private fun showUserAvatars() {
        UniversalContainerActivity.startActivityIntent(this, AvatarsFragment::class.java.name, user.id)
    }

    private fun showUserWorlds() {
        UniversalContainerActivity.startActivityIntent(this, WorldsFragment::class.java.name, user.id)
    }

    private fun fetchUserLocalChangesInfo() {
        viewModel.fetchLocalUserData(user)
    }

    /**
     * A user whose username is in ConstValues.LOCKED_USERS gets no avatars button on the profile.
     */
    private fun hidePublicAvatarsByRequest() {
        if (ConstValues.LOCKED_USERS.contains(user.username)) {
            binding.btnShowUserAvatars.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        return true
    }

    /**
     * Send-invite does nothing when no invite world is set. Add-to-favorites opens a popup rather
     * than calling the view model directly. The item is passed to super whatever branch ran.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_show_user_worlds -> {
                showUserWorlds()
            }
            R.id.action_unfriend_user -> {
                showUnfriendDialog()
            }
            R.id.action_request_invite -> {
                viewModel.sendInviteRequest(user.id)
            }
            R.id.action_send_invite -> {
                val world = worldsSingleton.inviteWorld
                if (world != null) {
                    viewModel.sendInvite(world, user)
                }
            }
            R.id.action_friend_user -> {
                viewModel.friendUser(user)
            }
            R.id.action_remove_from_favorites -> {
                viewModel.unfavoriteUser(user)
            }
            R.id.action_add_to_favorites -> {
                // Anchors the group popup to the toolbar, since the item has no view of its own.
                showFavoriteDialog(user, binding.toolbar)
            }
            R.id.action_show_avatar_author -> {
                // The avatar author lookup sends the user id together with the avatar file id that
                // User derives from its image URL.
                viewModel.getAvatarAuthor(user.id, user.avatarFileIdFromImageUrl)
            }
            R.id.action_change_bio -> {
                val changeBioTitle = getString(R.string.profile_change_bio_title)
                val changeBioHint = getString(R.string.hint_bio)
                // showPostDialog is inherited. It is prefilled with the current bio, and the
                // lambda receives the edited text.
                showPostDialog(changeBioTitle, changeBioHint, user.bio) { newBio ->
                    viewModel.changeUserBio(user.id, newBio)
                }
            }
            R.id.action_change_status_description -> {
                val changeStatusTitle = getString(R.string.profile_change_status_description_title)
                val changeStatusHint = getString(R.string.hint_status)
                showPostDialog(changeStatusTitle, changeStatusHint, user.statusDescription) { newStatusDesc ->
                    viewModel.changeUserStatusDescription(user.id, newStatusDesc)
                }
            }
            R.id.action_show_user_avatars -> {
                showUserAvatars()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows items by friendship and self. A friend who is not the viewer gets unfriend and
     * request-invite. A non-friend gets friend. The viewer's own profile gets only the bio and
     * status edits among these, plus send-invite when a world is set.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        Logger.d("On prepare options menu")
        menu?.findItem(R.id.action_unfriend_user).apply {
            this?.isVisible = user.isFriend && !isThyself
        }
        menu?.findItem(R.id.action_friend_user).apply {
            this?.isVisible = !user.isFriend && !isThyself
        }
        menu?.findItem(R.id.action_request_invite).apply {
            this?.isVisible = user.isFriend && !isThyself
        }
        menu?.findItem(R.id.action_show_user_worlds).apply {
            this?.isVisible = !isThyself
        }

        val invite = menu?.findItem(R.id.action_send_invite)
        val inviteWorld = worldsSingleton.inviteWorld

        if (inviteWorld != null) {
            invite?.isVisible = true
            // The title joins the world name and instance number with "#". For example, a world
            // named "Lobby" with numberId 12345 gives "Lobby#12345".
            val worldAndId = "${inviteWorld.world.name}#${inviteWorld.numberId}"
            invite?.title = String.format(getString(R.string.invite_personalized), worldAndId)
        } else {
            invite?.isVisible = false
        }

        menu?.findItem(R.id.action_change_bio).apply {
            this?.isVisible = isThyself
        }

        menu?.findItem(R.id.action_change_status_description).apply {
            this?.isVisible = isThyself
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Asks for confirmation before unfriending. Cancel just dismisses the dialog. A confirmed
     * unfriend ends in UserUnfriended, which closes this screen.
     */
    private fun showUnfriendDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.unfriend_user_confirmation_msg)
        builder.setPositiveButton(R.string.unfriend_user) { _, _ ->
            viewModel.unfriendUser(user)
        }
        builder.setNegativeButton(R.string.dialog_cancel, null)
        builder.show()
    }

    companion object {

        private const val EXTRA_USER = "EXTRA_USER"

        /**
         * Starts this screen from any Context using the intent built below.
         */
        fun startActivityIntent(context: Context, user: User) {
            context.startActivity(createActivityIntent(context, user))
        }

        /**
         * Packs the user as a parcelable extra under EXTRA_USER, which setupView reads back.
         */
        fun createActivityIntent(context: Context, user: User): Intent {
            return Intent(context, UserProfileActivity::class.java).apply {
                putExtra(EXTRA_USER, user)
            }
        }
    }

    /**
     * Finds the label whose type matches and falls back to "Unknown" when none does. For example,
     * TrackingType.OFF gives "Tracking disabled".
     */
    private fun getUserTrackingModeName(trackingType: TrackingType): String {
        return getTrackingOptionsList().firstOrNull {
            it.trackingType == trackingType
        }?.trackingModeName ?: "Unknown"
    }

    /**
     * The order matters because the dialog's chosen position indexes this list: position 0 is
     * WHENEVER_ONLINE and position 2 is EVERYTHING. A new list is built on each call.
     */
    private fun getTrackingOptionsList(): List<TrackingOptionsData> {
        val options: MutableList<TrackingOptionsData> = ArrayList()
        options.add(TrackingOptionsData(TrackingType.WHENEVER_ONLINE, "Inform me when this user appears online", "Tracking mode - online"))
        options.add(TrackingOptionsData(TrackingType.WHENEVER_ONLINE_IN_PUBLIC, "Inform me when this user appears online in a non-private world", "Tracking mode - public"))
        options.add(TrackingOptionsData(TrackingType.EVERYTHING, "Inform me about everything, including world changes", "Tracking mode - everything"))
        options.add(TrackingOptionsData(TrackingType.OFF, "Disable tracking for this user", "Tracking disabled"))
        return options
    }

    /**
     * Pairs a tracking type with its dialog row text (trackingDescription) and its short label on
     * the profile (trackingModeName).
     */
    data class TrackingOptionsData(val trackingType: TrackingType, val trackingDescription: String, val trackingModeName: String)

    /**
     * Marked users show the tracking row and indicator with a filled star. Unmarked users hide
     * both and show an outlined star. The tracking label text is updated even while hidden.
     */
    private fun processUserUpdated(user: User) {
        Logger.d("Updating user displayed data")
        if (user.isMarked) {
            binding.trackMethod.visibility = View.VISIBLE
            binding.userProfileTrackingIndicator.visibility = View.VISIBLE
            binding.userProfileMarkIndicator.setImageResource(R.drawable.ic_star_gray_24dp)
        } else {
            binding.trackMethod.visibility = View.GONE
            binding.userProfileTrackingIndicator.visibility = View.GONE
            binding.userProfileMarkIndicator.setImageResource(R.drawable.ic_star_border_gray_24dp)
        }
        val userTrackingModeName = getUserTrackingModeName(user.trackingType)
        Logger.d("User tracking mode name - $userTrackingModeName")
        binding.trackMethod.text = userTrackingModeName
    }

    /**
     * Nothing is preselected (-1). Picking row 3 sets TrackingType.OFF on the shared user, sends
     * the whole user to updateUser and closes the dialog. Any other view change comes through the
     * observers.
     */
    private fun showTrackingChoiceDialog() {
        val options = getTrackingOptionsList()
        val title = getString(R.string.dialog_title_tracking_type)
        val items: Array<CharSequence?> = options.map { it.trackingDescription }.toTypedArray()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setSingleChoiceItems(items, -1) { dialog, item ->
            val data = options[item]
            user.trackingType = data.trackingType
            viewModel.updateUser(user)
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    private fun setTooltips() {
        TooltipCompat.setTooltipText(binding.friendMessageIndicator, getString(R.string.tooltip_message_user))
        TooltipCompat.setTooltipText(binding.userProfileMarkIndicator, getString(R.string.tooltip_mark_user))
        TooltipCompat.setTooltipText(binding.userProfileTrackingIndicator, getString(R.string.tooltip_choose_tracking_mode))
    }

    /**
     * Sends a note only when the field differs from the last received note, so pausing with
     * unchanged text makes no call.
     */
    private fun saveNotes() {
        val notesText = binding.profileNotesEdit.text.toString()
        if (notesOnUser != notesText) {
            viewModel.updateNoteOnUser(Note(user.id, notesText))
        }
    }

    /**
     * Nothing is shown without an anchor. Each of the four entries captures its own x, so tapping
     * the entry formatted with 2 favorites the user into "group_2". Returning true marks the click
     * as handled.
     */
    private fun showFavoriteDialog(user: User, anchorView: View?) {

        if (anchorView != null) {
            val popup = PopupMenu(this, anchorView)
            // One entry per favorite group, "group_0" to "group_3"
            for (x in 0..3) {
                val formatted = String.format(getString(R.string.friends_add_to_favorite_group), x)
                popup.menu.add(formatted)
                    .setOnMenuItemClickListener {
                        viewModel.favoriteUser(user, "group_$x")
                        true
                    }
            }
            popup.show()
        }
    }

    /**
     * Saving before super.onPause means that leaving or backgrounding the screen sends pending
     * note edits.
     */
    override fun onPause() {
        saveNotes()
        super.onPause()
    }

    override fun onDestroy() {
        Logger.d("User profile on destroy")
        super.onDestroy()
    }
}

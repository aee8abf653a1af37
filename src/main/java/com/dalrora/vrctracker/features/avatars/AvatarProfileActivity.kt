/*
 * Shows one avatar's details from the launching intent and lets the user change its privacy,
 * switch into it, edit it, toggle its backup or browse the author's other avatars. onCreate
 * inflates the binding, then init creates the view model, attaches observers to its two event
 * streams and binds it to this screen. setupView reads the extras and fills the views, and it
 * calls viewModel, so it relies on init having run first. The avatar field holds the latest copy:
 * privacy and backup events replace it, and every later menu action and click uses it.
 */
package com.dalrora.vrctracker.features.avatars

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.dalrora.avatars.AvatarChanged
import com.dalrora.avatars.AvatarDataChanged
import com.dalrora.avatars.AvatarPrivacyChanged
import com.dalrora.avatars.AvatarProfileViewModel
import com.dalrora.userlists.userprofile.UserProfileView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.stringDateToHumanReadable
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.databinding.ActivityAvatarProfileBinding
import com.dalrora.vrctracker.util.processGlideImage
import javax.inject.Inject

class AvatarProfileActivity : BaseDaggerActivity(), UserProfileView {

    private lateinit var viewModel: AvatarProfileViewModel
    private lateinit var binding: ActivityAvatarProfileBinding
    private lateinit var avatar: Avatar
    /**
     * Tells whether the viewer owns the avatar. It only decides whether the make-public and
     * make-private items are visible, and it is false when the extra is missing.
     */
    private var isMine: Boolean = false

    @Inject
    internal lateinit var localPreferencesRepository: ILocalPreferencesRepository

    companion object {
        fun startActivityIntent(context: Context, avatar: Avatar, isMine: Boolean) {
            val intent = createActivityIntent(context, avatar, isMine)
            context.startActivity(intent)
        }

        fun createActivityIntent(context: Context, avatar: Avatar, isMine: Boolean): Intent {
            val intent = Intent(context, AvatarProfileActivity::class.java)
            // These keys must match the ones read in setupView, which reads the avatar back with
            // getParcelableExtra.
            intent.putExtra("EXTRA_AVATAR", avatar)
            intent.putExtra("EXTRA_IS_MINE", isMine)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs after setContentView, so the observers and setupView can use the binding's
        // views.
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_avatar_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each branch only starts an action, and results come back through the observed view model
        // events. Every item, handled or not, is still passed to super.
        when (item.itemId) {
            R.id.action_make_public -> {
                dialogConfirmMakePublic()
            }
            R.id.action_make_private -> {
                viewModel.makeAvatarPrivate(avatar)
            }
            R.id.action_switch_into -> {
                viewModel.changeIntoAvatar(avatar)
            }
            R.id.action_edit_avatar_info -> {
                EditAvatarProfileActivity.startActivityIntent(this, avatar)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs again after invalidateOptionsMenu in setupView, so the visibility matches isMine
     * once the extras have been read.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        Logger.d("On prepare options menu")
        if (isMine) {
            menu?.findItem(R.id.action_make_public)?.isVisible = true
            menu?.findItem(R.id.action_make_private)?.isVisible = true
        } else {
            menu?.findItem(R.id.action_make_public)?.isVisible = false
            menu?.findItem(R.id.action_make_private)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setupView() {
        // A missing avatar extra falls back to an empty Avatar instead of failing.
        avatar = intent.getParcelableExtra<Avatar>("EXTRA_AVATAR") ?: Avatar()
        isMine = intent.getBooleanExtra("EXTRA_IS_MINE", false)
        setTransparentStatusBar()
        setupToolbar()
        setToolbarStatusPadding()
        setBackButtonEnabled()
        setAvatarData(avatar)
        // Forces onPrepareOptionsMenu to run again now that isMine holds the intent's value.
        invalidateOptionsMenu()
        // The reply comes through avatarProfileResponseEvents, where an AvatarDataChanged marked
        // initial updates the backup icon without showing a toast.
        viewModel.getInitialMarkStatus(avatar)
        setClickListeners()
        setTooltips()
    }

    private fun setAvatarData(avatar: Avatar) {
        val uri = avatar.imageUrl
        // The thumbnail URL is passed as an empty string when the avatar has none.
        processGlideImage(
            this, uri, binding.itemBackgroundImage,
            avatar.thumbnailImageUrl ?: ""
        )
        binding.avatarName.text = avatar.name
        binding.avatarProfileDescription.text = avatar.description
        binding.avatarProfileAuthor.text =
            String.format(resources.getString(R.string.avatar_by_someone), avatar.authorName)
        binding.avatarProfileReleaseStatus.text = avatar.releaseStatus

        val isQuestAccessible = avatar.isQuestAccessible

        binding.avatarProfileIsQuestAccessible.text =
            String.format(resources.getString(R.string.avatar_quest_accessible), isQuestAccessible)

        binding.avatarVersion.text = String.format(
            resources.getString(R.string.avatar_version_is),
            avatar.version
        )
        binding.avatarCreationDate.text = String.format(
            resources.getString(R.string.avatar_creation_date),
            stringDateToHumanReadable(avatar.created_at)
        )
        // The id line is only ever made visible here and is never hidden again by this method.
        if (localPreferencesRepository.isShowExtraInfoEnabled) {
            binding.avatarId.visibility = View.VISIBLE
            binding.avatarId.text = String.format(
                resources.getString(R.string.avatar_id_is),
                avatar.id
            )
        }
        setAppropriateBackUpIcon()
    }

    private fun setAppropriateBackUpIcon() {
        // A cloud-done icon means the avatar is backed up, and a cloud-download icon means it is
        // not.
        if (avatar.isBackedUp) {
            binding.avatarBackupIndicator.setImageResource(R.drawable.ic_cloud_done_gray_24dp)
        } else {
            binding.avatarBackupIndicator.setImageResource(R.drawable.ic_cloud_download_gray_24dp)
        }
    }

    private fun setClickListeners() {
        binding.avatarBackupIndicator.setOnClickListener {
            // The toggled state comes back as AvatarDataChanged, which replaces the avatar field
            // and swaps this icon.
            viewModel.toggleAvatarBackUpStatus(avatar)
        }
        binding.btnShowUserOtherAvatars.setOnClickListener {
            // Opens AvatarsFragment in the generic container screen, passing the author's id as
            // its argument.
            UniversalContainerActivity.startActivityIntent(this, AvatarsFragment::class.java.name, avatar.authorId)
        }
    }

    private fun setTooltips() {
        TooltipCompat.setTooltipText(
            binding.avatarBackupIndicator,
            getString(R.string.content_description_avatar_backup_tooltip)
        )
    }

    private fun init() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AvatarProfileViewModel::class.java)
        // On Success the overlay is hidden and a toast is shown. Every event, Success or not, is
        // then handed to processStandardDataEvents.
        viewModel.dataResponseEvents.observe(this, Observer {
            when (it) {
                is Success -> {
                    hideLoadingOverlay()
                    showToast(R.string.avatar_data_changed)
                }
                else -> {
                    Logger.d("Unexpected data response event")
                }
            }
            processStandardDataEvents(it)
        })
        viewModel.avatarProfileResponseEvents.observe(this, Observer {
            when (it) {
                is AvatarPrivacyChanged -> {
                    hideLoadingOverlay()
                    showToast(
                        String.format(
                            resources.getString(R.string.avatar_privacy_change),
                            it.avatar.releaseStatus
                        )
                    )
                    avatar = it.avatar
                    setAvatarData(avatar)
                }
                is AvatarDataChanged -> {
                    // Only the stored avatar and the backup icon are refreshed here; the text
                    // fields keep their current values.
                    avatar = it.avatar
                    // The initial status check stays silent, and only user toggles show a toast.
                    if (!it.initial) {
                        if (avatar.isBackedUp) {
                            showToast(R.string.toast_avatar_backed_up)
                        } else {
                            showToast(R.string.toast_avatar_removed_from_backup)
                        }
                    }
                    setAppropriateBackUpIcon()
                }
                is AvatarChanged -> {
                    hideLoadingOverlay()
                    showToast(R.string.avatar_changed)
                }
                else -> {
                    Logger.d("Unexpected data response event")
                }
            }
        })
        // Binding happens after both observers are attached.
        viewModel.bind(this)
    }

    private fun dialogConfirmMakePublic() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.dialog_make_avatar_public_confirmation))
        // Making the avatar public needs this confirmation, whereas make-private runs straight
        // from the menu.
        builder.setPositiveButton(R.string.dialog_confirm) { dialog, _ ->
            viewModel.makeAvatarPublic(avatar)
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.cancel() }
        builder.show()
    }
}

/*
 * Edits an avatar's name and description. The avatar arrives as a parcelable extra built by the
 * companion helpers. setupView reads that extra and fills the text fields. The save action copies
 * the field text back into the same avatar object and hands it to the view model. init gets the
 * view model and observes two event streams; either one can close the screen on success.
 */
package com.dalrora.vrctracker.features.avatars

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.orhanobut.logger.Logger
import com.dalrora.avatars.AvatarPrivacyChanged
import com.dalrora.avatars.AvatarProfileViewModel
import com.dalrora.userlists.userprofile.UserProfileView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.viewModel.Success

class EditAvatarProfileActivity : BaseDaggerActivity(), UserProfileView {

    companion object {

        fun startActivityIntent(context: Context, avatar: Avatar) {
            context.startActivity(createActivityIntent(context, avatar))
        }

        fun createActivityIntent(context: Context, avatar: Avatar): Intent {
            val intent = Intent(context, EditAvatarProfileActivity::class.java)
            // The key must match the one setupView reads back.
            intent.putExtra("EXTRA_AVATAR", avatar)

            return intent
        }
    }

    private lateinit var viewModel: AvatarProfileViewModel

    /**
     * Assigned only in setupView; reading it earlier, as the save action does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatar: Avatar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_avatar_profile)

        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_avatar_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save sends the edited name and description; every other item, including the back arrow,
        // is left to the base activity.
        return when (item.itemId) {
            R.id.action_save_avatar_info -> {
                // Mutates the avatar in place and sends the text exactly as entered, without
                // trimming or checks.
                avatar.name = findViewById<TextView>(R.id.avatar_name).text.toString()
                avatar.description = findViewById<TextView>(R.id.avatar_profile_description).text.toString()
                viewModel.updateAvatar(avatar)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupView() {
        // A missing extra gives a default Avatar, so the screen still opens instead of failing.
        avatar = intent.getParcelableExtra("EXTRA_AVATAR") ?: Avatar()

        setTransparentStatusBar()
        setupToolbar()
        setToolbarStatusPadding()
        setBackButtonEnabled()

        findViewById<TextView>(R.id.avatar_name).apply {
            text = avatar.name
        }

        findViewById<TextView>(R.id.avatar_profile_description).apply {
            text = avatar.description
        }

        findViewById<TextView>(R.id.avatar_profile_release_status).apply {
            text = avatar.releaseStatus
        }
    }

    private fun init() {
        viewModel = ViewModelProvider(this, viewModelFactory)[AvatarProfileViewModel::class.java]
        // Only Success hides the overlay, shows a toast and finishes; every other event is logged.
        // Every event, Success included, also goes on to processStandardDataEvents.
        viewModel.dataResponseEvents.observe(this) { response ->
            when (response) {
                is Success -> {
                    hideLoadingOverlay()
                    showToast(R.string.avatar_data_changed)
                    finish()
                }
                else -> {
                    Logger.d("Unexpected data response event")
                }
            }
            processStandardDataEvents(response)
        }
        // The server answers a saved edit with the updated avatar.
        viewModel.avatarProfileResponseEvents.observe(this) { response ->
            if (response is AvatarPrivacyChanged) {
                showToast(R.string.avatar_data_changed)
                finish()
            }
        }
        viewModel.bind(this)
    }
}

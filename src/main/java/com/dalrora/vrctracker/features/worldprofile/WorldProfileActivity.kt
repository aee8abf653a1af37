/*
 * Shows the details of one world passed in through an intent extra, and sends its menu actions and
 * backup toggle to WorldProfileViewModel. onCreate inflates the binding and calls init, which
 * creates and binds the view model and observes its two event streams. setupView reads the world,
 * fills the views, asks for the initial mark status and attaches the click listener. It uses
 * viewModel, so it must run only after init. Events from the view model replace the held world,
 * show toasts, hide the loading overlay or open the author's profile.
 */
package com.dalrora.vrctracker.features.worldprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrora.userlists.world.HomeWorldSet
import com.dalrora.userlists.world.InviteSent
import com.dalrora.userlists.world.OpenAuthorProfile
import com.dalrora.userlists.world.WorldDataChanged
import com.dalrora.userlists.world.WorldProfileViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.stringDateToHumanReadable
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.databinding.ActivityWorldProfileBinding
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.dalrora.vrctracker.util.processGlideImage
import com.dalrora.vrctracker.util.sendToWorldWebLink
import javax.inject.Inject

/**
 * This activity displays World profile description.
 */
class WorldProfileActivity : BaseDaggerActivity(), MVPVView {
   @Inject
   internal lateinit var localPreferencesRepository: ILocalPreferencesRepository
   private lateinit var binding: ActivityWorldProfileBinding
   private lateinit var viewModel: WorldProfileViewModel
   /**
    * Replaced on each WorldDataChanged event, so later clicks and menu actions use the latest
    * backup state.
    */
   private lateinit var world: World

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityWorldProfileBinding.inflate(layoutInflater)
      setContentView(binding.root)
      init()
   }

   override fun onCreateOptionsMenu(menu: Menu): Boolean {
      menuInflater.inflate(R.menu.menu_world, menu)
      return true
   }

   override fun setupView() {
      // Falls back to an empty World when the extra is missing, so the lateinit field is always
      // set before setData and the listeners read it.
      world = intent.getParcelableExtra("EXTRA_WORLD") ?: World()
      setTransparentStatusBar()
      setupToolbar()
      setToolbarStatusPadding()
      setBackButtonEnabled()
      setData()
      // Requests the world's starting backup state, which decides the icon shown by
      // setAppropriateBackUpIcon.
      viewModel.getInitialMarkStatus(world)
      setClickListeners()
   }

   /**
    * Each handled item only starts an action, and the result is still left to
    * super.onOptionsItemSelected.
    */
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      when (item.itemId) {
         R.id.action_invite_self -> viewModel.inviteSelfToWorld(world.id)
         R.id.action_world_profile_author -> viewModel.openAuthorProfile(world.authorId)
         R.id.action_world_profile_web_link -> sendToWorldWebLink(this, world.id)
         R.id.action_world_set_home -> viewModel.setWorldAsHome(world.id)
      }

      return super.onOptionsItemSelected(item)
   }

   private fun init() {
      // Uses the factory from the base activity, so the view model is shared across configuration
      // changes of this activity.
      viewModel = ViewModelProvider(this, viewModelFactory)[WorldProfileViewModel::class.java]
      viewModel.bind(this)
      // Generic loading and error events go to the base activity's standard handler, while
      // world-specific events go to the observer below.
      viewModel.dataResponseEvents.observe(this) { events -> processStandardDataEvents(events) }
      viewModel.worldProfileEvents.observe(this) { events ->
         when (events) {
            is OpenAuthorProfile -> {
               hideLoadingOverlay()
               UserProfileActivity.startActivityIntent(this@WorldProfileActivity, events.user)
            }
            is WorldDataChanged -> {
               // Keeping the new world here means a later toggle sends the updated isBackedUp
               // value instead of the stale one.
               world = events.world
               // The initial flag separates the first status load from a user toggle, so only a
               // toggle shows a toast, while the icon is updated in both cases.
               if (!events.initial) {
                  if (world.isBackedUp) showToast(R.string.toast_world_backed_up)
                  else showToast(R.string.toast_world_removed_from_backup)
               }
               setAppropriateBackUpIcon()
            }
            is HomeWorldSet -> {
               showToast(R.string.toast_new_home_world_set)
               hideLoadingOverlay()
            }
            is InviteSent -> {
               showToast(R.string.invite_sent)
               hideLoadingOverlay()
            }
         }
      }
   }

   private fun setClickListeners() {
      // Passes the current world, which the view model flips, so repeated taps alternate between
      // backing up and removing.
      binding.worldBackupIndicator.setOnClickListener { viewModel.toggleWorldBackUpStatus(world) }
   }

   /**
    * A backed-up world shows the done cloud, and any other world shows the download cloud.
    */
   private fun setAppropriateBackUpIcon() {
      if (world.isBackedUp) binding.worldBackupIndicator.setImageResource(R.drawable.ic_cloud_done_gray_24dp)
      else binding.worldBackupIndicator.setImageResource(R.drawable.ic_cloud_download_gray_24dp)
   }


   private fun setData() {
      val imageUrl = world.imageUrl
      processGlideImage(this, imageUrl, binding.itemBackgroundImage, world.thumbnailImageUrl)
      binding.worldProfileName.text = world.name
      binding.worldProfileDescription.text = world.description
      // Each field is inserted into a localized template string.
      binding.worldProfileAuthor.text = String.format(getString(R.string.world_profile_by_author), world.authorName)
      binding.worldProfileReleaseStatus.text =
         String.format(getString(R.string.world_profile_release_status), world.releaseStatus)
      binding.worldProfileCreatedAt.text =
         String.format(getString(R.string.world_profile_created_at), world.createdAt.stringDateToHumanReadable())
      binding.worldProfileUpdatedAt.text =
         String.format(getString(R.string.world_profile_updated_at), world.updatedAt.stringDateToHumanReadable())
      binding.worldProfileVisits.text = String.format(getString(R.string.world_profile_visits), world.visits)
      binding.worldProfilePopularity.text = String.format(getString(R.string.world_profile_popularity), world.popularity)
      binding.worldProfileHeat.text = String.format(getString(R.string.world_profile_heat), world.heat)
      binding.worldProfileCapacity.text = String.format(getString(R.string.world_profile_capacity), world.capacity)

      // The preference is read each time setData runs, and tags and id stay hidden when it is off.
      if (localPreferencesRepository.isShowExtraInfoEnabled) {
         binding.worldProfileTags.visibility = View.VISIBLE
         // Tags are put one per line.
         binding.worldProfileTags.text = String.format(getString(R.string.world_profile_tags), world.tags.joinToString("\n"))
         binding.worldProfileId.visibility = View.VISIBLE
         binding.worldProfileId.text = String.format(getString(R.string.world_profile_id), world.id)
      } else {
         binding.worldProfileTags.visibility = View.GONE
         binding.worldProfileId.visibility = View.GONE
      }

      setAppropriateBackUpIcon()
   }

   companion object {
      fun startActivityIntent(context: Context, world: World) {
         context.startActivity(createActivityIntent(context, world))
      }
      fun createActivityIntent(context: Context, world: World): Intent {
         val intent = Intent(context, WorldProfileActivity::class.java)
         // The key must match the one read in setupView, or the activity falls back to an empty
         // World.
         intent.putExtra("EXTRA_WORLD", world)
         return intent
      }
   }
}

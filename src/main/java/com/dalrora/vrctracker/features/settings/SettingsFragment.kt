/*
 * Settings screen: binds each stored preference to a switch row, launches backup and restore
 * through the system document pickers, and opens help, premium, store, share, mail and privacy
 * screens. The view model is fetched in onAttach, its event stream is observed in onViewCreated,
 * and only then is init handed this fragment as its view. setupView reads the binding, so it may
 * only run while the view exists. Backup and restore outcomes come back as events and are shown as
 * toasts.
 */
package com.dalrora.vrctracker.features.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.UniversalContainerActivity
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.switchTheme
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.databinding.FragmentSettingsBinding
import com.dalrora.vrctracker.features.faq.FaqFragment
import com.dalrora.vrctracker.features.premium.PremiumFragment
import com.google.android.ump.UserMessagingPlatform
import com.orhanobut.logger.Logger
import javax.inject.Inject

class SettingsFragment : BaseDaggerAppFragment(), MVPVView {

    /**
     * Injected fields; reading either before injection has run throws, as they are lateinit.
     */
    @Inject
    internal lateinit var localPreferencesRepository: ILocalPreferencesRepository
    @Inject
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Set in onAttach; the picker callbacks and onViewCreated rely on it already being there.
     */
    private lateinit var viewModel: SettingsViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Reading this outside the view's lifetime throws from the not-null assertion.
     */
    private val binding get() = _binding!!

    // The system file pickers: one creates the backup file, the other picks a file to restore.
    private val createBackupFile = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri ->
        uri?.let { viewModel.saveDBToSDJson(requireContext().contentResolver.openFileDescriptor(it, "w")) }
    }
    /**
     * Both launchers are registered in field initializers, while the fragment is being
     * constructed, as the Activity Result API requires; a null uri means the picker was cancelled,
     * and then nothing is saved or imported.
     */
    private val openBackupFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { viewModel.importFromJson(requireContext().contentResolver, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding lets the old view tree be
        // freed.
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach so the view model is ready before onViewCreated observes it and before
        // any picker result can arrive; scoped to this fragment, it survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer goes away with the view; the when is
        // an expression over the sealed event type, so a new event subclass will not compile until
        // it gets a message here.
        viewModel.settingsEvents.observe(viewLifecycleOwner) { event ->
            showToast(when (event) {
                is BackupSuccess -> R.string.settings_backup_success
                is BackupFailed -> R.string.settings_backup_failed
                is NothingToBackup -> R.string.settings_nothing_to_backup
                is RestoreSuccess -> R.string.settings_restore_success
                is RestoreFailed -> R.string.settings_restore_failed
                is FailFileEmpty -> R.string.settings_restore_file_empty
                is NoFileFound -> R.string.settings_no_backup_file
            })
        }
        // Called after the observer is in place, so events posted during init are not missed.
        viewModel.init(this)
    }

    override fun onResume() {
        super.onResume()
        // Marks the settings entry in navigation on every resume, since returning from another
        // screen may have changed it.
        setCurrentActivitySelection(R.id.nav_settings)
        setTitle(getString(R.string.title_settings))
    }

    /**
     * Wires every row; each switch shows its stored value and saves each change, and the limiter
     * row inverts its flag, e.g. a stored disable flag of false shows the switch on.
     */
    override fun setupView() {
        // The limiter switches show the limit as on, the stored flags hold the opposite.
        bindSwitch(binding.minuteLimiterContainer, binding.minuteLimiterSwitch,
                !localPreferencesRepository.shouldDisableLimiterPref) { localPreferencesRepository.shouldDisableLimiterPref = !it }
        bindSwitch(binding.worldLimiterContainer, binding.worldLimiterSwitch,
                localPreferencesRepository.shouldEnableWorldInfoPref) { localPreferencesRepository.shouldEnableWorldInfoPref = it }
        bindSwitch(binding.stopImagesContainer, binding.stopImagesSwitch,
                localPreferencesRepository.isWiFiMode) { localPreferencesRepository.setWifiMode(it) }
        bindSwitch(binding.starredUsersAlwaysFirstContainer, binding.starredUsersAlwaysFirstSwitch,
                localPreferencesRepository.isStarredAlwaysFirstEnabled) { localPreferencesRepository.isStarredAlwaysFirstEnabled = it }
        bindSwitch(binding.showWorldThumbnailsContainer, binding.showWorldThumbnailsSwitch,
                localPreferencesRepository.shouldEnableWorldThumbnailsPref) { localPreferencesRepository.shouldEnableWorldThumbnailsPref = it }
        bindSwitch(binding.disableUserRanksContainer, binding.disableUserRanksSwitch,
                localPreferencesRepository.shouldDisableRanksPref) { localPreferencesRepository.shouldDisableRanksPref = it }
        bindSwitch(binding.enableCompactGridWorldContainer, binding.enableCompactGridWorldSwitch,
                localPreferencesRepository.isCompactGridWorldEnabled) { localPreferencesRepository.isCompactGridWorldEnabled = it }
        bindSwitch(binding.disableGridWorldDescriptionContainer, binding.disableGridWorldDescriptionsSwitch,
                localPreferencesRepository.isShouldDisableGridWorldDescription) { localPreferencesRepository.isShouldDisableGridWorldDescription = it }
        bindSwitch(binding.enableExtraProfileInfoContainer, binding.enableExtraProfileInfoSwitch,
                localPreferencesRepository.isShowExtraInfoEnabled) { localPreferencesRepository.isShowExtraInfoEnabled = it }

        // The dark theme is for supporters; others are shown the premium screen.
        binding.darkThemeContainer.setOnClickListener {
            // Checked at tap time, so a purchase made meanwhile takes effect without reopening the
            // screen.
            if (localPreferencesRepository.isPremium) {
                // switchTheme stores the other theme and recreates the activity, which rebuilds
                // this fragment.
                switchTheme(requireActivity(), sharedPreferences)
            } else {
                UniversalContainerActivity.startActivityIntent(requireContext(), PremiumFragment::class.java.name)
            }
        }
        // The name is only a suggestion in the create-document picker; the user may change it.
        binding.backupDataContainer.setOnClickListener { createBackupFile.launch("backup.json") }
        // Any file type can be picked; whatever file is chosen goes straight to importFromJson.
        binding.restoreDataContainer.setOnClickListener { openBackupFile.launch(arrayOf("*/*")) }
        binding.faqContainer.setOnClickListener {
            UniversalContainerActivity.startActivityIntent(requireContext(), FaqFragment::class.java.name)
        }
        // The same market link serves the store row and, as plain text, the share row.
        val storeUri = "market://details?id=" + requireContext().packageName
        binding.emailMeContainer.setOnClickListener {
            // SENDTO with a mailto URI is offered only to apps that handle mail.
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example")))
        }
        binding.googlePlayContainer.setOnClickListener { open(Intent(Intent.ACTION_VIEW, Uri.parse(storeUri))) }
        binding.shareAppContainer.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeUri)
            // Wrapped in a chooser so the user picks the sharing app each time.
            open(Intent.createChooser(share, getString(R.string.settings_share_app)))
        }
        binding.privacyPolicyContainer.setOnClickListener {
            open(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.settings_privacy_policy_url))))
        }
        binding.privacyEditContainer.setOnClickListener {
            // Shows the consent privacy form; on failure only its code and message are logged.
            UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { formError ->
                formError?.let { Logger.w(String.format("%s: %s", it.errorCode, it.message)) }
            }
        }
    }

    /** Starts [intent]; where no app can take it, nothing happens. */
    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the stored value on the switch and stores each change; tapping the row flips the
     * switch.
     */
    private fun bindSwitch(container: View, switch: SwitchCompat, value: Boolean, save: (Boolean) -> Unit) {
        // The state is set before the listener is attached, so showing the stored value does not
        // write it back.
        switch.isChecked = value
        switch.setOnCheckedChangeListener { _, isChecked -> save(isChecked) }
        // Toggling fires the checked listener, so a row tap saves through the same path as a tap
        // on the switch.
        container.setOnClickListener { switch.toggle() }
    }

    companion object {

        /**
         * Takes no arguments; the fragment reads everything from injected objects.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}

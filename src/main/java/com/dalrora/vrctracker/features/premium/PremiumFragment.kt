/*
 * Shows the premium support screen, with a purchase button and a theme switch button held in
 * FragmentPremiumBinding. The view model is created in onAttach and the binding is inflated in
 * onCreateView. onViewCreated then registers observers on the view model's two event streams
 * before viewModel.bind calls back into setupView. setupView either unlocks premium straight away
 * from a stored preference or asks the view model to start billing. Later billing events show the
 * price and enable the purchase button, disable it, or switch the screen to premium mode.
 */
package com.dalrora.vrctracker.features.premium

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.base.BaseDaggerAppFragment
import com.dalrora.vrctracker.common.util.switchTheme
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.PremiumPurchased
import com.dalrora.vrctracker.common.viewModel.PurchaseUiDisable
import com.dalrora.vrctracker.common.viewModel.PurchaseUiEnable
import com.dalrora.vrctracker.databinding.FragmentPremiumBinding

class PremiumFragment : BaseDaggerAppFragment(), MVPVView {

    internal lateinit var sharedPreferences: SharedPreferences
    private lateinit var viewModel: PremiumViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentPremiumBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it must only be read while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPremiumBinding.inflate(layoutInflater)

        val rootView = binding.root
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so viewModel is ready by the time init registers observers;
        // viewModelFactory is inherited.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PremiumViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        setCurrentActivitySelection(R.id.nav_premium)
        setTitle(getString(R.string.title_support_development))
    }

    override fun setupView() {
        setupPurchaseClickListener()

        enableConsumeButtonsIfDebug()

        // When the stored flag is true the screen goes straight to premium mode and billing is
        // never started, so the price event never arrives.
        if (sharedPreferences.getBoolean("PREF_BASED", false)) {
            enablePremiumMode()
        } else {
            viewModel.initiateBilling(activity?.applicationContext!!, true)
        }
    }

    fun init() {
        // Observers are scoped to viewLifecycleOwner, so they stop before onDestroyView nulls the
        // binding they touch.
        viewModel.dataResponseEvents.observe(viewLifecycleOwner) { events ->
            if (events is Failure) {
                hideLoadingOverlay()
                showToast(R.string.premium_purchase_failed)
                return@observe
            } else {
                Logger.d("Unexpected data response event")
            }
            // Runs for every event but a Failure, which has its own toast above.
            processStandardDataEvents(events)
        }

        viewModel.premiumResponseEvents.observe(viewLifecycleOwner) { events ->
            if (events is PurchaseUiEnable) {
                Logger.d("Enabling billing")
                // setOnClickListener replaces any earlier listener, so repeating the call from
                // setupView still leaves exactly one handler.
                setupPurchaseClickListener()
                hideLoadingOverlay()
                // The event's cost fills the placeholder in the premium_buy format string, so the
                // button label shows the current price.
                binding.btnSupport.text = String.format(getString(R.string.premium_buy), events.cost)
                binding.btnSupport.isEnabled = true
            } else if (events is PurchaseUiDisable) {
                hideLoadingOverlay()
                binding.btnSupport.isEnabled = false
            } else if (events is PremiumPurchased) {
                enablePremiumMode()
            } else {
                Logger.d("Unexpected data response event")
            }
        }

        // bind calls back setupView, which may start billing, so the observers above are
        // registered first and see its responses.
        viewModel.bind(this)
    }

    fun enableConsumeButtonsIfDebug() {
    }

    /**
     * Reached either from the stored flag in setupView or from a PremiumPurchased event; it locks
     * the purchase button and unlocks the theme switch.
     */
    fun enablePremiumMode() {
        binding.btnSupport.isEnabled = false
        binding.btnSwitchTheme.isEnabled = true
        binding.btnSupport.text = getString(R.string.premium_purchased)

        binding.btnSwitchTheme.setOnClickListener {
            // Uses the same SharedPreferences the premium flag is read from, so the chosen theme
            // is stored alongside it.
            switchTheme(requireActivity(), sharedPreferences)
        }
    }

    fun setupPurchaseClickListener() {
        binding.btnSupport.setOnClickListener {
            viewModel.purchasePremium(requireActivity())
        }
    }

    companion object {

        fun newInstance(): PremiumFragment {
            return PremiumFragment()
        }
    }
}

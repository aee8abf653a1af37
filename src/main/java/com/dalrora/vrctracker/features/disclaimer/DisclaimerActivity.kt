/*
 * Shows the disclaimer screen. When the user taps the confirm button, it records in the local
 * profile repository that the disclaimer was shown, opens the login screen and finishes itself.
 * Other screens reach it through the companion's intent helpers.
 */
package com.dalrora.vrctracker.features.disclaimer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.databinding.ActivityDisclaimerBinding
import com.dalrora.vrctracker.features.login.LoginActivity
import javax.inject.Inject

class DisclaimerActivity : BaseDaggerActivity() {

    @Inject
    internal lateinit var localProfileRepository: ILocalProfileRepository

    private lateinit var binding: ActivityDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_disclaimer)

        setupToolbar()

        binding.btnConfirmReadDisclaimer.setOnClickListener {
            startLoginActivity()
        }
    }

    fun startLoginActivity() {
        // The flag is stored before navigating, and finish() then ends this screen so Back does
        // not return to it.
        localProfileRepository.setWasShownDisclaimer()
        LoginActivity.startActivityIntent(this)
        finish()
    }

    companion object {
        fun startActivityIntent(context: Context) {
            context.startActivity(createActivityIntent(context))
        }

        /**
         * A plain explicit intent with no extras or flags.
         */
        fun createActivityIntent(context: Context): Intent {
            return Intent(context, DisclaimerActivity::class.java)
        }
    }

}

/*
 * Screen that installs the "mapuserdirections" feature module on demand through Play Core split
 * install, then opens a map activity by class name. onCreate calls init, which creates the manager
 * and builds the state listener; onResume and onPause register and unregister that listener, so
 * status updates are only handled while the screen is in front. The button either launches
 * straight away, if the module is already installed, or starts an install. After that, the
 * listener shows a toast for each status and launches on INSTALLED.
 */
package com.dalrora.vrctracker.features.dynamicdelivery

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseActivity

class DynamicDeliveryActivity : BaseActivity() {

    /**
     * Both lateinit fields are assigned in init during onCreate, which must finish before onResume
     * uses them.
     */
    lateinit var manager: SplitInstallManager
    lateinit var listener: SplitInstallStateUpdatedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_delivery)
        setupToolbar()
        setBackButtonEnabled()
        title = "Dynamic delivery"
        init()
    }

    override fun onResume() {
        manager.registerListener(listener)
        super.onResume()
    }

    override fun onPause() {
        manager.unregisterListener(listener)
        super.onPause()
    }

    private fun init() {
        manager = SplitInstallManagerFactory.create(this)

        // SplitCompat.install lets this activity reach the code and resources of modules installed
        // during the current session.
        SplitCompat.install(this)

        findViewById<AppCompatButton>(R.id.btn_install_open_dynamic_feature).setOnClickListener {
            installOpenDynamicFeature()
        }
        initInstallListener()
    }

    private fun initInstallListener() {
        listener = SplitInstallStateUpdatedListener { state ->
            val multiInstall = state.moduleNames().size > 1
            for (name in state.moduleNames()) {

                // The status is the same on every loop pass, so each toast repeats once per module
                // name; two modules give two "downloading" toasts.
                when (state.status()) {
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        Toast.makeText(this, "downloading", Toast.LENGTH_SHORT).show()
                    }
                    SplitInstallSessionStatus.INSTALLED -> {
                        Toast.makeText(this, "installed", Toast.LENGTH_SHORT).show()
                        onSuccessfulLoad(name, launch = !multiInstall)
                    }
                    SplitInstallSessionStatus.INSTALLING -> {
                        Toast.makeText(this, "installing..", Toast.LENGTH_SHORT).show()
                    }
                    SplitInstallSessionStatus.FAILED -> {
                        Toast.makeText(this, "failed", Toast.LENGTH_SHORT).show()
                    }
                    SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                        // showToast cancels the previous toast it showed, unlike the
                        // Toast.makeText calls above.
                        showToast("Need confirmation")
                    }
                    SplitInstallSessionStatus.UNKNOWN -> {
                        showToast("Unknown error")
                    }
                }
            }
        }
    }

    private fun installOpenDynamicFeature() {
        Logger.d("Installing dynamic feature")
        // If the module is already present, the activity opens at once; the "map" argument is only
        // used for logging.
        if (manager.installedModules.contains("mapuserdirections")) {
            onSuccessfulLoad("map", launch = true)
        } else {
            val request = SplitInstallRequest.newBuilder()
                .addModule("mapuserdirections")
                .build()

            // Progress and the final result of this request arrive only through the registered
            // listener.
            manager.startInstall(request)

            Logger.d("Started install")
        }
    }

    private fun onSuccessfulLoad(moduleName: String, launch: Boolean) {
        Logger.d("Loaded successfully")
        if (launch) {
            Logger.d("Module name - $moduleName")
            showToast("Loaded successfully")
            // The target class is looked up by name at runtime, so it is not referenced at compile
            // time; Class.forName throws ClassNotFoundException if it cannot be found.
            startActivity(Intent(this, Class.forName("com.dalrora.map.subfeatures.usermap.MapContainerActivity")))
        }
    }


}

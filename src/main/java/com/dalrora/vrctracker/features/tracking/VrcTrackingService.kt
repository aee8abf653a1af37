/*
 * Runs a foreground service that polls friend data through an injected view model every three
 * minutes and turns the reported changes into notifications. onCreate subscribes to the view
 * model's change and error channels, and onStartCommand broadcasts a start event, posts the
 * foreground notification, takes a wake lock and starts the timer. Each change list becomes one
 * inbox-style notification. An error posts an error notification and tears the service down.
 * clearService is the shared teardown reached from the Stop action, from an error and from
 * onDestroy, and it resets the application's tracker flag to false.
 */
package com.dalrora.vrctracker.features.tracking

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.orhanobut.logger.Logger
import com.dalrora.tracking.FriendTrackingViewModel
import com.dalrora.vrctracker.MainActivity
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.VrcApp
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.ChangeType
import com.dalrora.vrctracker.common.model.UserChange

import dagger.android.DaggerService

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

class VrcTrackingService : DaggerService() {

    @Inject
    lateinit var coroutinesUserApi: AppCoroutinesUserApi

    @Inject
    internal lateinit var viewModel: FriendTrackingViewModel

    /**
     * The binder has no methods of its own, so binding gives a client only a handle and no way to
     * call into the service.
     */
    private val myBinder = MyLocalBinder()

    private var changesListenerJob: Job? = null
    private var errorsListenerJob: Job? = null
    private var mNotification: Notification? = null

    /**
     * A Timer cannot take new tasks once cancelled, so after clearService this instance cannot
     * poll again.
     */
    private var timer = Timer()
    /**
     * It is first assigned in enableWakeLock, and disableWakeLock may read it before then, which
     * is why that read sits in a try block.
     */
    private lateinit var wakeLock: PowerManager.WakeLock

    override fun onCreate() {
        // DaggerService fills the @Inject fields inside super.onCreate(), so this call must come
        // before onServiceCreated reads viewModel.
        super.onCreate()
        Logger.d("Service created")
        onServiceCreated()
    }

    override fun onBind(intent: Intent): IBinder = myBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("Service onStartCommand")
        // This action comes from the Stop button's PendingIntent built in
        // createAndStartNotificationForeground, and the safe call also covers the null intent of a
        // sticky restart.
        if (intent?.action == "ACTION_STOP_SERVICE") {
            clearService()
            return START_NOT_STICKY
        }
        sendLocalBroadcastServiceStart()
        createAndStartNotificationForeground(this)
        launchJobs()
        // With START_STICKY the system may recreate the service after killing it and call this
        // again with a null intent, which takes this normal start path.
        return START_STICKY
    }

    override fun onDestroy() {
        Logger.d("onService destroyed")
        super.onDestroy()
        clearService()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.d("Service onTaskRemoved")
        super.onTaskRemoved(rootIntent)
        // stopSelf leads to onDestroy, which runs the teardown in clearService.
        stopSelf()
    }

    private fun onServiceCreated() {
        // The channels are subscribed once per service instance here, not on each start command.
        initDataChannels()
        (application as VrcApp).isTrackerOn = true
    }

    private fun clearService() {
        Logger.d("Service being cleared")
        disableWakeLock()

        changesListenerJob?.cancel()
        errorsListenerJob?.cancel()
        timer.cancel()

        // Passing true also removes the foreground notification, so the Stop action leaves nothing
        // behind in the shade.
        stopForeground(true)
        (application as VrcApp).isTrackerOn = false
        sendLocalBroadcastServiceOver()
        stopSelf()
    }

    private fun launchJobs() {
        Logger.d("Launching jobs")
        // The partial wake lock keeps the CPU awake between polls until clearService releases it.
        enableWakeLock()
        // Refresh every 3 minutes
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                getData()
            }
        }, 180000L, 180000L)
        getData()
    }

    private fun getData() {
        Logger.d("Getting remote data")
        viewModel.fetchUsers()
    }

    private fun initDataChannels() {
        // Adding a fresh Job makes it the parent instead of the scope's job, so only the stored
        // reference cancels this loop. Dispatchers.Main puts notification posting and clearService
        // on the main thread.
        changesListenerJob = viewModel.viewModelScope.launch(Dispatchers.Main + Job()) {
            // consumeEach cancels the channel when this coroutine ends or is cancelled, so after
            // teardown the view model's channel is closed for good.
            viewModel.userChangeChannel.consumeEach {
                Logger.d("Got changes list, size - ${it.size}")
                prepareChangesData(it)
            }
        }
        errorsListenerJob = viewModel.viewModelScope.launch(Dispatchers.Main + Job()) {
            viewModel.errorsChannel.consumeEach {
                sendErrorNotification(applicationContext, it)
                // The first error ends tracking. The listener jobs, the timer and the foreground
                // state are all torn down.
                clearService()
            }
        }
    }

    private fun prepareChangesData(changes: List<UserChange>) {
        val changesTexts = mutableListOf<String>()
        changes.forEach {
            // For example, an ONLINE_PRIVATE change for user "A" yields "A is online". Any type
            // not listed is dropped, so the text list may be shorter than the input or empty.
            when (it.type) {
                ChangeType.ONLINE_PUBLIC -> changesTexts.add("${it.user.displayName} is online in a non-private world")
                ChangeType.ONLINE_PUBLIC_FROM_PRIVATE -> changesTexts.add("${it.user.displayName} switched to a non-private world")
                ChangeType.ONLINE_PRIVATE -> changesTexts.add("${it.user.displayName} is online")
                ChangeType.CHANGED_WORLD -> changesTexts.add("${it.user.displayName} changed worlds")
                else -> {}
            }
        }


        // An empty list is passed on as well, and showUserChangesNotification returns early for
        // it.
        showUserChangesNotification(this, changesTexts)
    }

    private fun createChannel(context: Context) {
        // Channels exist only from Android O. Creating an existing channel again does not reset
        // its importance, vibration or lights, so changes to those settings here do not reach
        // existing installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The base id carries the foreground notification, and the ".service" id below carries
            // the change and error messages.
            val channel =
                NotificationChannel(
                    "com.dalrora.vrctracker.tracker",
                    "VRC Tracker Service",
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.description = "Foreground service notification"
            channel.enableVibration(true)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = Color.parseColor("#e8334a")
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)

            val notificationChannel =
                NotificationChannel(
                    "com.dalrora.vrctracker.tracker.service",
                    "VRC Tracker Messages",
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.description = "Tracking messages"
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(notificationChannel)
        }
    }

    private fun showUserChangesNotification(context: Context, changes: List<String>) {
        Logger.d("Should try show notification")
        if (changes.isEmpty())
            return

        val builder =
            NotificationCompat.Builder(context, "com.dalrora.vrctracker.tracker.service")
                .setContentIntent(
                    getPendingActivityIntent(
                        context
                    )
                )
                .setSmallIcon(R.drawable.ic_update_white_24dp)
                .setAutoCancel(true)

        val inboxStyle = NotificationCompat.InboxStyle()
        changes.forEach {
            inboxStyle.addLine(it)
        }

        // For example, with ["A is online", "B changed worlds"] the title is "A is online +" and
        // both lines appear in the inbox style.
        var title = changes.first()
        if (changes.size > 1) {
            title = "$title +"
        }

        builder.setContentTitle(
            title
        )
            .setStyle(inboxStyle)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        sendNotification(context, builder)
    }

    private fun sendErrorNotification(context: Context, error: String) {
        val builder =
            NotificationCompat.Builder(context, "com.dalrora.vrctracker.tracker.service")
                .setContentIntent(
                    getPendingActivityIntent(
                        context
                    )
                )
                .setSmallIcon(R.drawable.ic_update_white_24dp)
                .setAutoCancel(true)
                .setContentTitle(error)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        sendNotification(context, builder)
    }

    private fun sendNotification(context: Context, builder: NotificationCompat.Builder) {
        // This uses the service itself rather than the context parameter. Every caller passes the
        // service, so both refer to the same object.
        val notificationManager = NotificationManagerCompat.from(this)
        // From API 33 on, without the notification permission the notification is dropped silently.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The id is the current epoch milliseconds cut to their low 32 bits, so posts usually
        // stack as separate notifications. Two posts in the same millisecond would share an id,
        // and the second would replace the first.
        notificationManager.notify(
            Date().time.toInt(),
            builder.build()
        )
    }

    private fun createAndStartNotificationForeground(context: Context) {
        createChannel(context)
        val intent = Intent(
            this,
            VrcTrackingService::class.java
        )
        intent.action = "ACTION_STOP_SERVICE"
        // Request code 0 with this intent always resolves to the same PendingIntent.
        // FLAG_IMMUTABLE is required from Android S.
        val piStopService = PendingIntent.getService(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification =
            NotificationCompat.Builder(context, "com.dalrora.vrctracker.tracker")
                .setContentIntent(
                    getPendingActivityIntent(
                        context
                    )
                )
                .setSmallIcon(R.drawable.ic_update_white_24dp)
                .setAutoCancel(true)
                .setContentTitle("VRChat Tracking")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("Tracking enabled")
                )
                .setContentText("Tracking enabled")
                .addAction(R.drawable.ic_launcher, "Stop", piStopService).build()
        mNotification = notification

        // The fixed id 1336 makes repeated start commands replace one notification. From API 33
        // the data-sync foreground type is passed explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(1336, notification)
        } else {
            startForeground(
                1336,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }
    }

    private fun getPendingActivityIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // The extra carries the destination id R.id.nav_tracking for MainActivity to read.
            // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is brought forward instead of
            // a new one being stacked.
            putExtra("EXTRA_MAIN_REDIRECT_FRAGMENT_INDEX", R.id.nav_tracking)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        return PendingIntent.getActivity(
            context,
            0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun sendLocalBroadcastServiceOver() {
        // Local broadcasts reach only receivers registered through LocalBroadcastManager in this
        // process.
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        val intent = Intent("ACTION_TRACKING_END")
        Logger.d("Sending tracking end broadcast")
        broadcastManager.sendBroadcast(intent)
    }

    private fun sendLocalBroadcastServiceStart() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        val intent = Intent("ACTION_TRACKING_START")
        Logger.d("Sending tracking start broadcast")
        broadcastManager.sendBroadcast(intent)
    }


    private fun enableWakeLock() {
        Logger.d("Enabling wakeLock")
        val mgr = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The new lock is acquired before the old one is released, so the CPU never goes unguarded
        // between them. With no timeout, the lock stays held until it is released.
        val wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VRCT:Tracking wakeLock").apply {
            acquire()
        }
        if (this::wakeLock.isInitialized && this.wakeLock.isHeld) this.wakeLock.release()
        this.wakeLock = wakeLock
    }

    private fun disableWakeLock() {
        Logger.d("Releasing wakeLock")
        try {
            // Checking isHeld avoids the exception that releasing an unheld lock would throw.
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        } catch (ex: Throwable) {
            // also reached when the wakeLock was never initialized
            ex.printStackTrace()
        }
    }


    inner class MyLocalBinder : Binder()

    companion object
}

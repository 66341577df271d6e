/*
 * Shows a warning overlay window whose text reports a byte count and an alert type from the start
 * intent, and keeps the screen awake while it is up. onCreate takes the wake lock, adds the
 * inflated view to the window manager and fills the texts. onStartCommand then puts the service in
 * the foreground on Android O and later and refreshes the texts from the intent extras. The close
 * button stops the service, and onDestroy removes the view, drops the foreground notification and
 * releases the wake lock.
 */
package com.ralravel.android.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils
import com.ralravel.android.utils.RalraVelUtils

class AlertDialogService : Service() {
    private var msgTitleTV: TextView? = null
    private var msgBodyTV: TextView? = null
    private var mMessageHeaderView: View? = null
    private var mWindowManager: WindowManager? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    private var mHeaderLayout: RelativeLayout? = null

    private var level : String? = null
    /**
     * Starts at 0L rather than null, so the check in onCreate passes and the window first shows 0
     * converted by convertBytes; it becomes null only when onStartCommand gets a null intent.
     */
    private var msgBody : Long? = 0L

    private val tag = AlertDialogService::class.java.name

    /**
     * FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired; the timeout is
     * 10 * 60 * 1000 = 600000 ms, after which the lock frees itself even if onDestroy never runs.
     */
    private fun wakeLockMe() {
        val pm = RalraVelApplication.context.getSystemService(Context.POWER_SERVICE) as PowerManager
        this.mWakeLock = pm.newWakeLock(
            (PowerManager.FULL_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP), "RalraVel Message wakelock::RalraVel WL"
        )
        //Acquire the wake lock for 10 mins and release it
        this.mWakeLock!!.acquire(10 * 60 * 1000L)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        wakeLockMe()
        val inflaters = LayoutInflater.from(this)

        mMessageHeaderView = inflaters.inflate(R.layout.message_head_dialog, null)
        // Apps on Android O and later must use TYPE_APPLICATION_OVERLAY for overlays; with either
        // type, addView throws unless the app may draw over other apps.
        val LAYOUT_FLAG =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With CENTER gravity x and y are offsets from the screen centre, so y = 50 moves the
        // window 50 px down; FLAG_NOT_FOCUSABLE above leaves key input with the app behind and
        // lets touches outside the window pass through.
        layoutParams.gravity = Gravity.CENTER
        layoutParams.x = 0
        layoutParams.y = 50

        mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The view must be attached before the lookups below; onDestroy removes it only when
        // mMessageHeaderView is non-null.
        mWindowManager!!.addView(mMessageHeaderView, layoutParams)

        msgBodyTV = mMessageHeaderView!!.findViewById<View>(R.id.text_msg_holder) as TextView
        msgTitleTV = mMessageHeaderView!!.findViewById<View>(R.id.fcm_message_title) as TextView
        mHeaderLayout = mMessageHeaderView!!.findViewById<View>(R.id.msg_head_root) as RelativeLayout

        // On a fresh instance msgBody is still 0L and level still null here, so these texts are
        // placeholders until onStartCommand sets the real values.
        if(msgBody!=null){
            msgBodyTV?.text = getString(R.string.du_warning_msg)+" "+RalraVelFileUtils.convertBytes(msgBody!!)
            msgTitleTV?.text = getString(R.string.du_warning_title)+" - "+level
        }

        (mMessageHeaderView
            ?.findViewById<View>(R.id.button_holders_button) as ImageView)
            .setOnClickListener {
                // stopSelf leads to onDestroy, which removes this overlay.
                stopSelf()
            }
    }

    override fun onDestroy() {
        try {
            // All cleanup steps share one try, so an exception in one skips the ones after it and
            // is only logged.
            super.onDestroy()
            if (mMessageHeaderView != null) {
                mWindowManager!!.removeView(mMessageHeaderView)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passing true also removes the notification posted in onStartCommand.
                stopForeground(true)
            }

            if (mWakeLock != null) {
                mWakeLock!!.release()
            }

        } catch (e: Exception) {
            WELogger.errorLog(tag, "onDestroy :: exception : $e")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A service started with startForegroundService must call startForeground soon, so
            // this runs before the extras are read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var channelId = ""
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId =
                        RalraVelUtils.createNotificationChannel("RalraVel msg", "Background msg service")
                }

                // Registers the channel again under the id returned by createNotificationChannel;
                // registering an existing id does not add a second channel.
                val chan = NotificationChannel(
                    channelId,
                    "RalraVel message", NotificationManager.IMPORTANCE_DEFAULT
                )
                val manager = (getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager)
                manager.createNotificationChannel(chan)

                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                val notification: Notification = notificationBuilder.setContentTitle("")
                    .setContentText("").build()
                // The notification has empty title and text; id 2019 is also the one
                // MessagePopService uses.
                startForeground(2019, notification)
            }

            // getLongExtra returns 0 when the extra is missing, so msgBody is null only when the
            // intent is null; for example alert_value 2048 shows the warning text followed by
            // convertBytes(2048).
            msgBody = intent?.getLongExtra("alert_value",0)
            level = intent?.getStringExtra("alert_type")

            WELogger.infoLog(tag, "onStartCommand() :: data -> $msgBody")
            if (msgBody != null) {
                msgBodyTV?.text = getString(R.string.du_warning_msg)+" "+RalraVelFileUtils.convertBytes(msgBody!!)
                msgTitleTV?.text = getString(R.string.du_warning_title)+" - "+level

            }

        } catch (e: Exception) {
            WELogger.errorLog(tag, "onStartCommand() :: Exception $e")
        }

        // The base implementation decides the restart behaviour; a restart with a null intent
        // leaves the texts set in onCreate.
        return super.onStartCommand(intent, flags, startId)
    }
}

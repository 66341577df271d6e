/*
 * Shows an overlay window for a push message whose JSON arrives in the start intent, styling it
 * with the message's title, body, colours and icon, and keeps the screen awake while it is up.
 * onCreate takes the wake lock and adds the inflated view to the window manager. onStartCommand
 * puts the service in the foreground on Android O and later, parses the "data" extra into a
 * PushMessageModel and its message field into an FCMMessageModel, and fills the views. The parsed
 * models stay in fields, so the close button can acknowledge the same message through FCMManager
 * before stopping the service. onDestroy removes the view, drops the notification and releases the
 * wake lock.
 */
package com.ralravel.android.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.bumptech.glide.Glide
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.firebase.fcm.PushMessageModel
import com.ralravel.android.managers.FCMManager
import com.ralravel.android.models.FCMMessageModel
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils

class MessagePopService : Service() {
    private var mIconTv: ImageView? = null
    private var msgTitleTV: TextView? = null
    private var msgBodyTV: TextView? = null
    private var mMessageHeaderView: View? = null
    private var mWindowManager: WindowManager? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    private var mHeaderLayout: RelativeLayout? = null

    private val tag = MessagePopService::class.java.name

    private var msgBody: String? = null
    /**
     * Internal, so code elsewhere in the module can read or set it; onCreate, onStartCommand and
     * initProfileImage all read it.
     */
    internal var mFcmMessageModel: FCMMessageModel? = null

    /**
     * Outer push payload; its message field holds the JSON for mFcmMessageModel, and the close
     * button sends it back with the acknowledgement.
     */
    private var mPushModel: PushMessageModel? = null

    /**
     * Glide loads iconUrl in the background and puts the image into the logo view when it arrives,
     * so both mIconTv and mFcmMessageModel must already be set.
     */
    private fun initProfileImage() {
        Glide.with(this)
            .load(mFcmMessageModel!!.iconUrl)
            .into(mIconTv!!)
    }

    /**
     * The timeout is 10 * 60 * 1000 = 600000 ms; FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns
     * the screen on as soon as the lock is taken.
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
        val LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else
            WindowManager.LayoutParams.TYPE_PHONE

        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // CENTER gravity makes x and y offsets from the screen centre, so y = 50 moves the window
        // 50 px down.
        layoutParams.gravity = Gravity.CENTER
        layoutParams.x = 0
        layoutParams.y = 50

        mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Attached before the lookups below; onDestroy removes the view only when
        // mMessageHeaderView is non-null.
        mWindowManager!!.addView(mMessageHeaderView, layoutParams)

        msgBodyTV = mMessageHeaderView!!.findViewById<View>(R.id.text_msg_holder) as TextView
        msgTitleTV = mMessageHeaderView!!.findViewById<View>(R.id.fcm_message_title) as TextView
        mIconTv = mMessageHeaderView!!.findViewById<View>(R.id.we_logo_iv) as ImageView
        mHeaderLayout = mMessageHeaderView!!.findViewById<View>(R.id.msg_head_root) as RelativeLayout

        // Both models are set only in onStartCommand, which runs after onCreate, so on a fresh
        // instance both blocks below are skipped and the views keep the layout's own text.
        if (mPushModel != null) {
            msgBodyTV!!.text = mFcmMessageModel!!.body
        }

        if (mFcmMessageModel != null) {
            msgTitleTV!!.text = mFcmMessageModel!!.title
            if (mFcmMessageModel!!.textColor != null) {
                // Integer.valueOf reads the colour as a decimal integer string, for example
                // "-65536" for opaque red, while onStartCommand reads it with Color.parseColor.
                msgBodyTV!!.setTextColor(Integer.valueOf(mFcmMessageModel!!.textColor))
                msgTitleTV!!.setTextColor(Integer.valueOf(mFcmMessageModel!!.textColor))
            }
            if (mFcmMessageModel!!.bgColor != null) {
                mHeaderLayout!!.setBackgroundColor(Integer.valueOf(mFcmMessageModel!!.bgColor))
            }
            if (mFcmMessageModel!!.iconUrl != null) {
                initProfileImage()
            }
        }

        (mMessageHeaderView!!
            .findViewById<View>(R.id.button_holders_button) as ImageView)
            .setOnClickListener {
                // Acknowledges whatever model onStartCommand parsed last, then stopSelf leads to
                // onDestroy, which removes the window.
                FCMManager.getInstance().postACK(mPushModel)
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

            if (mWakeLock != null && mWakeLock != null) {
                mWakeLock!!.release()
            }

        } catch (e: Exception) {
            WELogger.errorLog(tag, "onDestroy :: exception : $e")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A service started with startForegroundService must call startForeground soon, so
            // this runs before the payload is parsed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var channelId = ""
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId =
                        RalraVelUtils.createNotificationChannel("RalraVel msg", "Background msg service")
                }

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
                // AlertDialogService uses.
                startForeground(2019, notification)
            }

            // Throws if there is no intent, no extras or if "data" is not a String; the catch below
            // logs this, and the window keeps its old texts.
            msgBody = intent!!.extras!!.get("data") as String
            WELogger.infoLog(tag, "onStartCommand() :: data -> $msgBody")
            if (msgBody != null) {
                // Two-step parse: the extra is the outer JSON, and its message field is itself
                // JSON for the model that is shown.
                mPushModel =
                    CommonJsonBuilder.getEntityForJson<PushMessageModel>(msgBody, PushMessageModel::class.java)
                mFcmMessageModel =
                    CommonJsonBuilder.getEntityForJson<FCMMessageModel>(mPushModel!!.message, FCMMessageModel::class.java)
                if (mFcmMessageModel != null) {
                    msgBodyTV!!.text = mFcmMessageModel!!.body
                    msgTitleTV!!.text = mFcmMessageModel!!.title
                    if(mFcmMessageModel!!.textColor!=null){
                        // Color.parseColor takes forms such as "#FF0000" or "#80FF0000"; a value
                        // it cannot parse throws IllegalArgumentException, the catch logs it, and
                        // the background and icon steps after it are skipped.
                        msgBodyTV!!.setTextColor(Color.parseColor(mFcmMessageModel!!.textColor))
                        msgTitleTV!!.setTextColor(Color.parseColor(mFcmMessageModel!!.textColor))
                    }
                    if(mFcmMessageModel!!.bgColor!=null) {
                        mHeaderLayout!!.setBackgroundColor(Color.parseColor(mFcmMessageModel!!.bgColor))
                    }

                    // The icon loads only after the texts and colours are set, so a colour parse
                    // failure above also leaves the old icon in place.
                    if(mFcmMessageModel!!.iconUrl!=null) {
                        initProfileImage()
                    }
                }
            }

        } catch (e: Exception) {
            WELogger.errorLog(tag, "onStartCommand() :: Exception $e")
        }

        // The base implementation picks the restart mode; a null intent from a sticky restart
        // is accepted.
        return super.onStartCommand(intent, flags, startId)
    }
}

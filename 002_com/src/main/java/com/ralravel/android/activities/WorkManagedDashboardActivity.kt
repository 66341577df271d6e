/*
 * Runs the work-managed dashboard screen. On creation it stops kiosk mode, loads preferences,
 * starts Firestore listening and background services, builds a tappable app-name link, registers a
 * network receiver and asks for a user name if none is stored. Each resume reapplies the saved
 * wallpaper and screen colours. The screen listens on the Otto event bus for work profile token
 * results and checks Google Play Services when a token arrives.
 */
package com.ralravel.android.activities

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.otto.Subscribe
import com.ralravel.android.R
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.results.WorkProfileTokenResults
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.firebase.firestore.FireStoreManager
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.android.AndroidPolicyManager
import com.ralravel.android.receivers.NetworkStatusReceiver
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.WESecUtils
import com.ralravel.android.utils.RalraVelUtils

class WorkManagedDashboardActivity : RalraVelBaseActivity() {

    private val tag: String = PersonaActivity::class.java.name
    /**
     * Nullable until init() assigns it, so readers fall back to an empty string.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Created in init(), or in its catch block if init() fails partway, so
     * registerNetworkReceiver() and onDestroy() never read it uninitialized.
     */
    private lateinit var networkReceiver: NetworkStatusReceiver
    override fun getLayoutResource(): Int = R.layout.activity_workmanageddashboard

    override fun getToolbarResource(): Int {
        return 0
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WELogger.infoLog(tag, "onCreate")
        // Must run before registerNetworkReceiver(), which needs the receiver, and before the user
        // name check below, which needs preferences.
        init()
        launchOnBoot(ActivationManager.licence())
        RalraVelUtils.checkOptimization()
        registerNetworkReceiver()
        WESecUtils().enableContentProvider()
        val userNameString = preferences?.getString("username", "") ?: ""
        // A missing key and a stored empty string both lead to the dialog.
        if (userNameString.isEmpty()) {
            showUserNameDialog(false)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun init() {
        // Any exception skips the remaining setup steps and is only logged, so the activity still
        // opens.
        try {
            WELogger.infoLog(tag, "init")
            AndroidPolicyManager.getInstance().stopKiosk(this)
            preferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
            if ("Prod".contains("amguard")) {
                findViewById<ImageView>(R.id.ralravel_wm_company_logo_iv).setImageDrawable(getDrawable(R.drawable.amguard))
            } else {
                findViewById<ImageView>(R.id.ralravel_wm_company_logo_iv).setImageDrawable(getDrawable(R.drawable.ic_we_guard))
            }
            networkReceiver = NetworkStatusReceiver()
            // Lets the @Subscribe method below receive bus events; onDestroy() unregisters it.
            EventBus.getInstance().register(this)
            FireStoreManager.getInstance().listenToFireStore()
            RalraVelUtils.startWEGServices()
            val appName: String = if ("Prod".contains("amguard")) {
                "Partnerco"
            } else {
                getString(R.string.app_name)
            }
            val ss = SpannableString(appName)
            // The span covers the whole app name, from 0 to its length. A tap opens the web link
            // only when a network is available and otherwise shows a short toast.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (NetworkConnectionUtil.isConnectedToNetwork(this@WorkManagedDashboardActivity)) {
                        RalraVelUtils.launchWebLink(
                                if ("Prod".contains("amguard")) "https://www.partner.example" else "https://vendor.example",
                                if ("Prod".contains("amguard")) getString(R.string.app_name) else getString(R.string.app_name),
                                this@WorkManagedDashboardActivity)
                    } else {
                        showShortToast(getString(R.string.no_internet_connection))
                    }
                }
            }, 0, appName.length, 0)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            findViewById<TextView>(R.id.wm_we_link_tv).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.wm_we_link_tv).text = ss
            supportActionBar!!.elevation = 0.0f
        } catch (e: Exception) {
            WELogger.errorLog(tag, "init() : exception : $e")
            if (!::networkReceiver.isInitialized) {
                networkReceiver = NetworkStatusReceiver()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery to this finished activity.
        EventBus.getInstance().unregister(this)
        // Below API N the receiver is never registered, so unregisterReceiver throws
        // IllegalArgumentException; the catch logs it.
        try {
            unregisterReceiver(networkReceiver)
        } catch (e: Exception) {
            WELogger.errorLog(tag, "exception :$e")
        }
    }

    private fun registerNetworkReceiver() {
        // Registration happens only on API 24 (N) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            registerReceiver(networkReceiver, intentFilter)
        }
    }

    override fun onResume() {
        // super.onResume() is inside the try, so a failure in any step is logged and never
        // propagates.
        try {
            super.onResume()
            RalraVelUtils.launchLocationSettings()
            FireStoreManager.getInstance().listenToFireStore()
            val prefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
            // A non-empty saved wallpaper name is reapplied on every resume; an empty value leaves
            // the wallpaper unchanged.
            val previousWallpaperName = prefs.getString("home_screen_wallpaper", "") as String
            if (previousWallpaperName.isNotEmpty()) {
                PolicyFactoryMediator.instance().setWallpaper(previousWallpaperName)
            }
            setHomeBackgroundColor(findViewById<ConstraintLayout>(R.id.root_wm))
            setTopStatusColor()
        } catch (e: Exception) {
            WELogger.errorLog(tag, "onResume : exception : $e")
        }
    }

    /**
     * Opens the settings screen; the signature takes a View, as a layout onClick handler needs.
     */
    fun onSettingsClick(view: View) {
        WELogger.infoLog(tag, "onSettingsClick")
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Otto calls this when a DataResult of WorkProfileTokenResults is posted, while the activity
     * is registered on the bus.
     */
    @Subscribe
    fun onWorkProfileResultsReceived(workProfileTokenResults: DataResult<WorkProfileTokenResults>) {
        WELogger.infoLog(tag, "onWorkProfileResultsReceived() :: Received Results from WorkProfileRequest ")
        if (workProfileTokenResults.successful) {
            WELogger.infoLog(tag, "onWorkProfileResultsReceived() :: Received successful results from WP Token request ")
            // Play Services is checked only for a successful result that carries an entity; a
            // successful result without one does nothing beyond the log.
            if (workProfileTokenResults.entity != null) {
                RalraVelUtils.checkGooglePlayServices(this)
            }
        } else {
            // A failed result is only logged, with no retry or user message.
            WELogger.infoLog(tag, "onWorkProfileResultsReceived() :: failed to create account")
        }
    }
}

package com.ralravel.android.activities

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralravel.android.R
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.results.WorkProfileTokenResults
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.firebase.firestore.FireStoreManager
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.receivers.NetworkStatusReceiver
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.RalraVelUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.WESecUtils
import com.squareup.otto.Subscribe

/**
 * Home of the agent inside a work profile (BYOD licences): the work-managed dashboard without the
 * kiosk, with the link to the settings.
 */
class WorkProfileDashboardActivity : RalraVelBaseActivity() {

    private val tag: String = WorkProfileDashboardActivity::class.java.name
    /**
     * A single instance, so onDestroy unregisters the same receiver that onCreate registered.
     */
    private val networkReceiver = NetworkStatusReceiver()

    override fun getLayoutResource(): Int = R.layout.activity_workmanageddashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.ralravel_wm_company_logo_iv).setImageResource(R.drawable.ic_we_guard)
        findViewById<TextView>(R.id.wm_title_tv).setText(R.string.wp_dashboard_title)
        val appName = getString(R.string.app_name)
        val link = SpannableString(appName)
        // The whole app name is the clickable span. The LinkMovementMethod set below is what
        // delivers taps to it.
        link.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Without a network the link only shows a toast.
                if (NetworkConnectionUtil.isConnectedToNetwork(this@WorkProfileDashboardActivity))
                    RalraVelUtils.launchWebLink("https://vendor.example", appName, this@WorkProfileDashboardActivity)
                else showShortToast(getString(R.string.no_internet_connection))
            }
        }, 0, appName.length, 0)
        findViewById<TextView>(R.id.wm_we_link_tv).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.wm_we_link_tv).text = link
        // Kept registered for the activity's lifetime so token results arrive; it is unregistered
        // in onDestroy.
        EventBus.getInstance().register(this)
        FireStoreManager.getInstance().listenToFireStore()
        RalraVelUtils.startWEGServices()
        launchOnBoot(ActivationManager.licence())
        // From Android N, CONNECTIVITY_ACTION no longer reaches manifest-declared receivers, so it
        // is registered at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        WESecUtils().enableContentProvider()
        // Asks for a user name only when none is stored; an empty name counts as none.
        if (SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()).getString("username", "").isNullOrEmpty())
            showUserNameDialog(false)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so colours changed while the screen was away take effect.
        setHomeBackgroundColor(findViewById<ConstraintLayout>(R.id.root_wm))
        setTopStatusColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unregister(this)
        try {
            // Below Android N nothing was registered and this throws. The catch logs it so the
            // rest of onDestroy still runs.
            unregisterReceiver(networkReceiver)
        } catch (e: Exception) {
            WELogger.errorLog(tag, "onDestroy() :: $e")
        }
    }

    fun onSettingsClick(view: View) {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    @Subscribe
    fun onWorkProfileResultsReceived(workProfileTokenResults: DataResult<WorkProfileTokenResults>) {
        // Play services are checked only after a successful token result that carries an entity.
        if (workProfileTokenResults.successful && workProfileTokenResults.entity != null)
            RalraVelUtils.checkGooglePlayServices(this)
    }
}

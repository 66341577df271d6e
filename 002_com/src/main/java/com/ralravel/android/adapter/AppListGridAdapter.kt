package com.ralravel.android.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.models.PInfo
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.WELogger

/**
 * The kiosk home grid: one tile (icon and name) per app. A tap opens an installed app, hands an app
 * being downloaded to the bus (the persona screen installs it or shows its progress), and opens the
 * store page of a Play app that is not installed yet.
 */
class AppListGridAdapter(private val context: Context, private val apps: MutableList<PInfo>, private val textColor: String?) :
        RecyclerView.Adapter<AppListGridAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_grid_icon_iv)
        val name: TextView = view.findViewById(R.id.app_grid_name_tv)
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_grid, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        holder.icon.setImageDrawable(app.icon)
        // Only the part before the first underscore is shown, as in the apps list.
        holder.name.text = (app.appName ?: app.pname).split("_")[0]
        try {
            // Parsed on each bind. A string Color.parseColor rejects only gets logged, and the
            // default colour stays.
            if (textColor != null) holder.name.setTextColor(Color.parseColor(textColor))
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "onBindViewHolder() :: bad text color $textColor")
        }
        // Set again on every bind, so a recycled view opens the app now in that position.
        holder.itemView.setOnClickListener { onAppClicked(app) }
    }

    private fun onAppClicked(app: PInfo) {
        try {
            when {
                app.downloadState == RalraVelConstants.APP_INSTALLED_ALREADY -> {
                    // An explicit package and activity win when both are known; otherwise the
                    // stored launcher intent is used.
                    val intent = if (!app.launcherIntentPkg.isNullOrEmpty() && !app.launcherIntentActivity.isNullOrEmpty())
                        Intent(Intent.ACTION_MAIN).setComponent(ComponentName(app.launcherIntentPkg, app.launcherIntentActivity))
                    else app.launcherIntent
                    // The context need not be an activity, so NEW_TASK is added. A null launcher
                    // intent throws and is logged below.
                    context.startActivity(intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // Bus subscribers get both running and finished downloads and decide what to do
                // with them.
                app.downloadState == RalraVelConstants.APP_DOWNLOAD_IN_PROGRESS || app.downloadState == RalraVelConstants.APP_DOWNLOADED ->
                    EventBus.getInstance().post(app)
                // Only a Play app with no download state opens its store page. Without a store app
                // the start throws and is logged.
                app.isPlayStoreApp && app.downloadState.isEmpty() ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.pname}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                else -> Toast.makeText(context, "${app.appName}: ${app.downloadState}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Every failure ends here, and the tap has no other effect.
            WELogger.errorLog(TAG, "onAppClicked() :: cannot open ${app.pname} : $e")
        }
    }

    companion object {
        private val TAG = AppListGridAdapter::class.java.name
    }
}

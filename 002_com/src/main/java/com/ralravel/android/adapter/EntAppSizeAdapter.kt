/*
 * Binds each APKDUModel to a recycler row that shows the app name and a formatted download size.
 * onCreateViewHolder inflates the row, ViewHolder caches its five views once, and onBindViewHolder
 * fills them for each position. An installed app also shows its ID, its icon and, for matching
 * names, a pro label; a row for an app that is not installed clears all three.
 */
package com.ralravel.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.models.policy.APKDUModel
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils

class EntAppSizeAdapter(private val context: Context, private val apkSizeList: List<APKDUModel>?) :
        RecyclerView.Adapter<EntAppSizeAdapter.ViewHolder>() {

    init {
        // The !! makes a null list throw here at construction, while getItemCount on its own would
        // report a null list as zero rows.
        WELogger.infoLog("EntAppDUAdapter", "" + apkSizeList!!.size)
    }

    override fun getItemCount(): Int {
        return apkSizeList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val apkDUModel: APKDUModel = apkSizeList!![position]
        holder.apply {
            appNameTV.text = apkDUModel.apkName
            // The size goes through its string form to an Int before getMeSize formats it, so any
            // text that is not a valid Int throws NumberFormatException during binding.
            appSizeTV.text =
                    RalraVelFileUtils.getMeSize(apkDUModel.downloadSize.toString().toInt())
            if (apkDUModel.appInstalled) {
                app_idTV.text = apkDUModel.appID
                app_idTV.visibility = View.VISIBLE
                // pro label is only shown for the WeTalk and WeBox apps
                if (apkDUModel.apkName.contains("WeTalk") || apkDUModel.apkName.contains("WeBox")) {
                    pro_labelTV.visibility = View.VISIBLE
                } else {
                    pro_labelTV.visibility = View.GONE
                }
                appIV.setImageDrawable(apkDUModel.icon)
            } else {
                app_idTV.text = ""
                app_idTV.visibility = View.GONE
                pro_labelTV.visibility = View.GONE
                appIV.setImageDrawable(null)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.rv_item_ent_app_size, parent, false)
        return ViewHolder(view)
    }

    /**
     * The casts throw ClassCastException if any of these layout ids belongs to a view of another
     * type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var appNameTV: TextView = view.findViewById<View>(R.id.app_name_du_tv) as TextView
        var appSizeTV: TextView = view.findViewById<View>(R.id.app_size_tv) as TextView
        var pro_labelTV: TextView = view.findViewById<View>(R.id.app_name_pro_du_tv) as TextView
        var app_idTV: TextView = view.findViewById<View>(R.id.app_id_du_tv) as TextView
        var appIV: ImageView = view.findViewById<View>(R.id.app_du_image) as ImageView
    }

}

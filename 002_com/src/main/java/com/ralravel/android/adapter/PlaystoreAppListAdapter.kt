/*
 * Supplies a ListView-style BaseAdapter that lists AppInfoModel entries by app name. getView
 * reuses the given convertView or inflates a new row. When PolicyFactoryMediator reports the
 * entry's appID as installed, the row shows that app's own icon; otherwise it shows the bundled
 * playstore_1 drawable.
 */
package com.ralravel.android.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.WELogger

class PlaystoreAppListAdapter(private val context: Context, private val appList: List<AppInfoModel>?) :
        BaseAdapter() {
    companion object {
        private val logTag = PlaystoreAppListAdapter::class.java.name
    }

    override fun getCount(): Int {
        return appList?.size ?: 0
    }

    /**
     * The !! throws when the list is null, even though getCount reports a null list as zero rows.
     */
    override fun getItem(position: Int): Any {
        return appList!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The local var shadows the parameter so it can be reassigned to an inflated view when
        // none was passed in.
        var convertView: View? = convertView
        convertView = convertView
                ?: LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_playstore_apps, parent, false)
        val tv: TextView =
                convertView!!.findViewById<View>(R.id.playstore_applist_tv) as TextView
        val iv: ImageView =
                convertView.findViewById<View>(R.id.playstore_applist_iv) as ImageView
        val layout: LinearLayout =
                convertView.findViewById<View>(R.id.list_item_playstore_layout) as LinearLayout
        val appInfoModel = appList!![position]
        tv.text = appInfoModel.appName

        if (PolicyFactoryMediator.instance()
                        .isApplicationInstalled(appInfoModel.appID)
        ) {
            WELogger.infoLog(logTag, "getView() :: app installed")
            // If the package manager does not know appID, NameNotFoundException is caught and the
            // icon stays null, so the ImageView is left empty.
            var mIcon11: Drawable? = null
            try {
                mIcon11 = context.packageManager.getApplicationIcon(appInfoModel.appID)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            iv.setImageDrawable(mIcon11)
        } else {
            WELogger.infoLog(logTag, "getView() :: app not installed")
            // Passing a null theme to getDrawable loads the drawable without any theme attributes
            // applied.
            iv.setImageDrawable(context.resources.getDrawable(R.drawable.playstore_1, null))
        }
        return convertView
    }
}

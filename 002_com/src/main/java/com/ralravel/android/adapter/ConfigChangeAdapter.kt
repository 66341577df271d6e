/*
 * Backs a ListView-style list of settings labels. It inflates the given row layout and fills a
 * title and a sub-title for each row. A null or empty list gives zero rows, and getItem then
 * returns an empty string. The sub-title shows the not-supported message when the label mentions
 * NFC and NFC is unavailable, or mentions Bluetooth and Bluetooth is unavailable. Otherwise the
 * sub-title is hidden.
 */
package com.ralravel.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.utils.RalraVelUtils

class ConfigChangeAdapter(context: Context, resource: Int, settingsList: List<String>?) : BaseAdapter() {

    private var mContext: Context = context
    private var mSettingsList: List<String>? = settingsList
    private var mResource: Int = resource

    override fun getCount(): Int {
        var count = 0
        if (mSettingsList != null && !mSettingsList!!.isEmpty()) {
            count = mSettingsList!!.size
        }
        return count
    }

    override fun getItem(position: Int): String {
        var item = ""
        if (mSettingsList != null && !mSettingsList!!.isEmpty()) {
            // Still indexes the list directly, so a position at or past the size throws.
            item = mSettingsList!![position]
        }
        return item
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

        val view: View
        val configViewHolder: ViewHolder

        // Views are looked up only when a view is inflated. Row content is set for every position,
        // including a recycled convertView.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(mResource, parent, false)
            configViewHolder = ViewHolder()

            configViewHolder.settingTitleTv = view.findViewById(R.id.settings_bt_tv)
            configViewHolder.settingSupportTv = view.findViewById(R.id.settings_sub_title_tv)

            view.setTag(configViewHolder)
        } else {
            view = convertView
            configViewHolder = view.getTag() as ViewHolder
        }

        val setting = mSettingsList?.get(position)
        configViewHolder.settingTitleTv!!.text = setting

        // NFC is checked first. For a label such as "NFC and Bluetooth" with NFC available and
        // Bluetooth unavailable, the first test fails and the second shows the message.
        if(setting!=null && setting.contains("NFC", true) && !RalraVelUtils.isNFCAvailable()) {
            configViewHolder.settingSupportTv?.visibility = View.VISIBLE
            configViewHolder.settingSupportTv?.text = mContext.getString(R.string.not_supported_msg)
        } else if(setting!=null && setting.contains("Bluetooth", true) && !RalraVelUtils.isBluetoothAvailable()) {
            configViewHolder.settingSupportTv?.visibility = View.VISIBLE
            configViewHolder.settingSupportTv?.text = mContext.getString(R.string.not_supported_msg)
        }else {
            // Hiding is needed because a recycled row may still show the message from an earlier
            // position.
            configViewHolder.settingSupportTv?.visibility = View.GONE
        }

        return view
    }

    /**
     * Cached on the row through setTag, so findViewById runs once per inflated row.
     */
    class ViewHolder {

        var settingTitleTv: TextView? = null
        var settingSupportTv: TextView? = null

    }
}

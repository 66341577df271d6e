/*
 * Supplies one section of a sectioned RecyclerView that lists Bluetooth devices. The section has a
 * header showing the title and one row per device showing its name, its address and a button. The
 * button's current label picks the action: "Unpair" removes the bond through reflection and drops
 * the device from the list, and any other label calls createBond through reflection. The list
 * passed in is kept by reference, so add() and removals also change the caller's list.
 */
package com.ralravel.android.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.utils.WELogger
import com.ralravel.android.views.sectionedrecyclerview.StatelessSection

class BTDevicesListAdapter(context: Context,
                           title: String,
                           devices: MutableList<BluetoothDevice>)
    : StatelessSection(R.layout.section, R.layout.bt_devices_list_item) {

    /**
     * Starts as an empty list and is replaced in init by the caller's list.
     */
    var mBtDevices: MutableList<BluetoothDevice> = ArrayList()
    var mTitle: String = title
    lateinit var mContext: Context

    init {
        mBtDevices = devices
        mTitle = title
        mContext = context
    }

    override fun getContentItemsTotal(): Int = mBtDevices.size

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, itemPos: Int) {
        try {
            val viewHolder = holder as ViewHolder
            val device: BluetoothDevice = mBtDevices[itemPos]
            viewHolder.mBTDeviceName.text = device.name
            viewHolder.mBTDeviceMac.text = device.address

            // Case-insensitive match against the available-label string. Only in that section does
            // the button read "Pair"; in other sections it keeps the text from the layout.
            if (mTitle.equals(mContext.getString(R.string.available_str_label),true)) {
                viewHolder.mUnpairBtn.text = "Pair"
            }

            viewHolder.mUnpairBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // Only the label "Unpair", in any letter case, takes the removal path. Any
                        // other label, such as "Pair", falls through to the createBond attempt
                        // below.
                        if (viewHolder.mUnpairBtn.text.toString()
                                        .equals("Unpair", true)) {
                            // removeBond is a hidden BluetoothDevice API, reached via reflection
                            val m = device.javaClass.getMethod("removeBond")
                            m.invoke(device)
                            // The device is removed before the refresh, so the rebind already sees
                            // the shorter list. If bindingAdapter is null, nothing is refreshed.
                            mBtDevices.remove(device)
                            viewHolder.bindingAdapter?.notifyDataSetChanged()
                            return
                        }


                    } catch (e: Exception) {
                        // A lookup or invocation failure is logged and returns early, so no
                        // pairing is attempted afterwards.
                        WELogger.errorLog(TAG, e.message)
                        return
                    }
                    try {
                        val m = device.javaClass.getMethod("createBond")
                        m.invoke(device)
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            WELogger.errorLog(TAG, e.message)
                        }
                    }
                }


            })
        } catch (errorInfo: Exception) {
            WELogger.errorLog(TAG, "onBindItemViewHolder() :: exception : " + errorInfo)
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val itemHolder = holder as HeaderViewHolder
        itemHolder.tvTitle.text = mTitle
    }

    /**
     * A position of -1 appends the device. For example, with 3 devices pos becomes 3. Any other
     * position outside 0..size makes MutableList.add throw. The adapter is not notified here.
     */
    fun add(device: BluetoothDevice, position: Int) {

        val pos = if (position == -1) contentItemsTotal else position
        mBtDevices.add(pos, device)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBTDeviceName: TextView = itemView.findViewById(R.id.bt_devices_list_item_name)
        val mBTDeviceMac: TextView = itemView.findViewById(R.id.bt_devices_list_item_mac)
        val mUnpairBtn: Button = itemView.findViewById(R.id.bt_devices_list_item_unpair_bt)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.section_text)


    }

    companion object {
        private val TAG = BTDevicesListAdapter::class.java.name
    }


}

/*
 * Shows a switch that turns the Bluetooth adapter on or off, and a sectioned list of paired
 * devices and of devices found by discovery. onCreateView builds the views through initViews. If
 * the adapter is already enabled, initViews registers scanReceiver via startBtScan and fills the
 * sections. The switch click and the refresh menu item both go through toggleBluetooth, which
 * either rebuilds the sections and starts scanning, or clears them and unregisters the receiver.
 * scanReceiver and the "available" section share btAvialableDevice, so devices found by the
 * receiver show up in the list once the adapter is notified.
 */
package com.ralravel.android.fragments

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.adapter.BTDevicesListAdapter
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.BluetoothManager
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.views.sectionedrecyclerview.SectionedRecyclerViewAdapter

class BTFragment : BaseFragment() {

    lateinit var mBtOnOffSw: Switch
    lateinit var mRecyclerView: RecyclerView
    /**
     * This same list object is passed to the "available" section adapter, so it must be changed in
     * place and never reassigned, or that section stops seeing found devices.
     */
    internal var btAvialableDevice: MutableList<BluetoothDevice> = ArrayList()
    /**
     * Holds every named device found so far, so a device reported by several ACTION_FOUND
     * broadcasts is kept once under BluetoothDevice equality.
     */
    internal var btLocalDevices: MutableSet<BluetoothDevice> = HashSet()
    lateinit var mProgressbarLayout: LinearLayout
    private var sectionAdapter: SectionedRecyclerViewAdapter? = null
    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Discovery is restarted only when the new state is STATE_ON; any other state,
                    // or a missing extra that defaults to ERROR, is ignored.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        BluetoothManager.getInstance().getBluetoothAdapter()!!.startDiscovery()
                    }
                }
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                }
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent
                            .getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice
                    // Devices with a null or empty name are dropped. Otherwise the list is rebuilt
                    // from the set, so its order follows HashSet iteration rather than discovery
                    // order.
                    if (device.name != null && device.name.isNotEmpty()) {
                        btLocalDevices.add(device)
                        btAvialableDevice.clear()
                        btAvialableDevice.addAll(btLocalDevices)
                        sectionAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Runs toggleBluetooth with the switch's current state. With the switch on, this re-registers
     * the receiver, restarts discovery and rebuilds the sections; with it off, it disables the
     * adapter again.
     */
    private fun refresh() {
        toggleBluetooth()
    }

    /**
     * Returns a fresh list copy on each call, so every rebuild below makes its own copies.
     */
    private fun getPairedDevices(): List<BluetoothDevice> {
        val btDevicesSet = BluetoothManager.getInstance().getAllBluetoothDevices()
        return ArrayList(btDevicesSet)
    }

    private fun initViews(view: View) {
        WELogger.infoLog(TAG, "init () :: initialising")

        mBtOnOffSw = view.findViewById<View>(R.id.bluttooth_on_off_sw) as Switch
        mRecyclerView = view.findViewById<View>(R.id.fragment_btdevices_layout) as RecyclerView
        sectionAdapter = SectionedRecyclerViewAdapter()
        mProgressbarLayout = view.findViewById<View>(R.id.prgoressbar_holder) as LinearLayout
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Scanning and the sections are set up here only if the adapter is enabled at creation;
        // otherwise the list stays empty until the switch is turned on.
        if (mBluetoothAdapter.isEnabled) {
            mBtOnOffSw.isChecked = true
            BluetoothManager.getInstance().getBluetoothAdapter()!!.enable()
            startBtScan()
            // The paired section is added only when at least one device is paired. The available
            // section is always added, even when it is still empty.
            if (getPairedDevices().isNotEmpty()) {
                sectionAdapter!!.addSection(BTDevicesListAdapter(
                        RalraVelApplication.getContext(),
                        activity!!.getString(R.string.paired_devices_label),
                        getPairedDevices().toMutableList()))
            }
            sectionAdapter!!.addSection(BTDevicesListAdapter(
                    RalraVelApplication.getContext(),
                    activity!!.getString(R.string.available_str_label),
                    btAvialableDevice))

        } else {
            mBtOnOffSw.isChecked = false
        }
        val mLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.adapter = sectionAdapter
    }

    /**
     * Registers scanReceiver on the activity on each call, then asks the adapter to start
     * discovery.
     */
    private fun startBtScan() {
        WELogger.infoLog(TAG, "startBTDeviceScan() :: starting BT scan")
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        activity!!.registerReceiver(scanReceiver, filter)
        BluetoothManager.getInstance().getBluetoothAdapter()!!.startDiscovery()
    }

    /**
     * This runs after the click has already flipped isChecked, so the branch follows the new
     * state, which is also saved under "bluetooth_status".
     */
    private fun toggleBluetooth() {
        if (mBtOnOffSw.isChecked) {
            SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()), "bluetooth_status", true)

            BluetoothManager.getInstance().getBluetoothAdapter()!!.enable()
            startBtScan()
            // Existing sections are removed first, so repeated calls do not stack duplicate
            // sections.
            sectionAdapter!!.removeAllSections()
            if (getPairedDevices().isNotEmpty()) {
                sectionAdapter!!.addSection(BTDevicesListAdapter(
                        RalraVelApplication.getContext(),
                        activity!!.getString(R.string.paired_devices_label),
                        getPairedDevices().toMutableList()))
            }
            sectionAdapter!!.addSection(BTDevicesListAdapter(
                    RalraVelApplication.getContext(),
                    activity!!.getString(R.string.available_str_label),
                    btAvialableDevice))
            sectionAdapter!!.notifyDataSetChanged()

        } else {
            SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()), "bluetooth_status", false)

            BluetoothManager.getInstance().getBluetoothAdapter()!!.disable()
            BluetoothManager.getInstance().getBluetoothAdapter()!!.cancelDiscovery()
            sectionAdapter!!.removeAllSections()
            sectionAdapter!!.notifyDataSetChanged()
            // Unregistering throws if the receiver is not currently registered, such as when the
            // switch was off at creation; the exception is caught and printed.
            try {
                activity!!.unregisterReceiver(scanReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_bt_layout, container, false)
        setHasOptionsMenu(true)

        initViews(view)
        mBtOnOffSw.setOnClickListener { toggleBluetooth() }


        return view
    }

    /**
     * This also unregisters the receiver; if switching off already did so, the resulting exception
     * is caught.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            activity!!.unregisterReceiver(scanReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the refresh item is handled here; the result is still taken from super for every
        // item.
        if (item.itemId == R.id.main_action_refresh) {
            refresh()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private val TAG = BTFragment::class.java.name
    }
}

/*
 * Binds a list of PInfo entries to rows showing app name, icon, installed and server versions,
 * download progress and three action buttons, and carries out those actions. onBindViewHolder
 * picks a layout from downloadState. Download rows then go to checkDownloadPercentage, which
 * compares the APK file length on disk with the expected size and then starts an install, offers a
 * retry, or offers deletion of an oversized file. Install and delete run through Anko doAsync and
 * report back on the UI thread, where success calls notifyDataSetChanged so every row is bound
 * again. Force stop goes through a confirmation dialog whose buttons use the two DialogInterface
 * listeners.
 */
package com.ralravel.android.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.models.PInfo
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils
import com.ralravel.android.utils.RalraVelUtils
import java.io.File
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AppsListAdapter(private val mContext: Context, private val mPackageInfoList: List<PInfo>) : RecyclerView.Adapter<AppsListAdapter.ViewHolder>() {
    /**
     * Set in init to the constructor Context and used to build the force-stop dialog and its
     * title.
     */
    private lateinit var context: Context

    init {
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        context = mContext
    }


    /**
     * Looks up the row views once per inflated apk_list_item so binding does not repeat
     * findViewById; each cast throws at creation if an id is missing or belongs to another view
     * type.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var appName: TextView = view.findViewById<View>(R.id.app_lists_app_name_tv) as TextView
        var imageView: ImageView = view.findViewById<View>(R.id.apk_list_icon_iv) as ImageView
        var installedVersion: TextView = view.findViewById<View>(R.id.app_lists_installed_app_version_tv) as TextView
        var serverAppVersion: TextView = view.findViewById<View>(R.id.app_lists_server_app_version_tv) as TextView
        var downloadProgressTV: TextView = view.findViewById<View>(R.id.app_download_prog_tv) as TextView
        var installBtn: ImageView = view.findViewById<View>(R.id.app_install_btn) as ImageView
        var reDownloadIV: ImageView = view.findViewById<View>(R.id.app_redownload_btn) as ImageView
        var forceStopIV: ImageView = view.findViewById<View>(R.id.app_forcestop_btn) as ImageView
    }


    /**
     * Called only for Downloading and Downloaded rows, with sizes compared as Int byte counts. For
     * example, 3145728 of 10485760 only updates the progress text. Equal sizes show the install
     * button and start an install only when the package is not installed. A file larger than
     * expected shows the re-download button. Any exception, including parseInt failing on a size
     * beyond Int range, is logged and leaves the row as already bound.
     */
    private fun checkDownloadPercentage(pkgInfo: PInfo, holder: AppsListAdapter.ViewHolder) {
        try {
            val apkLocation = pkgInfo.storedLocationOnDevice
            WELogger.infoLog(logTag, "checkDownloadPercentage() :: $apkLocation")
            val file = File(pkgInfo.storedLocationOnDevice)
            if (file.exists()) {
                WELogger.infoLog(logTag, "checkDownloadPercentage() :: File existence : $file")
                val fileSize = Integer.parseInt(file.length().toString())
                val totalSize = Integer.parseInt(pkgInfo.actualSize.toString())
                holder.downloadProgressTV.text = mContext.getString(R.string.size_txt) + RalraVelFileUtils.getMeSize(fileSize) +
                        "/ " + RalraVelFileUtils.getMeSize(totalSize)
                if (fileSize == totalSize) {
                    if (!PolicyFactoryMediator.instance().isApplicationInstalled(pkgInfo.pname)) {
                        holder.appName.text = pkgInfo.appName
                        holder.installBtn.visibility = View.VISIBLE
                        // This install is started from the bind path and runs in the background. If
                        // it fails, the install button is wired to retry it in the background.
                        this@AppsListAdapter.doAsync {
                            val installStatus = PolicyFactoryMediator.instance().installApplication(pkgInfo.pname, false, null, apkLocation)
                            uiThread {
                                if (installStatus) {
                                    notifyDataSetChanged()
                                } else {
                                    // The button gets a listener only after a failed install;
                                    // until then a tap does nothing, because bind cleared the
                                    // listener.
                                    holder.installBtn.setOnClickListener(InstallClickListener(pkgInfo, apkLocation))
                                }
                            }
                        }
                    }
                } else if (fileSize > totalSize) {
                    holder.reDownloadIV.visibility = View.VISIBLE
                    // On a successful delete, the rebind finds no file, so this button stays
                    // hidden from the reset in onBindViewHolder.
                    holder.reDownloadIV.setOnClickListener(DeleteClickListener(apkLocation, pkgInfo))
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(logTag, "Exception in checkDownloadPercentage() :: ", e)
        }

    }

    /**
     * Inner so it can call the adapter's notifyDataSetChanged. On failure nothing changes, and the
     * button keeps this listener for another tap.
     */
    inner class InstallClickListener(private val pkgInfo: PInfo, private val apkLocation: String) : View.OnClickListener {
        override fun onClick(view: View?) {
            this@AppsListAdapter.doAsync {
                val status = PolicyFactoryMediator.instance().installApplication(pkgInfo.pname, false, null, apkLocation)

                uiThread {
                    if (status) {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    inner class DeleteClickListener(private val apkLocation: String, private val pkgInfo: PInfo) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Captured by both lambdas: it is written on the background thread and read in
            // uiThread, which runs only after deleteFile has returned.
            var deleteStatus = false

            this@AppsListAdapter.doAsync {

                deleteStatus = RalraVelFileUtils.getInstance().deleteFile(apkLocation)

                uiThread {
                    if (deleteStatus) {
                        notifyDataSetChanged()
                    } else {
                        // The message is built as unable_to_delete_file_txt, then the app name,
                        // then file_txt.
                        RalraVelUtils.showShortToast(mContext.getString(R.string.unable_to_delete_file_txt) + pkgInfo.appName + mContext.getString(R.string.file_txt))
                    }
                }
            }


        }
    }


    /**
     * Nested without inner, so it holds no adapter reference and reaches only the companion
     * logTag. Stop failures are logged, and the dialog still closes as an AlertDialog button press
     * does.
     */
    internal class ForceStopClickListener(private val packageInfo: PInfo) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            try {
                PolicyFactoryMediator.instance().stopApplication(packageInfo.pname)
            } catch (e: Exception) {
                WELogger.errorLog(logTag, "Exception while stopping the app", e)
            }

        }
    }

    internal class CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.cancel()
        }

        companion object {
            /**
             * One stateless listener is shared by every force-stop dialog.
             */
            val instance = CancelClickListener()
        }
    }

    /**
     * OK calls ForceStopClickListener for this entry; Cancel uses the shared CancelClickListener.
     */
    private fun showForceStopDialog(packageInfo: PInfo) {
        val builder = AlertDialog.Builder(context, R.style.DialogStyle)
        builder.setTitle(context.getString(R.string.force_stop_msg))
        builder.setPositiveButton(android.R.string.ok, ForceStopClickListener(packageInfo))
        builder.setNegativeButton(android.R.string.cancel, CancelClickListener.instance)
        builder.show()
    }

    override fun getItemCount(): Int {
        return mPackageInfoList.size
    }

    override fun onBindViewHolder(holder: AppsListAdapter.ViewHolder, position: Int) {
        val pkgInfo = mPackageInfoList[position]
        // Holders are recycled, so every button is hidden and unwired before binding. Otherwise a
        // row could show another app's button and act on that app's package.
        holder.installBtn.visibility = View.GONE
        holder.installBtn.setOnClickListener(null)
        holder.reDownloadIV.visibility = View.GONE
        holder.reDownloadIV.setOnClickListener(null)
        holder.forceStopIV.visibility = View.GONE
        holder.forceStopIV.setOnClickListener(null)
        // Matched by substring, so any downloadState containing this text takes this branch, and
        // it is tested before "Downloaded".
        if (pkgInfo.downloadState.contains("Downloading...")) {
            holder.appName.text = pkgInfo.appName + "-Downloading..."
            holder.imageView.setImageDrawable(pkgInfo.icon)
            holder.installedVersion.text = mContext.getString(R.string.installed_app_version) + "N/A"
            if (!pkgInfo.isPlayStoreApp) {
                holder.serverAppVersion.text = mContext.getString(R.string.available_version_txt) + pkgInfo.serverAppVersion
                holder.serverAppVersion.visibility = View.VISIBLE
            } else {
                holder.serverAppVersion.visibility = View.GONE
            }
            holder.downloadProgressTV.visibility = View.VISIBLE
        } else if (pkgInfo.downloadState.contains("Downloaded")) {
            // Keeps the text before the first underscore: "Maps_2.1" gives "Maps". dropLastWhile
            // removes only trailing empty pieces, as in "Maps_".
            val trimmedAppName = pkgInfo.appName.split(Regex("_")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val tempAppNameList = listOf<String>(*trimmedAppName)
            holder.appName.text = tempAppNameList[0]
            holder.imageView.setImageDrawable(pkgInfo.icon)
            holder.downloadProgressTV.visibility = View.VISIBLE
            if (!pkgInfo.isPlayStoreApp) {
                holder.serverAppVersion.text = mContext.getString(R.string.available_version_txt) + pkgInfo.serverAppVersion
                holder.serverAppVersion.visibility = View.VISIBLE
            } else {
                holder.serverAppVersion.visibility = View.GONE
            }
        } else {
            // Any other state is shown as an installed or listed app, and the return below skips
            // the download check.
            holder.appName.text = pkgInfo.appName
            holder.installedVersion.text = mContext.getString(R.string.installed_app_version) + pkgInfo.versionName
            if (!pkgInfo.isPlayStoreApp) {
                holder.serverAppVersion.text = mContext.getString(R.string.available_version_txt) + pkgInfo.serverAppVersion
                holder.serverAppVersion.visibility = View.VISIBLE
            } else {
                holder.serverAppVersion.visibility = View.GONE
            }
            holder.imageView.setImageDrawable(pkgInfo.icon)
            // no force stop button for this app itself or for entries without a version name
            if (PolicyFactoryMediator.instance().isForceStopAvailable()) {
                if (pkgInfo.pname == "com.ralravel.android") {
                    holder.forceStopIV.visibility = View.GONE
                } else if (pkgInfo.versionName.isNullOrEmpty()) {
                    holder.forceStopIV.visibility = View.GONE
                } else {
                    holder.forceStopIV.visibility = View.VISIBLE
                    holder.forceStopIV.setOnClickListener { showForceStopDialog(pkgInfo) }
                }
            }
            return
        }

        // Reached only by the two download branches.
        checkDownloadPercentage(pkgInfo, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches it itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.apk_list_item, parent, false)
        return ViewHolder(itemView)
    }

    companion object {
        private val logTag = AppListGridAdapter::class.java.name
    }

}

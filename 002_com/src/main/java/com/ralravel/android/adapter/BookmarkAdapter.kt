/*
 * Lists bookmarks as RecyclerView rows, each with a name and an action text. The action text's
 * state comes from matching the bookmark's configurationId against the ids from
 * AppShortcutManager().shortcuts. An enabled match hides the action, a disabled match shows
 * "Disabled", and no match keeps the layout text. A click opens a delete confirmation when the
 * text equals the delete string, and otherwise asks AppShortcutManager to create the shortcut.
 * Each bound row also listens on RxBus for AppShortcut events, so its action is disabled once a
 * matching shortcut exists.
 */
package com.ralravel.android.adapter

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.AppShortcut
import com.ralravel.android.listeners.RxBus
import com.ralravel.android.managers.AppShortcutManager
import io.reactivex.disposables.Disposable

class BookmarkAdapter(context: Context,
                      shortcutLsit: List<AppShortcut>) : RecyclerView.Adapter<BookmarkAdapter.ViewHolder>() {

    private val mContext: Context = context
    /**
     * Replaced only through updateList. The list itself is not copied.
     */
    private var mShortcutList: List<AppShortcut> = shortcutLsit

    override fun getItemCount(): Int {
        return mShortcutList.size
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var isEnabled = false
        var isFound = false
        val shortcut: AppShortcut = mShortcutList[position]
        val appShortcutList = AppShortcutManager().shortcuts
        // Holders are recycled, so this resets what an earlier bind may have changed, such as a
        // hidden view or a "Disabled" label. addText is the layout's original text, captured when
        // the holder was created.
        holder.add.visibility = View.VISIBLE
        holder.add.text = holder.addText
        if (appShortcutList != null) {
            // isEnabled holds the state of the entry whose id matched configurationId.
            // isFound records whether any id matched configurationId.
            for (info in appShortcutList) {
                // If several entries share the id, the last one decides isEnabled and whether the
                // text becomes "Disabled".
                if (info.id == shortcut.configurationId) {
                    isEnabled = info.isEnabled
                    isFound = true
                    if (isEnabled) {
                        holder.add.visibility = View.GONE
                    } else {
                        holder.add.text = "Disabled"
                    }
                }
            }
        }
        holder.name.text = shortcut.bookmarkName

        holder.add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // If the button shows the delete string, a confirmation dialog opens. Otherwise
                // the shortcut is created, passing true only when a match was found and the
                // matching entry was enabled.
                if (holder.add.text == mContext.getString(R.string.delete)) {
                    // The position passed is the one captured at bind time.
                    showDeleteConfirmDialog(shortcut, position)
                } else {
                    AppShortcutManager().createShortcut(shortcut, isEnabled && isFound)
                }
            }

        })

        // Each bind replaces the row's subscription to AppShortcut events on the bus. The consumer
        // disables this row's button once a matching shortcut exists.
        holder.subscription?.dispose()
        holder.subscription = RxBus.listen(AppShortcut::class.java).subscribe(ShortcutConsumer(shortcut, holder), ErrorConsumer)


    }

    /**
     * Inflates with the application context rather than the parent's context, and does not attach
     * the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val v = LayoutInflater.from(RalraVelApplication.context)
                .inflate(R.layout.adapter_bookmark_list, parent, false)

        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.bookmark_list_name)
        val add = view.findViewById<TextView>(R.id.bookmark_add)
        /**
         * Captured once when the holder is built, before any bind changes it, so it can later
         * restore the default label.
         */
        val addText: CharSequence = add.text
        var subscription: Disposable? = null
    }

    protected fun showDeleteConfirmDialog(shortcut: AppShortcut, position: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.DialogStyle)
        builder.setTitle(mContext.getString(R.string.bookmark_delete_warn_info))
        builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
            try {
                AppShortcutManager().deleteShortcut(shortcut)
                notifyItemRemoved(position)
                notifyDataSetChanged()
                dialog.cancel()
            } catch (e: Exception) {
                // Deletion failures are ignored
            }
        }
        // "No" only closes the dialog, through the shared CancelListener.
        builder.setNegativeButton(android.R.string.no, CancelListener)
        builder.show()

    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    fun updateList(shortcutLsit: List<AppShortcut>) {
        this.mShortcutList = shortcutLsit
        notifyDataSetChanged()
    }
}

/*
 * Lists stored notifications as expandable cards, each showing a title, second line, source app
 * icon and label, formatted time, and a bold title while unread. Tapping a card toggles its detail
 * section and shows the big text in it. The tap also marks the model read, saves it through
 * NotificationRepository and publishes "NEW_NOTIFICATION_REC" on RxBus so other parts of the
 * program can react. updateList swaps the list that getItemCount, getItems and binding all read.
 */
package com.ralravel.android.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.NotificationsModel
import com.ralravel.android.database.repositories.NotificationRepository
import com.ralravel.android.listeners.RxBus
import com.ralravel.android.policyfactory.android.AndroidPolicyManager
import com.ralravel.android.utils.DateTimeUtils
import com.ralravel.android.utils.WELogger

class NotificationListAdapter(notificationModel: List<NotificationsModel>?) :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {
    /**
     * Held as a replaceable reference so updateList can swap it; a null list counts as zero rows.
     */
    private var notifications = notificationModel

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title = view.findViewById<TextView>(R.id.notification_title)
        var text = view.findViewById<TextView>(R.id.notification_second_line)
        var icon = view.findViewById<ImageView>(R.id.notification_icon)
        var app_name = view.findViewById<TextView>(R.id.app_name)
        var time = view.findViewById<TextView>(R.id.notification_time)
        var collapsedText = view.findViewById<TextView>(R.id.collapsable_text)
        var collapsable_notification =
            view.findViewById<ConstraintLayout>(R.id.collapsable_notification)
        var headerLayout = view.findViewById<CardView>(R.id.notification_listitem_layout)
        val showMoreOrLess = view.findViewById<ImageView>(R.id.show_more_less)
    }

    override fun getItemCount(): Int {
        return notifications?.size ?: 0
    }

    /**
     * Returns null when no list is set, and throws IndexOutOfBoundsException for a position
     * outside the list.
     */
    fun getItems(position: Int): NotificationsModel? {
        return notifications?.get(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no list the method returns before touching the holder, so the row keeps whatever it
        // showed before.
        val model: NotificationsModel = notifications?.get(position) ?: return
        // Local to each bind and captured by the click listener, so every rebind installs a new
        // listener whose toggle starts again at collapsed.
        var expanded: Boolean
        // If the package is no longer installed, the PackageManager lookups throw
        // NameNotFoundException and the row shows the package name with no icon; a null time
        // throws too and is logged here, leaving the row only partly bound.
        try {
            holder.title.text = model.title.toString()
            holder.text.text = model.extraText.toString()
            try {
                // applicationName is used as the package name for both the icon lookup and the
                // label lookup.
                holder.icon.setImageDrawable(
                    AndroidPolicyManager.packageManager
                        .getApplicationIcon(model.applicationName)
                )
                holder.app_name.text = AndroidPolicyManager.packageManager
                    .getApplicationLabel(
                        AndroidPolicyManager.packageManager
                            .getApplicationInfo(model.applicationName, 0)
                    )
            } catch (e: Exception) {
                holder.icon.setImageDrawable(null)
                holder.app_name.text = model.applicationName
            }

            holder.time.text = DateTimeUtils.formatTime(RalraVelApplication.getContext(),
                model.time!!
            )
            // Collapsing here matters because a recycled holder may still have its detail section
            // open from an earlier row.
            expanded = false
            holder.collapsable_notification.visibility = View.GONE
            // An unread model (read false) gets DEFAULT_BOLD and a read one gets DEFAULT; the tap
            // below makes the title regular at once.
            val typeface: Typeface = if (model.read) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
            holder.title.typeface = typeface
            // First tap: expanded goes from false to true, the section becomes VISIBLE and the
            // icon switches to expand_less. The second tap hides the section and shows expand_more
            // again.
            holder.headerLayout.setOnClickListener {
                expanded = !expanded
                holder.title.typeface = Typeface.DEFAULT
                holder.collapsable_notification.visibility = if (expanded) View.VISIBLE else View.GONE
                // The big text is filled in only on a tap, not at bind time.
                holder.collapsedText.text = model.bigText.toString()
                if (expanded) {
                    holder.showMoreOrLess.setBackgroundResource(R.drawable.ic_baseline_expand_less)
                } else {
                    holder.showMoreOrLess.setBackgroundResource(R.drawable.ic_baseline_expand_more)
                }
                model.read = true
                // If getInstance returns null the update is skipped, but the in-memory read flag
                // is still set and the event is still published.
                NotificationRepository.getInstance()?.updateNotification(model)
                RxBus.publish("NEW_NOTIFICATION_REC")
            }
        } catch (e: Exception) {
            WELogger.errorLog("NotificationListAdapter", "exception : $e")
        }
    }

    /**
     * Inflates with the application context from RalraVelApplication rather than the parent's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(RalraVelApplication.getContext())
            .inflate(R.layout.list_item_notification_log, parent, false)
        return ViewHolder(view)
    }

    fun updateList(notificationModel: List<NotificationsModel>?) {
        this.notifyDataSetChanged()
        notifications = notificationModel
    }
}

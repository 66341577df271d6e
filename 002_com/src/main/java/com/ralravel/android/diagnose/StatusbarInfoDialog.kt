/*
 * Shows a centered dialog without a title bar that contains a heading, a message, and an OK button
 * that dismisses it. A second message line is made visible and filled only when msg1 is non-empty;
 * otherwise that view keeps its layout visibility.
 */
package com.ralravel.android.diagnose

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.utils.AppUtils

/**
 * A null context throws at construction because of the non-null assertion.
 */
class StatusbarInfoDialog(context: Context?, var title: String, var msg: String, val msg1: String? = null) : Dialog(context!!) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be requested before setContentView adds content, because the window rejects feature
        // requests once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_statusbar_info)
        // Integer division rounds the screen width down to a whole hundred, so 1080 becomes 1000,
        // while the height wraps the content.
        window?.setLayout(AppUtils.getWidth(context) / 100 * 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
        val headingTV = findViewById<TextView>(R.id.statusbar_info_dialog_title_tv)
        headingTV.text = title
        val msgTV = findViewById<TextView>(R.id.status_bar_dialog_info_tv)
        msgTV.text = msg
        if (!msg1.isNullOrEmpty()) {
            val msg1TV = findViewById<TextView>(R.id.status_bar_dialog_info_tv1)
            msg1TV.visibility = View.VISIBLE
            msg1TV.text = msg1
        }
        val okBtn = findViewById<Button>(R.id.status_bar_dialog_info_btn)
        okBtn.setOnClickListener {
            dismiss()
        }
    }
}

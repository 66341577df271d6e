/*
 * Shows a list of strings, one per RecyclerView row, writing each into the cert_name text view of
 * item_cert_layout. The list is kept as given, and the adapter offers no way to replace it.
 */
package com.ralravel.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R

class CertificateAdapter(dataSet: List<String>) : RecyclerView.Adapter<CertificateAdapter.ViewHolder>() {
    private val mDataSet: List<String> = dataSet

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        init {
            textView = view.findViewById(R.id.cert_name)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = mDataSet[position]
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent's context and not attached; RecyclerView attaches the row
        // itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_cert_layout, viewGroup, false)
        return ViewHolder(view)
    }
}

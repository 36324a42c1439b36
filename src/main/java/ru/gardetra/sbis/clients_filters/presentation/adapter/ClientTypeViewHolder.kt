/*
 * Holds the name text and the selection mark of one client-type row, found once; the assertions
 * throw if either id is missing.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_filters.R

internal class ClientTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val filterName: TextView = itemView.findViewById<TextView>(R.id.clients_impl_filter_name)!!
    val mark: View = itemView.findViewById<View>(R.id.clients_impl_mark)!!
}

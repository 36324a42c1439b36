/*
 * Shows Feature items as rows, each with a description and a switch, and reports user flips
 * through onSwitchItemClicked. setList replaces the whole content, and onBindViewHolder fills each
 * row from features and rewires its listener.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.localfeaturetoggle.R
import ru.gardetra.sbis.localfeaturetoggle.data.Feature

internal class LocalFeatureToggleAdapter (
    var onSwitchItemClicked: (feature: Feature, newState: Boolean) -> Unit = { _, _ -> },
): RecyclerView.Adapter<LocalFeatureToggleAdapter.LocalFeatureToggleViewHolder>() {

    private val features = mutableListOf<Feature>()
    // There is no diffing: with 3 old and 5 new items, rows 0..2 are announced as removed and rows
    // 0..4 as inserted, so every row rebinds. An empty list gives zero-length ranges.
    fun setList(list: List<Feature>) {
        val oldSize = features.size
        features.clear()
        notifyItemRangeRemoved(0, oldSize)
        features.addAll(list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: LocalFeatureToggleViewHolder, position: Int) {
        holder.title.text = features[position].description
        // Снимаем слушатель прежней позиции, чтобы установка состояния не вызывала его
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = features[position].isActivated
        // The Feature is read from features at click time using the position captured at bind. The
        // adapter never changes features itself, so a new state shows only after the next setList.
        holder.switch.setOnCheckedChangeListener { _, newState ->
            onSwitchItemClicked(features[position], newState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocalFeatureToggleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.local_feature_toggle_item, parent, false)
        )

    // Looks up both child views once per inflated row, so rebinding only sets values.
    class LocalFeatureToggleViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.local_feature_toggle_title)
        val switch = view.findViewById<SwitchCompat>(R.id.local_feature_toggle_switch_view)

    }
}

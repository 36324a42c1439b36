/*
 * Shows participant list items as plain text rows. setItems swaps the whole list, and binding
 * writes the full name of a participant or the name of a folder.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipantListItem

/**
 * Адаптер списка участников переписки: участник показывается полным именем, папка - названием.
 */
class ThemeParticipantsAdapter : RecyclerView.Adapter<ThemeParticipantsAdapter.ParticipantViewHolder>() {

    private var items: List<ThemeParticipantListItem> = emptyList()

    /** Показать [participants] вместо прежнего списка. */
    fun setItems(participants: List<ThemeParticipantListItem>) {
        items = participants
        // No diff is computed, so every row is rebound after each swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each row is a bare TextView built in code; no layout is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder =
        ParticipantViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // The when has no else branch, so a new item kind must get its own case here.
        holder.view.text = when (val item = items[position]) {
            is ThemeParticipantListItem.ThemeParticipant -> item.employeeProfile.name.fullName
            is ThemeParticipantListItem.ThemeParticipantFolder -> item.name
        }
    }

    /** Ячейка участника или папки. */
    class ParticipantViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
}

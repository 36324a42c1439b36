/*
 * Inflates the row that leads to global settings; on bind it puts a forward-arrow icon into the
 * arrow text view and forwards row taps to the bound item's onClick callback.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder для кнопки выхода на глобальные настройки.
 *
 */
internal class DialogSettingsGlobalItemViewHolder(parentView: ViewGroup) :
    ConversationSettingsItemViewHolder<DialogSettingsGlobalItem>(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.themes_registry_dialog_settings_global_item, parentView, false)
    ) {

    /**
     * Настраивает отображение.
     */
    override fun bind() {
        // The !! makes a layout lacking this id fail with a NullPointerException at bind time
        // instead of silently leaving out the icon.
        itemView.findViewById<SbisTextView>(R.id.themes_registry_dialog_settings_global_arrow)!!
            .setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        // Taps anywhere on the row invoke the item's callback.
        itemView.setOnClickListener { item.onClick.invoke() }
    }
}

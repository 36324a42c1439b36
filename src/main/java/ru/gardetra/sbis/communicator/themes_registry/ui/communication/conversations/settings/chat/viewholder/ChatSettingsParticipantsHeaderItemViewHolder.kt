/*
 * Shows the header row of the chat participants list. The layout is inflated once per holder and
 * its two views are looked up at construction. Each bind writes the current item's title string
 * and add-button state into them, and button clicks go to the item's own callback.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isInvisible

import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс для отображения ячейки заголовка списка участников в общем диалоге.
 *
 * @property [personListTitleView] Поле заголовка списка участников чата.
 * @property [addPersonsButton] Кнопка для добавления участника чата.
 */
internal class ChatSettingsParticipantsHeaderItemViewHolder(
    parentView: ViewGroup
) : ConversationSettingsItemViewHolder<ChatSettingsParticipantsHeaderItem>(
    LayoutInflater.from(parentView.context).inflate(
        R.layout.themes_registry_chat_settings_participants_header_item,
        parentView,
        false
    )
) {

    /**
     * Looked up once per holder; the !! throws at construction if the inflated layout lacks this
     * id.
     */
    private val personListTitleView = itemView.findViewById<SbisTextView>(
        R.id.themes_registry_chat_settings_header_person_list_title
    )!!

    private val addPersonsButton = itemView.findViewById<Button>(
        R.id.themes_registry_chat_settings_header_add_person
    )!!

    /**
     * Метод для отображения кнопки для добавления нового участника.
     */
    private fun bindAddPersonButton() {
        addPersonsButton.setSabyIcon(SabyIcon.Icon.roundPlus)
        addPersonsButton.setOnClickListener {
            // The lambda reads item at click time, so a reused holder calls the callback of its
            // latest bound item.
            item.onAddButtonClick()
        }
        // INVISIBLE rather than GONE, so the row keeps the button's space whether or not it is
        // shown.
        addPersonsButton.isInvisible = !item.isAddButtonVisible
    }

    /**
     * @inheritDoc
     */
    override fun bind() {
        personListTitleView.setText(item.personListTitleViewTextRes)
        bindAddPersonButton()
    }
}

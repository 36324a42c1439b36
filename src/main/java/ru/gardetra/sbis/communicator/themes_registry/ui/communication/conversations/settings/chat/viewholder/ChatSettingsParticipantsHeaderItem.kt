package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem

/**
 * Класс для отображения ячейки заголовка списка участников в общем диалоге.
 *
 * @property [personListTitleViewTextRes] Ключ строки для заголовка списка участников в общем диалоге.
 * @property [onAddButtonClick] Обработчик нажатия на кнопку добавления участника.
 * @property [isAddButtonVisible] Признак видимости кнопки для добавления участника.
 */
internal data class ChatSettingsParticipantsHeaderItem(
    @StringRes val personListTitleViewTextRes: Int = R.string.communicator_chat_participants,
    val onAddButtonClick: () -> Unit = {},
    val isAddButtonVisible: Boolean = false
) : ConversationSettingsItem() {

    /**
     * @inheritDoc
     */
    override val viewTypeId: Int = 3
}

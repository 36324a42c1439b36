package ru.gardetra.sbis.communicator.base.conversation.data.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Действие над сообщением переписки, предлагаемое в меню сообщения.
 *
 * @property icon иконка пункта меню.
 * @property textRes текст пункта меню.
 * @property isDestructive признак разрушающего действия.
 */
enum class MessageAction(
    val icon: SabyFontIcon,
    @StringRes val textRes: Int,
    val isDestructive: Boolean = false
) {
    COPY(SabyIcon.Icon.copy, R.string.communicator_selected_message_action_copy),
    PIN(SabyIcon.Icon.pinNull, R.string.communicator_selected_message_action_pin),
    UNPIN(SabyIcon.Icon.pinOff, R.string.communicator_selected_message_action_unpin),
    INFO(SabyIcon.Icon.info, R.string.communicator_selected_message_action_info),
    DELETE_FOR_ME(SabyIcon.Icon.erase, R.string.communicator_delete_message_or_dialog_for_me, true),
    DELETE_FOR_ALL(SabyIcon.Icon.erase, R.string.communicator_delete_message_or_dialog_for_all, true)
}

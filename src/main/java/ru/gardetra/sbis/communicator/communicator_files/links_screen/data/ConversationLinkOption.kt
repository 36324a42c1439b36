package ru.gardetra.sbis.communicator.communicator_files.links_screen.data

import androidx.annotation.StringRes

import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Действия меню ссылки в списке ссылок переписки.
 *
 * @property iconRes иконка пункта меню.
 * @property textRes заголовок пункта меню.
 * @property iconColor цвет иконки, null - цвет по умолчанию.
 */
internal enum class ConversationLinkOption(
    val iconRes: SabyFontIcon,
    @StringRes val textRes: Int,
    val iconColor: SbisColor? = null
) {
    OPEN_LINK(SabyIcon.Icon.link, R.string.communicator_files_link_action_open),
    PIN(SabyIcon.Icon.pin, R.string.communicator_files_link_action_pin),
    UNPIN(SabyIcon.Icon.pinOff, R.string.communicator_files_link_action_unpin),
    COPY(SabyIcon.Icon.copy, R.string.communicator_files_link_action_copy),
    GO_TO_MESSAGE(SabyIcon.Icon.messageWithArrow, R.string.communicator_files_selected_file_action_go_to_message),
    DELETE(SabyIcon.Icon.delete, R.string.communicator_files_link_action_delete, SbisColor.Icon(IconColor.DANGER))
}

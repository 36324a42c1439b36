package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Варианты пунктов меню для пометки писем.
 *
 * @property text название пункта меню.
 * @property icon иконка пункта меню.
 */
enum class MailMarkMenuOption(val text: PlatformSbisString, val icon: SabyFontIcon) {

    /**
     * Пометить письма важными.
     */
    IMPORTANT(
        text = PlatformSbisString.Res(R.string.communicator_check_panel_mail_important),
        icon = SabyIcon.Icon.remarkNull
    ),

    /**
     * Отметить письма тегом.
     */
    TAG(
        text = PlatformSbisString.Res(R.string.communicator_check_panel_mail_tag),
        icon = SabyIcon.Icon.tag
    )
}

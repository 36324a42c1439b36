package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu

import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Пункт меню на экране списка графиков отпусков.
 */
sealed class ScheduleVacationListMenuItem(
    val icon: SabyFontIcon,
    open val title: SbisString,
    val destructive: Boolean = false,
    val idName: String = ""
) {

    /** @SelfDocumented */
    data object AddAttachment : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.tFAttach,
        title = PlatformSbisString.Res(R.string.edodoccardext_action_attach),
        idName = EdoConfigIdMenu.MENU_ATTACHMENT.idName
    )

    /** @SelfDocumented */
    data object Timeline : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.classifications,
        title = PlatformSbisString.Res(
            ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R.string.schedule_vacation_common_timeline
        )
    )

    /** @SelfDocumented */
    data object Delete : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.erase,
        title = PlatformSbisString.Res(R.string.edodoccardext_action_delete),
        destructive = true,
        idName = EdoConfigIdMenu.MENU_DELETE.idName
    )

    /** @SelfDocumented */
    data object WebLink : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.link,
        title = PlatformSbisString.Res(R.string.edodoccardext_action_get_link),
        idName = EdoConfigIdMenu.MENU_GET_LINK.idName
    )

    /** @SelfDocumented */
    data object OpenInBrowser : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.web,
        title = PlatformSbisString.Res(R.string.edodoccardext_action_open_in_browser)
    )

    /** @SelfDocumented */
    data class MarkImportant(override val title: SbisString) : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.remarkNull,
        title = title,
        idName = EdoConfigIdMenu.MENU_IMPORTANT.idName
    )

    /** @SelfDocumented */
    data object SendForApproval : ScheduleVacationListMenuItem(
        icon = SabyIcon.Icon.badToGood,
        title = PlatformSbisString.Res(R.string.edodoccardext_for_approval),
        idName = EdoConfigIdMenu.MENU_SEND_AGREEMENT.idName
    )
}

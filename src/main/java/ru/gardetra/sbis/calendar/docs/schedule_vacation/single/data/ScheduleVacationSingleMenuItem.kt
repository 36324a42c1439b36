/*
 * Defines context menu entries, each pairing a Saby font icon with a string resource id for its
 * title.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import androidx.annotation.StringRes

import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Элементы контекстного меню.
 *
 * @param icon иконка из [SabyIcon]
 * @param title локализованное название
 */
enum class ScheduleVacationSingleMenuItem (
    val icon: SabyFontIcon,
    @StringRes val title: Int,
) {
    WEB_LINK(SabyIcon.Icon.link, R.string.edodoccardext_action_get_link),
    /**
     * Unlike the other two entries, its title resource is taken from the calendar design R class.
     */
    CHANGE(SabyIcon.Icon.edit, ru.gardetra.sbis.calendar.design.R.string.calendar_design_change),
    OPEN_IN_BROWSER(SabyIcon.Icon.web, R.string.edodoccardext_action_open_in_browser),
}

/*
 * Models the rows of the calendar settings list: each row is either a display-type option or a
 * calendar, and both carry a selection flag, so a list can render and toggle them the same way.
 */
package ru.gardetra.sbis.calendar.settings.data

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

sealed interface CalendarSettingsItem {

    val isSelected: Boolean

    data class SettingsDisplayType(
        val displayType: DisplayType,
        override val isSelected: Boolean
    ) : CalendarSettingsItem {
        /**
         * The icon and title are body properties, so the data class's equals, hashCode and copy
         * ignore them and compare only displayType and isSelected.
         */
        val icon: SabyFontIcon = displayType.icon
        val title: PlatformSbisString = PlatformSbisString.Res(displayType.titleRes)
    }

    data class SettingsCalendar(
        val calendar: CalendarDto,
        override val isSelected: Boolean
    ) : CalendarSettingsItem
}

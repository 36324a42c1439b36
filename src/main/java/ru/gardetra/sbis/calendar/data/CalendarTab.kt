/*
 * Pairs each calendar tab with its font icon and navigation id, and makes CALENDAR the default
 * tab.
 */
package ru.gardetra.sbis.calendar.data

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

enum class CalendarTab(val sabyIcon: SabyFontIcon, val navxId: NavxId) {
    CALENDAR(SabyIcon.Icon.calendar, NavxId.CALENDAR_MAIN),
    EVENT_DOCS(SabyIcon.Icon.manyDocuments, NavxId.CALENDAR_MY_DOCS),
    ACTIVITY(SabyIcon.Icon.enterMan, NavxId.CALENDAR_ACTIVITY),
    SCHEDULE(SabyIcon.Icon.addContact, NavxId.CALENDAR_SCHEDULE);

    companion object {
        /**
         * Exposes DEFAULT to Java as a static getter on CalendarTab.
         */
        @JvmStatic
        val DEFAULT: CalendarTab = CALENDAR
    }
}

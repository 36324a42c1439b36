/*
 * Builds the display text for chosen extra vacation days and derives the chosen entries from the
 * selectable extra-day node tree. The title for each chosen entry comes from the node list by
 * matching type.
 */
package ru.gardetra.sbis.calendar.events.vacation.view

import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysChosenDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysSelectedCode

internal fun List<ExtDaysChosenDto>?.buildExtDaysChosen(
        listExtDays: MutableList<ExtDaysNodeDto>,
        resourceProvider: ResourceProvider
): String {
    // A null or empty chosen list falls through to the basic-days string. Otherwise entries are
    // joined with joinToString's default ", " separator. A type with no matching node gets an
    // empty title.
    return if (!this.isNullOrEmpty()) {
        // With the plugin flag on, each entry is rendered through a format string with the day
        // count and the title, for example count 3 and its title. With the flag off, only the
        // titles are joined.
        if (CalendarCommonPlugin.getExtraDaysMobile()) {
            this.joinToString(transform = {
                val title = listExtDays.find { extDay -> extDay.extDaysType == it.type }?.title.orEmpty()
                resourceProvider.getString(R.string.calendar_design_vacation_item_ext_day, it.daysCnt.toInt(), title)
            })
        } else {
            this.joinToString(transform = {
                listExtDays.find { extDay -> extDay.extDaysType == it.type }?.title.orEmpty()
            })
        }
    } else {
        resourceProvider.getString(R.string.calendar_design_basic_days)
    }
}

/**
 * Keeps every node whose selection code is not NONE and copies its type. The day count falls back
 * to daysCntAvailable when daysCnt is null. A null receiver yields null, and no selected nodes
 * yields an empty list.
 */
internal fun List<ExtDaysNodeDto>?.toExtDaysChosen(): ArrayList<ExtDaysChosenDto>? {
    return this
            ?.filter { it.isSelected != ExtDaysSelectedCode.NONE }
            ?.map { ExtDaysChosenDto(type = it.extDaysType, daysCnt = it.daysCnt ?: it.daysCntAvailable) }
            ?.toCollection(ArrayList())
}

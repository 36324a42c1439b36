/*
 * Supplies the adapter's header holders when no other creator is set, building a standard
 * MonthHeaderHolder for the given parent container.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.view.ViewGroup

import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolder
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolderBase

/**
 * Дефолтный создатель заголовка месяца.
 *
 * @see MonthHeaderHolder
 */
class MonthHeaderHolderCreatorDefault : MonthHeaderHolderCreator {

    override fun createHeaderHolder(parent: ViewGroup): MonthHeaderHolderBase {
        // Each call builds a fresh holder; nothing is cached.
        return MonthHeaderHolder(parent)
    }
}

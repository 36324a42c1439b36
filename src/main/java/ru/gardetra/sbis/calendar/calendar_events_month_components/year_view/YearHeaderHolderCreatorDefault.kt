/*
 * Default year header factory that YearEndlessScrollingAdapter2 uses until another creator is set;
 * every call builds a new YearHeaderHolder from the given parent.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import android.view.ViewGroup

import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolder
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolderBase

internal class YearHeaderHolderCreatorDefault : YearHeaderHolderCreator {

    override fun createHeaderHolder(parent: ViewGroup): YearHeaderHolderBase {
        return YearHeaderHolder(parent)
    }
}

/*
 * Lays out the month calendar as a grid with seven columns. Each day or empty cell takes one
 * column, and each month label spans all seven, according to the adapter's isFullRow.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Разметка календаря месяцев: неделя в строке, название месяца - на всю строку.
 */
internal class MonthCalendarLayoutManager(
    context: Context,
    private val adapter: MonthModePeriodPickerAdapter
) : GridLayoutManager(context, DAYS_IN_WEEK) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // A position with no item gets span 1, because isFullRow returns false when getOrNull
            // finds nothing.
            override fun getSpanSize(position: Int): Int = if (adapter.isFullRow(position)) DAYS_IN_WEEK else 1
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
    }
}

/*
 * Robolectric tests for the activity-list adapter, fed through setContent. A shared six-cell
 * fixture mixes a January day, a February month-header copy, two February days, a February day of
 * another year and a day with no fact time. This lets the monthly total be checked for year
 * filtering, header skipping and null time. Further tests check that day positions are shifted by
 * one row before the content, that a day row binds under a Japanese locale, and that a reused
 * holder takes the new content's time range.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.adapter

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Locale
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.activity.schedule.view.WorkingTimeScheduleView
import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar.activity.schedule.view.plugin.SchedulePluginBase
import ru.gardetra.sbis.calendar.calendar_activity_list.R
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell

/**
 * Список фактов явки: итог месяца по дням без копий-заголовков месяца, позиции дней за строкой удалённых данных,
 * подпись дня недели в строке дня и шкала времени переиспользованной строки.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityListAdapterTest {

    /**
     * The schedule has no planned start or end; only factWorkTime and the header flag vary.
     */
    private fun cell(date: LocalDate, factWorkTime: Long?, isMonthHeader: Boolean = false) =
        CalendarActivityListItemCell(date, Schedule(null, null, factWorkTime = factWorkTime), null, isMonthHeader)

    private val january31 = LocalDate(2024, 1, 31)
    private val february1 = LocalDate(2024, 2, 1)
    private val february2 = LocalDate(2024, 2, 2)

    private fun adapter() = CalendarActivityListAdapter {}.apply {
        setContent(
            mutableListOf(
                cell(january31, 480),
                cell(february1, 300, isMonthHeader = true),
                cell(february1, 300),
                cell(february2, 200),
                cell(LocalDate(2023, 2, 3), 100),
                cell(LocalDate(2024, 2, 4), null)
            ),
            false
        )
    }

    @Test
    fun `month total sums the days of that month and year once, skipping the header copy`() {
        val adapter = adapter()

        // February 2024: 300 + 200 = 500. The header copy of February 1, the 2023 day and the day
        // with null time add nothing.
        assertEquals(500L, adapter.getWorkTimeMonthly(february1))
        // January holds only the one 480 cell.
        assertEquals(480L, adapter.getWorkTimeMonthly(january31))
        // No cell in March gives 0, not null.
        assertEquals(0L, adapter.getWorkTimeMonthly(LocalDate(2024, 3, 1)))
    }

    @Test
    fun `day positions follow the deleted data row, which is absent without content`() {
        val adapter = adapter()

        // Positions are content index plus one: January 31 at index 0 gives 1, and February 1
        // first appears as the header copy at index 1, giving 2.
        assertEquals(1, adapter.position(january31))
        assertEquals(2, adapter.position(february1))

        adapter.setContent(mutableListOf(), false)
        // With empty content there is no row to find, and -1 comes back.
        assertEquals(-1, adapter.position(january31))
    }

    /** Строка дня строится и при однобуквенном кратком названии дня недели (японская локаль), а не падает на его обрезке. */
    @Test
    fun `a day row shows a one-letter short day name whole`() {
        val saved = Locale.getDefault()
        // The default locale is process-wide, so the finally block restores it for later tests.
        Locale.setDefault(Locale.JAPANESE)
        try {
            val monday = LocalDate(2024, 2, 5)
            val adapter = CalendarActivityListAdapter {}
            adapter.setContent(
                mutableListOf(
                    CalendarActivityListItemCell(monday, Schedule(null, null, factWorkTime = 28_800_000L, date = monday.toDate()), null)
                ),
                false
            )
            val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme))
            // Position 1 is the first day cell, after the row at position 0.
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))

            adapter.onBindViewHolder(holder, 1)

            // Under the Japanese locale Monday's short name is a single character, and the row
            // must show all of it.
            assertEquals("月", holder.itemView.findViewById<TextView>(R.id.calendar_activity_list_day_text)!!.text.toString())
        } finally {
            Locale.setDefault(saved)
        }
    }

    /** Переиспользованная строка после новой выборки рисует график на шкале новой выборки. */
    @Test
    fun `a recycled day row takes the time range of the new content`() {
        val monday = LocalDate(2024, 2, 5)
        fun content(start: Long, end: Long) = mutableListOf(
            CalendarActivityListItemCell(monday, Schedule(start, end, date = monday.toDate()), null)
        )
        val adapter = CalendarActivityListAdapter {}
        adapter.setContent(content(3_600_000L, 36_000_000L), false)
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)

        // The second content doubles both bounds, so binding the same holder again must replace
        // the first range.
        adapter.setContent(content(7_200_000L, 72_000_000L), false)
        adapter.onBindViewHolder(holder, 1)

        val view = holder.itemView.findViewById<WorkingTimeScheduleView>(R.id.calendar_activity_list_schedule_view)!!
        // The plugin is private and read through reflection; a rename of the field breaks this
        // test.
        val plugin = WorkingTimeScheduleView::class.java.getDeclaredField("schedulePluginBase")
            .apply { isAccessible = true }.get(view) as SchedulePluginBase
        assertEquals(7_200_000L, plugin.minimumTime)
        assertEquals(72_000_000L, plugin.maximumTime)
    }
}

/*
 * Builds the pieces of one work-shift day row: span-colored day number, weekday and duration
 * strings, and a WorkingShift graph model whose time block sits on a column scale from 0 to
 * WORK_INTERVAL_MAX_COLUMN. prepareEventBoundaryData turns each shift boundary into a time label
 * plus a column chosen by schedule type, and those pairs are the inputs that
 * configureWorkingShiftGraphData places into the block. Colors come from the theme through the
 * Context, with default or read-only text chosen by event type. The object keeps no state, so its
 * methods can be called in any order.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting

import java.util.Date
import java.util.Locale

import org.apache.commons.lang3.time.DateUtils

import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayVM
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data.EventTimeBlock
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data.WorkingShift

/**
 * Утилитный класс для работы с уведомлениями по событиям рабочей смены.
 */
object WorkShiftUtil {

    /**
     * "H" gives the hour without a leading zero, so labels read like 9:05 or 18:30.
     */
    private const val WORK_SHIFT_TIME_INTERVAL_FORMAT = "H:mm"
    /**
     * Minutes are zero-padded while hours are not, so 125 minutes becomes "2:05".
     */
    private const val WORK_SHIFT_DURATION_FORMAT = "%d:%02d"
    /**
     * The value 9 is the graph's right edge (maxGraduationTime), the end column for boundaries on
     * another day or missing, and the evening shift end.
     */
    @VisibleForTesting
    internal const val WORK_INTERVAL_MAX_COLUMN = 9
    const val WORK_INTERVAL_NIGHT_SHIFT_START = 6
    const val WORK_INTERVAL_NIGHT_SHIFT_END = 3
    /**
     * Each schedule type spans seven columns shifted by one: morning 0..7, day 1..8, evening 2..9.
     */
    private const val WORK_INTERVAL_DAY_SHIFT_START = 1
    private const val WORK_INTERVAL_DAY_SHIFT_END = 8
    private const val WORK_INTERVAL_MORNING_SHIFT_START = 0
    private const val WORK_INTERVAL_MORNING_SHIFT_END = 7
    private const val WORK_INTERVAL_EVENING_SHIFT_START = 2
    private const val WORK_INTERVAL_EVENING_SHIFT_END = WORK_INTERVAL_MAX_COLUMN
    const val DAY_END_TIME = "24:00"
    /**
     * Splits a duration given in minutes into hours and remaining minutes in
     * configureDurationTitle.
     */
    private const val MINUTES_IN_HOUR = 60


    /** Модель стилей для view рабочей смены. */
    data class WorkShiftStyleModel(
        /** Название события. */
        val title: String?,
        /** Цвет текста события. */
        val titleColor: Int,
        /** Цвет фона события. */
        val bgColor: Int
    )

    /** Сконфигурировать стили для view выходного дня. */
    private fun configureDayOffStyle(context: Context): WorkShiftStyleModel {
        val title = context.getString(R.string.notification_list_work_state_weekend_title)
        /**
         * The weekend background is read from a theme attribute, so it follows the current theme.
         */
        val bgColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.wtm_holiday_color)
        val titleColor = TextColor.DEFAULT.getValue(context)
        return WorkShiftStyleModel(title, titleColor, bgColor)
    }

    /** Сконфигурировать стили для view рабочего дня. */
    private fun configureWorkDayStyle(
        context: Context,
        workShiftType: WorkShiftEventType
    ): WorkShiftStyleModel {
        // A working day has no title, and only its text color depends on the event type.
        val bgColor = BackgroundColor.DEFAULT.getValue(context)
        val titleColor = getWorkShiftViewTitleColorByWorkShiftType(context, workShiftType)
        return WorkShiftStyleModel(null, titleColor, bgColor)
    }

    /** Сконфигурировать номер дня. */
    internal fun configureDayOfMonthTitle(dayDate: Date, @ColorInt color: Int): CharSequence {
        // "d" gives the day of month without a leading zero, and the span covers the whole string,
        // so the entire number gets the color.
        val dayOfMonthStr = DateFormatUtils.format(dayDate, "d")
        val dayOfMonthSpannable = SpannableStringBuilder(dayOfMonthStr)
        dayOfMonthSpannable.setSpan(
            ForegroundColorSpan(color),
            0,
            dayOfMonthSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return dayOfMonthSpannable
    }

    /** Сконфигурировать день недели. */
    internal fun configureDayOfWeekTitle(dayDate: Date, color: Int): CharSequence {
        // The weekday text is first shortened to at most two characters by prepareDayOfWeekString.
        val dayOfWeekSpannable = SpannableStringBuilder(prepareDayOfWeekString(dayDate))
        dayOfWeekSpannable.setSpan(
            ForegroundColorSpan(color),
            0,
            dayOfWeekSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return dayOfWeekSpannable
    }

    /** Сконфигурировать диаграмму рабочей смены. */
    internal fun configureWorkingShiftGraphData(
        context: Context,
        workShiftType: WorkShiftEventType,
        isWorked: Boolean,
        workShiftIntervalStart: String? = null,
        workShiftIntervalEnd: String? = null,
        eventTimeBlockIntervalStart: Int? = null,
        eventTimeBlockIntervalEnd: Int? = null
    ): WorkingShift {
        val eventTimeBlocks = arrayListOf<EventTimeBlock>()
        // Only a worked day gets a block, colored with the work-day text color; otherwise the list
        // stays empty and weekend styling is used.
        val styleModel = if (isWorked) {
            val workDayStyleModel = configureWorkDayStyle(context, workShiftType)
            // The boundary arguments default to null and are copied into the block as given, so
            // callers normally pass the pairs from prepareEventBoundaryData.
            eventTimeBlocks.add(
                EventTimeBlock(
                    timeStart = workShiftIntervalStart,
                    timeEnd = workShiftIntervalEnd,
                    isChecked = true,
                    columnStart = eventTimeBlockIntervalStart,
                    columnEnd = eventTimeBlockIntervalEnd,
                    innerColor = workDayStyleModel.titleColor
                )
            )
            workDayStyleModel
        } else {
            configureDayOffStyle(context)
        }
        // isCheckPoint is true exactly when a block was added, which here means it always equals
        // isWorked.
        return WorkingShift(
            title = styleModel.title,
            titleColor = styleModel.titleColor,
            bgColor = styleModel.bgColor,
            isCheckPoint = eventTimeBlocks.isNotEmpty(),
            eventTimeBlocks = eventTimeBlocks,
            maxGraduationTime = WORK_INTERVAL_MAX_COLUMN
        )
    }

    /** Сконфигурировать строку длительности рабочей смены. */
    internal fun configureDurationTitle(
        context: Context,
        duration: Long,
        workShiftType: WorkShiftEventType
    ): CharSequence? {
        // A zero duration yields null, so no duration label is shown.
        if (duration == 0L) return null
        // Example: 485 minutes gives hours 8 and minutes 5, formatted as "8:05".
        val hours = duration / MINUTES_IN_HOUR
        val minutes = duration % MINUTES_IN_HOUR
        val durationStr = String.format(Locale.getDefault(), WORK_SHIFT_DURATION_FORMAT, hours, minutes)
        val durationSpannable = SpannableStringBuilder(durationStr)
        val color = getDurationTitleColorByWorkShiftType(context, workShiftType)
        durationSpannable.setSpan(
            ForegroundColorSpan(color),
            0,
            durationSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return durationSpannable
    }

    /** Обработать границы события рабочей смены. */
    internal fun prepareEventBoundaryData(
        date: Date?,
        eventStartDate: Date?,
        isStart: Boolean,
        scheduleType: WorkShiftScheduleType
    ): Pair<String?, Int> {
        // Returns a label and a column; a missing date falls through to the same edge fallback as
        // a boundary on another day.
        if (date != null) {
            // When the boundary is on the start date's calendar day, its time is shown and the
            // column comes from the schedule type, e.g. a DAY_SHIFT end at 17:00 gives ("17:00",
            // 8).
            return if (eventBorderInSameDay(eventStartDate, date)) {
                Pair(
                    DateFormatUtils.format(date, WORK_SHIFT_TIME_INTERVAL_FORMAT),
                    getTimeIntervalValueByTimeAndScheduleType(isStart, scheduleType)
                )
            } else {
                // A boundary on a different day gets no label and is pushed to the graph edge:
                // column 0 for a start, 9 for an end, so a shift past midnight is drawn to the
                // edge.
                Pair(null, if (isStart) WORK_INTERVAL_MORNING_SHIFT_START else WORK_INTERVAL_MAX_COLUMN)
            }
        }
        return Pair(null, if (isStart) WORK_INTERVAL_MORNING_SHIFT_START else WORK_INTERVAL_MAX_COLUMN)
    }

    /** Проверить наступление рабочей смены на следующий день. */
    internal fun isNightShift(
        lastDay: WorkShiftDayVM,
        currentDayScheduleType: WorkShiftScheduleType
    ): Boolean {
        // A null timeEnd on the previous day's last block comes from an end boundary that
        // prepareEventBoundaryData found missing or on another day.
        val eventTimeBlocks = lastDay.workShift.eventTimeBlocks
        // Only a current morning shift following such an open-ended block counts; a weekend day
        // with no blocks always gives false.
        return currentDayScheduleType == WorkShiftScheduleType.MORNING_SHIFT &&
                eventTimeBlocks.isNotEmpty() &&
                eventTimeBlocks[eventTimeBlocks.size - 1].timeEnd == null
    }

    /** Подготовить строку дня недели. */
    @SuppressLint("DefaultLocale")
    @VisibleForTesting
    internal fun prepareDayOfWeekString(dayDate: Date): String {
        // "E" gives the short weekday name in the default locale; uppercased and cut to two
        // characters, "Mon" becomes "MO", while two-letter names stay as they are.
        val dayOfWeekStr = DateFormatUtils.format(dayDate, "E")
            .uppercase(Locale.getDefault())
        return if (dayOfWeekStr.length > 2) {
            dayOfWeekStr.substring(0, 2)
        } else dayOfWeekStr
    }

    /** Получить цвет текста для view рабочей смены в зависимости от типа. */
    @ColorInt
    private fun getWorkShiftViewTitleColorByWorkShiftType(
        context: Context,
        workShiftType: WorkShiftEventType
    ): Int {
        // Added and expected shifts use default text, while transferred and removed ones use
        // read-only text, so changed shifts look muted.
        return when (workShiftType) {
            WorkShiftEventType.ADDED,
            WorkShiftEventType.EXPECTED -> TextColor.DEFAULT.getValue(context)
            WorkShiftEventType.TRANSFERRED,
            WorkShiftEventType.REMOVED -> TextColor.READ_ONLY.getColor(context)
        }
    }

    /** Получить цвет текста для длительности события рабочей смены в зависимости от типа. */
    @ColorInt
    private fun getDurationTitleColorByWorkShiftType(
        context: Context,
        workShiftType: WorkShiftEventType
    ): Int {
        // Uses the same event-type split as the title color, applied to the duration label.
        return when (workShiftType) {
            WorkShiftEventType.ADDED,
            WorkShiftEventType.EXPECTED -> TextColor.DEFAULT.getColor(context)
            WorkShiftEventType.TRANSFERRED,
            WorkShiftEventType.REMOVED -> TextColor.READ_ONLY.getColor(context)
        }
    }

    /** Является ли дата границы в тот же день что и дата начала. */
    private fun eventBorderInSameDay(eventStartDate: Date?, eventDate: Date): Boolean {
        // A null start date counts as a different day, which sends prepareEventBoundaryData to its
        // edge fallback.
        return eventStartDate != null && DateUtils.isSameDay(eventStartDate, eventDate)
    }

    /** Получить значение интервала события рабочей смены в зависимости от типа смены. */
    internal fun getTimeIntervalValueByTimeAndScheduleType(
        isStart: Boolean,
        scheduleType: WorkShiftScheduleType
    ): Int {
        // The when has no else branch, so any new WorkShiftScheduleType has to get its own column
        // pair here before the code compiles.
        return when (scheduleType) {
            WorkShiftScheduleType.MORNING_SHIFT -> getMorningShiftType(isStart)
            WorkShiftScheduleType.DAY_SHIFT -> getDayShiftType(isStart)
            WorkShiftScheduleType.EVENING_SHIFT -> getEveningShiftType(isStart)
        }
    }

    /** Получить интервал дневной смены. */
    private fun getDayShiftType(isStart: Boolean): Int {
        return if (isStart) WORK_INTERVAL_DAY_SHIFT_START else WORK_INTERVAL_DAY_SHIFT_END
    }

    /** Получить интервал вечерней смены. */
    private fun getEveningShiftType(isStart: Boolean): Int {
        return if (isStart) WORK_INTERVAL_EVENING_SHIFT_START else WORK_INTERVAL_EVENING_SHIFT_END
    }

    /** Получить интервал утренней смены. */
    private fun getMorningShiftType(isStart: Boolean): Int {
        // Morning starts at column 0, the same column used for a start boundary on another day.
        return if (isStart) WORK_INTERVAL_MORNING_SHIFT_START else WORK_INTERVAL_MORNING_SHIFT_END
    }
}

/*
 * Builds the drawing data for one day of a schedule view. It places planned, previous-shift,
 * activity, fact and lunch marks as percentages of a visible time window, and sets the left,
 * center and right texts and their colors. calculateDrawData takes the window from minimumTime and
 * maximumTime, clamps it to one day and widens it on both sides. It then passes that window to
 * each setup step in a fixed order. The planned and fact steps append to the colorBlocks and
 * colorLines lists inherited from SchedulePluginBase.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.Context
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.calendar.activity.schedule.view.data.ColorBlock
import ru.gardetra.sbis.calendar.activity.schedule.view.data.ColorLine
import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.util.extensions.toHHmm

/**
 * Плагин для гибких графиков и графиков с фиксированным началом работы.
 */
internal class FixedAndFlexibleSchedulePlugin(context: Context) : SchedulePluginBase(context) {

    override fun calculateDrawData(width: Int) {
        // A zero width returns before the base calculation, so the earlier data is kept.
        if (width == 0) return
        super.calculateDrawData(width)

        // Границы суток в миллисекундах: 0 .. 86400000
        val fullDayStartTime = max(0L, minimumTime)
        val fullDayEndTime = min(86400000L, maximumTime)
        // Example: with a window of 08:00 to 17:00 (28800000 to 61200000), the span is 32400000
        // and the offset is 3888000, about 65 minutes, which gives a window of about 06:55 to
        // 18:05.
        val sideOffset = ((fullDayEndTime - fullDayStartTime) * SIDE_OFFSET_PERCENT).toLong()
        val fixedStartTime = (fullDayStartTime - sideOffset).coerceAtLeast(0L)
        val fixedEndTime = (fullDayEndTime + sideOffset).coerceAtMost(86400000L)

        // Every step gets the same widened bounds, so all percentages share one scale.
        setupPlannedTime(fixedStartTime, fixedEndTime)
        setupPreviousShift(fixedStartTime, fixedEndTime)
        setupActivityBlocks(fixedStartTime, fixedEndTime)
        setupFactTimes(fixedStartTime, fixedEndTime)
        setupNoFactTimes()
        setupNotHiredBlock(dayBackgroundColor)
        // Lunch blocks are skipped only for DAY_OFF, and every other day type still gets them.
        if (schedule.dateType != EventType.DAY_OFF) {
            setupLunchBlocks(fixedStartTime, fixedEndTime)
        }

        drawTimeViolation()
    }

    private fun setupFactTimes(startTime: Long, endTime: Long) {
        // Each fact time is handled on its own, so an end time without a start time still sets the
        // center and right texts.
        schedule.factStartTime?.let { setupFactStartTime(schedule, it, startTime, endTime) }
        schedule.factEndTime?.let { setupFactEndTime(schedule, it, startTime, endTime) }
    }

    private fun setupFactStartTime(schedule: Schedule, factStartTime: Long, startTime: Long, endTime: Long) {
        // The left text is set for every day type, and only the line and the violation color
        // depend on WORKDAY.
        leftTextValue = factStartTime.toHHmm()
        //Если выходной, не рисуем линию
        if (schedule.dateType == EventType.WORKDAY) {
            colorLines.add(
                ColorLine(
                    percent = positionFromMills(factStartTime, startTime, endTime),
                    color = if (schedule.hasViolationStart) styleHolder.hasViolationLineColor else styleHolder.defaultLineColor
                )
            )
        }
        // The violation color needs both the start flag and a WORKDAY, so a flagged day of another
        // type shows workTextColor.
        val textColor = if (schedule.hasViolationStart && schedule.dateType == EventType.WORKDAY) {
            styleHolder.violationTextColor
        } else {
            styleHolder.workTextColor
        }
        leftTextColor = textColor
    }

    private fun setupFactEndTime(schedule: Schedule, factEndTime: Long, startTime: Long, endTime: Long) {
        val position = positionFromMills(factEndTime, startTime, endTime)
        // The dash goes in the center text and takes the same color as the end time.
        centerTextValue = " - "
        rightTextValue = factEndTime.toHHmm()
        //Если выходной, не рисуем линию
        if (schedule.dateType == EventType.WORKDAY) {
            colorLines.add(
                ColorLine(
                    percent = position,
                    color = if (schedule.hasViolationEnd) styleHolder.hasViolationLineColor else styleHolder.defaultLineColor
                )
            )
        }
        val textColor = if (schedule.hasViolationEnd && schedule.dateType == EventType.WORKDAY) {
            styleHolder.violationTextColor
        } else {
            styleHolder.workTextColor
        }
        centerTextColor = textColor
        rightTextColor = textColor
    }

    private fun setupNoFactTimes() {
        // This runs only when both fact times are missing, so it never overwrites text from
        // setupFactTimes.
        if (schedule.factStartTime != null || schedule.factEndTime != null) return

        val (centerText, textColor) = schedule.date?.let { scheduleDate ->
            if (schedule.dateType == EventType.WORKDAY && scheduleDate < today ?: Date()) {
                didNotWorkString to styleHolder.didNotWorkTextColor

            } else {
                schedule.getDateText(context.resources) to styleHolder.mainTextColor
            }
        } ?: (schedule.getDateText(context.resources) to styleHolder.mainTextColor)

        centerTextValue = centerText
        centerTextColor = textColor
    }

    private fun setupPlannedTime(startTime: Long, endTime: Long) {
        val plannedStart = schedule.planedStartTime
        val plannedEnd = schedule.planedEndTime
        val plannedType = schedule.dateType
        // A planned block needs a WORKDAY and both planned bounds, otherwise nothing is added.
        if (plannedType == EventType.WORKDAY && plannedStart != null && plannedEnd != null) {
            colorBlocks.add(
                ColorBlock(
                    percentStart = positionFromMills(plannedStart, startTime, endTime),
                    percentEnd = positionFromMills(plannedEnd, startTime, endTime),
                    color = styleHolder.workBlockForegroundColor,
                    isMainWork = true
                )
            )
        }
    }

    companion object {
        /**
         * This fraction of the visible span is added before the start and after the end of the
         * window.
         */
        private const val SIDE_OFFSET_PERCENT = 0.12f
    }
}

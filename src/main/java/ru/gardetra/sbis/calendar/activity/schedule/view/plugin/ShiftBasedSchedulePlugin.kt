/*
 * Fills the timeline draw data for one schedule day. calculateDrawData first lets the base class
 * run, widens the visible time range by one standard padding on each side, then either builds the
 * workday picture or sets plain centre text for other days. The workday picture adds planned-work
 * colour blocks, fact start and end marker lines and coloured time labels, all placed with
 * positionFromMills against the same widened bounds. Every step writes into shared fields
 * inherited from SchedulePluginBase (text values and colours, colorBlocks, colorLines), so later
 * steps can overwrite earlier ones, as the did-not-work text does.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.Context

import java.util.Date

import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.calendar.activity.schedule.view.data.ColorBlock
import ru.gardetra.sbis.calendar.activity.schedule.view.data.ColorLine
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.PlanWorkIntervalDto
import ru.gardetra.sbis.calendar.util.extensions.toHHmm

internal class ShiftBasedSchedulePlugin(context: Context) : SchedulePluginBase(context) {

    companion object {
        /**
         * Day types for which the workday picture is suppressed, checked in
         * shouldDisplayWorkdaySchedule.
         */
        private val hidingActivityDayTypes = arrayOf(
            // В расписании видимо активность дня (интервалы в полоске под таймлайном) должно скрываться:
            // При событиях: Больничный (код 1), Командировка WS1, Командировка WS2, Коррекция командировки,
            // Коррекция командировки старого вида (тип доп. параметра Коррекция командировки), Фактический отпуск
            // И ещё исходя из того что сейчас в мобиле Дашборд: MATERNITY_LEAVE
            EventType.SICK_LEAVE,
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW,
            EventType.BUSINESS_TRIP_NEW,
            EventType.BUSINESS_TRIP_CORRECTION,
            EventType.FACT_VACATION,
            EventType.MATERNITY_LEAVE,
        )
    }

    /**
     * Gives the standard padding as a fraction of the view width; for example, 16 px over a width
     * of 400 px gives 0.04. The width passed in must not be zero.
     */
    private fun calculatePaddingPercent(width: Int): Float {
        return context.resources.getDimension(R.dimen.calendar_design_standard_padding) / width
    }

    /**
     * Runs after the schedule setup, so for a past workday with no fact work time it replaces
     * whatever centre text was set there. A null today falls back to the current moment, and
     * before is strict, so a date equal to today is not marked.
     */
    private fun setupDidNotWorkText() {
        if (schedule.dateType == EventType.WORKDAY && schedule.date != null) {
            val today = today ?: Date()
            if (schedule.date!!.before(today) && schedule.factWorkTime == null) {
                centerTextColor = styleHolder.didNotWorkTextColor
                centerTextValue = didNotWorkString
            }
        }
    }

    /**
     * Colour precedence is violation, then invitation, then normal. The " - " separator takes the
     * end colour, so it appears only when an end time exists.
     */
    private fun setupFactEndTime(endTime: Long, minTime: Long, maxTime: Long, isShiftOnlyInvitation: Boolean) {
        centerTextValue = " - "
        rightTextValue = endTime.toHHmm()
        val endPosition = positionFromMills(endTime, minTime, maxTime)
        val endTimeColor = when {
            schedule.hasViolationEnd -> styleHolder.violationTextColor
            isShiftOnlyInvitation -> styleHolder.invitationTextColor
            else -> styleHolder.workTextColor
        }
        val lineColor = if (schedule.hasViolationEnd) {
            styleHolder.hasViolationLineColor
        } else {
            styleHolder.defaultLineColor
        }
        colorLines.add(ColorLine(endPosition, lineColor))
        centerTextColor = endTimeColor
        rightTextColor = endTimeColor
    }

    /**
     * Mirrors setupFactEndTime for the left label and adds a marker line at the start position.
     */
    private fun setupFactStartTime(startTime: Long, minTime: Long, maxTime: Long, isShiftInvitation: Boolean) {
        leftTextValue = startTime.toHHmm()
        val startPosition = positionFromMills(startTime, minTime, maxTime)
        val startTimeColor = when {
            schedule.hasViolationStart -> styleHolder.violationTextColor
            isShiftInvitation -> styleHolder.invitationTextColor
            else -> styleHolder.workTextColor
        }
        val lineColor = if (schedule.hasViolationStart) {
            styleHolder.hasViolationLineColor
        } else {
            styleHolder.defaultLineColor
        }
        colorLines.add(ColorLine(startPosition, lineColor))
        leftTextColor = startTimeColor
    }

    private fun setupFactTimes(minTime: Long, maxTime: Long) {
        // True when any planned interval is not main work; a missing list counts as false. Start
        // and end are handled independently, so either label can appear alone.
        val hasNotifyShift = schedule.planWorkInterval?.any { !it.isMainWork }
            ?: false

        schedule.factStartTime?.toLong()?.let {
            setupFactStartTime(it, minTime, maxTime, hasNotifyShift)
        }
        schedule.factEndTime?.toLong()?.let {
            setupFactEndTime(it, minTime, maxTime, hasNotifyShift)
        }
    }

    /**
     * Shows the fact range only when both ends are present; otherwise the centre shows the date
     * text.
     */
    private fun setupNonWorkdaySchedule() {
        if (schedule.factStartTime != null && schedule.factEndTime != null) {
            leftTextValue = schedule.factStartTime!!.toHHmm()
            leftTextColor = styleHolder.workTextColor
            centerTextValue = " - "
            rightTextValue = schedule.factEndTime!!.toHHmm()
            centerTextColor = styleHolder.workTextColor
            rightTextColor = styleHolder.workTextColor
        } else {
            centerTextValue = schedule.getDateText(context.resources)
            centerTextColor = styleHolder.workTextColor
        }
    }

    private fun setupPlanWorkIntervals(minTime: Long, maxTime: Long) {
        // Intervals lacking a start, end or work time are skipped; each kept interval becomes one
        // block between its start and end positions.
        schedule.planWorkInterval?.forEach { planWorkIntervalDto: PlanWorkIntervalDto ->
            if (planWorkIntervalDto.planStartTime != null && planWorkIntervalDto.planEndTime != null && planWorkIntervalDto.planWorkTime != null) {
                val startPosition = positionFromMills(planWorkIntervalDto.planStartTime!!, minTime, maxTime)
                val endPosition = positionFromMills(planWorkIntervalDto.planEndTime!!, minTime, maxTime)

                colorBlocks.add(
                    ColorBlock(
                        percentStart = startPosition,
                        percentEnd = endPosition,
                        color = styleHolder.workBlockForegroundColor,
                        isMainWork = planWorkIntervalDto.isMainWork,
                    )
                )
            }
        }
    }

    private fun setupWorkdaySchedule(minTime: Long, maxTime: Long) {
        // Plan blocks are added before the fact lines, and all positions use the same padded
        // bounds.
        dayBackgroundColor = styleHolder.scheduleBackgroundColor
        setupPlanWorkIntervals(minTime, maxTime)
        setupPreviousShift(minTime, maxTime)
        setupActivityBlocks(minTime, maxTime)
        setupFactTimes(minTime, maxTime)
    }

    private fun shouldDisplayWorkdaySchedule(): Boolean {
        // Requires a workday with both planned times, and a dateType outside the hiding list.
        return schedule.dateType == EventType.WORKDAY &&
            schedule.planedStartTime != null &&
            schedule.planedEndTime != null &&
            !hidingActivityDayTypes.contains(schedule.dateType)
    }

    override fun calculateDrawData(width: Int) {
        super.calculateDrawData(width)

        // A zero width keeps only the base-class state; this also keeps calculatePaddingPercent
        // from dividing by zero.
        if (width == 0) return

        // Bounds are clamped to 0..86 400 000.
        val minutesOnZeroLine = max(0L, minimumTime)
        val minutesOnEndLine = min(24 * 3600 * 1000L, maximumTime)

        // Добавляем отступы 
        val paddingPercent = (minutesOnEndLine - minutesOnZeroLine) * calculatePaddingPercent(width)

        // With bounds of 28 800 000..72 000 000 and a fraction of 0.04, the padding is 1 728 000,
        // which gives 27 072 000..73 728 000; the result is still clamped to one day.
        val startLinesMinutes = (minutesOnZeroLine - paddingPercent)
            .toLong()
            .coerceAtLeast(0)
        val endLinesMinutes = (minutesOnEndLine + paddingPercent)
            .toLong()
            .coerceAtMost(24 * 3600 * 1000)

        if (shouldDisplayWorkdaySchedule()) {
            setupWorkdaySchedule(startLinesMinutes, endLinesMinutes)
        } else {
            setupNonWorkdaySchedule()
        }

        // Runs for every day type; the lunch blocks are computed last with the same padded bounds.
        setupNotHiredBlock(styleHolder.workBlockForegroundColor)
        setupDidNotWorkText()

        // Пересчитываем блоки перерва, изменились полоски таймлайна на экране.
        setupLunchBlocks(startLinesMinutes, endLinesMinutes)
    }

}

/*
 * Draws one day's schedule into the shared ISchedulePluginDependency. It resets the dependency's
 * blocks, lines and texts and picks the day background. It then appends colored blocks for the
 * planned shift, the activity blocks, the end of the previous shift and the lunches. Finally it
 * writes the actual start and end times with marker lines and violation colors, or a status text
 * when neither time is known. Only the lunch and previous-shift positions are clamped between the
 * dependency's minimum and maximum times; FlexibleSchedulePlugin runs this setup first and then
 * adjusts the result.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import java.util.Date
import org.joda.time.Days
import ru.gardetra.sbis.calendar.activity.schedule.view.ColorBlockView
import ru.gardetra.sbis.calendar.activity.schedule.view.getBlockColorByType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.calendar.util.extensions.toHHmm
import ru.gardetra.sbis.common.util.ColorHelper

/**
 * Реализация плагина с фиксированным графиком
 *
 */
@VisibleForTesting
open class FixedSchedulePlugin(val dependency: ISchedulePluginDependency, @VisibleForTesting val resources: Resources) : ISchedulePlugin {

    /**
     * Read once from resources at construction; as a var it can be replaced. It is shown in the
     * center text for a past workday with no actual times.
     */
    @VisibleForTesting
    var didNotWorkString = resources.getString(R.string.calendar_design_activity_day_working_day_shift)

    // Длительность суток в миллисекундах
    private val maxShiftMillis =
            Days.ONE.toStandardSeconds().seconds * 1000L

    /**
     * Отобразить расписание
     *
     * @param schedule расписание
     * @param date текущая дата
     */
    override fun setup(schedule: Schedule, date: Date?) {
        // The dependency's lists and texts persist between calls, so each setup clears them first;
        // without this, blocks and texts from the previously shown day would stay on screen.
        dependency.colorBlocks.clear()
        dependency.colorLines.clear()
        dependency.clearTextView()

        // An explicit dayBackground string wins; otherwise the color comes from the date type. For
        // example, WORKDAY falls to the else branch of getColorResByDateType and gets the vacation
        // background, which the planned-shift branch below replaces when both planned times exist.
        dependency.dayBackgroundColor =
                if (schedule.dayBackground != null) {
                    ColorHelper.parse(schedule.dayBackground!!)
                } else {
                    resources.getColor(getColorResByDateType(schedule.dateType))
                }


        // Lower clamp bound: a negative minimumTime becomes 0.
        val minTime = maxOf(0L, dependency.minimumTime)


        // Upper clamp bound never exceeds one day: a maximumTime of 90,000,000 becomes 86,400,000.
        val maxTime = minOf(maxShiftMillis, dependency.maximumTime)

        // Only a workday with both planned times gets the fixed background, the planned work block
        // and the non-lunch activity blocks; these positions are not clamped.
        if (schedule.dateType == EventType.WORKDAY && schedule.planedStartTime != null && schedule.planedEndTime != null) {

            dependency.dayBackgroundColor = resources.getColor(R.color.calendar_design_activity_schedule_view_fixed_background) // Фикс. бэкграунд
            dependency.colorBlocks.add(ColorBlockView.ColorBlock(schedule.positionFromMills(schedule.planedStartTime!!), schedule.positionFromMills(schedule.planedEndTime!!),
                    resources.getColor(R.color.calendar_design_activity_schedule_view_work_block)))

            schedule.activityBlocks?.filter {
                it.type != TimeBlockType.LUNCH
            }?.forEach {
                dependency.colorBlocks.add(ColorBlockView.ColorBlock(schedule.positionFromMills(it.timeStart),
                        schedule.positionFromMills(it.timeEnd), resources.getColor(getBlockColorByType(it))))
            }


        }
        val prevShift = schedule.prevShiftSchedule
        // A previous shift with both planned times adds a block from 0 to its end, on workdays and
        // days off only; the end passes through correctTime and is then clamped to
        // minTime..maxTime.
        if (prevShift?.planedStartTime != null && prevShift.planedEndTime != null && schedule.dateType in listOf(EventType.WORKDAY, EventType.DAY_OFF)) {
            dependency.colorBlocks.add(ColorBlockView.ColorBlock(0, schedule.positionFromMills(schedule.correctTime(prevShift.planedEndTime!!), minTime, maxTime),
                    resources.getColor(R.color.calendar_design_activity_schedule_view_work_block))
            )
        }

        // Lunch blocks are drawn on every type except DAY_OFF with clamped positions, and they
        // come after the work block in the list.
        if (schedule.dateType != EventType.DAY_OFF) {
            schedule.activityBlocks?.filter { it.type == TimeBlockType.LUNCH }?.forEach {
                dependency.colorBlocks.add(ColorBlockView.ColorBlock(schedule.positionFromMills(it.timeStart, minTime, maxTime),
                        schedule.positionFromMills(it.timeEnd, minTime, maxTime), resources.getColor(getBlockColorByType(it))))
            }
        }

        // The actual start's HH:mm text is shown for any day type, but the marker line and the
        // violation color apply only on workdays.
        schedule.factStartTime?.let {
            dependency.leftText.text = it.toHHmm()
            if (schedule.dateType == EventType.WORKDAY) {
                // The line takes a theme attribute id: primary contrast on a start violation,
                // secondary otherwise.
                dependency.colorLines.add(
                        ColorBlockView.ColorLine(schedule.positionFromMills(it),
                        if (schedule.hasViolationStart) ru.gardetra.sbis.design.R.attr.primaryContrastBackgroundColor else ru.gardetra.sbis.design.R.attr.secondaryContrastBackgroundColor)
                )
            }
            dependency.leftText.setTextColor(
                    if (schedule.hasViolationStart && schedule.dateType == EventType.WORKDAY)
                        dependency.violationColor
                    else
                        dependency.commonColor
            )
        }
        // The actual end fills the dash and the right text in the same way, using hasViolationEnd
        // for both texts and for the line.
        schedule.factEndTime?.let {
            val endTime = schedule.positionFromMills(it)
            dependency.centerText.text = " - "
            dependency.rightText.text = it.toHHmm()
            if (schedule.dateType == EventType.WORKDAY) {
                dependency.colorLines.add(ColorBlockView.ColorLine(endTime,
                        if (schedule.hasViolationEnd) ru.gardetra.sbis.design.R.attr.primaryContrastBackgroundColor
                        else ru.gardetra.sbis.design.R.attr.secondaryContrastBackgroundColor)
                )
            }
            dependency.centerText.setTextColor(
                    if (schedule.hasViolationEnd && schedule.dateType == EventType.WORKDAY)
                        dependency.violationColor
                    else
                        dependency.commonColor
            )
            dependency.rightText.setTextColor(
                    if (schedule.hasViolationEnd && schedule.dateType == EventType.WORKDAY)
                        dependency.violationColor
                    else
                        dependency.commonColor
            )
        }

        // With no actual times, the center text shows a status in the main text color unless the
        // gray case below applies.
        if (schedule.factStartTime == null && schedule.factEndTime == null) {
            var textColor = ContextCompat.getColor(dependency.centerText.context, R.color.calendar_design_activity_schedule_view_main_text_color)
            val scheduleDate = schedule.date
            if (schedule.dateType == EventType.WORKDAY && scheduleDate != null) {
                // With no date argument, the current moment is used for the comparison.
                val currentDateTime = date ?: Date()
                // Compares full instants, time of day included; an earlier schedule date means a
                // passed workday with no recorded times, so the did-not-work text is shown in
                // gray.
                if (scheduleDate < currentDateTime) {
                    dependency.centerText.text = didNotWorkString
                    textColor = ContextCompat.getColor(dependency.centerText.context, ru.gardetra.sbis.design.R.color.palette_color_gray4)
                } else {
                    // Without dayText, a WORKDAY gets an empty text from getTextResByDateType,
                    // because its when has no WORKDAY branch.
                    dependency.centerText.text = schedule.dayText ?: getTextResByDateType(dependency.centerText.resources, schedule.dateType)
                }
            } else {
                dependency.centerText.text = schedule.dayText ?: getTextResByDateType(dependency.centerText.resources, schedule.dateType)
            }
            dependency.centerText.setTextColor(textColor)
        }

        // NOT_HIRED adds a band from 10 to 90 in the day background color chosen above, so the
        // background must be set before this step.
        if (schedule.dateType == EventType.NOT_HIRED) {
            dependency.colorBlocks.add(ColorBlockView.ColorBlock(ISchedulePlugin.START_NOT_HIRED_PERCENT, ISchedulePlugin.END_NOT_HIRED_PERCENT, dependency.dayBackgroundColor))
        }
    }
}

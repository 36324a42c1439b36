/*
 * Reuses the fixed-schedule drawing and then adjusts it. After super.setup fills the dependency,
 * it replaces the day background, giving every workday the flexible background whether or not
 * planned times exist. It then appends activity and lunch blocks to the lists that super.setup
 * already filled. It keeps its own one-day limit because the parent's is private.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.res.Resources
import java.util.Date
import org.joda.time.Days
import ru.gardetra.sbis.calendar.activity.schedule.view.ColorBlockView
import ru.gardetra.sbis.calendar.activity.schedule.view.getBlockColorByType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.common.util.ColorHelper

/**
 * Реализация плагина с плавающим графиком
 *
 */
class FlexibleSchedulePlugin(
        dependency: ISchedulePluginDependency, resources: Resources
) : FixedSchedulePlugin(dependency, resources) {

    /**
     * 86,400 seconds times 1000, that is 86,400,000 ms, used as the upper clamp for lunch
     * positions.
     */
    private val maxShiftMillis = Days.ONE.toStandardSeconds().seconds * 1000L

    /**
     * Отобразить расписание
     *
     * @param schedule расписание
     * @param date текущая дата
     */
    override fun setup(schedule: Schedule, date: Date?) {

        // Must run first: the parent clears the dependency and builds the blocks, texts and
        // background that the steps below override or extend.
        super.setup(schedule, date)

        // WORKDAY is checked before dayBackground, so an explicit color for a workday is ignored
        // here, unlike in the parent.
        dependency.dayBackgroundColor = when {
            schedule.dateType == EventType.WORKDAY -> resources.getColor(R.color.calendar_design_activity_schedule_view_flexible_background)
            schedule.dayBackground != null -> ColorHelper.parse(schedule.dayBackground!!)
            else -> resources.getColor(getColorResByDateType(schedule.dateType))
        }

        // Same condition and unclamped positions as the parent's planned-shift branch; these
        // blocks are appended after everything super.setup added.
        if (schedule.dateType == EventType.WORKDAY && schedule.planedStartTime != null && schedule.planedEndTime != null) {
            schedule.activityBlocks?.filter {
                it.type != TimeBlockType.LUNCH
            }?.forEach {
                dependency.colorBlocks.add(ColorBlockView.ColorBlock(schedule.positionFromMills(it.timeStart),
                        schedule.positionFromMills(it.timeEnd), resources.getColor(getBlockColorByType(it))))
            }
        }

        if (schedule.dateType != EventType.DAY_OFF) {

            // Same bounds as the parent: a minimumTime of -5 becomes 0 and a maximumTime of
            // 100,000,000 becomes 86,400,000.
            val minTime = maxOf(0L, dependency.minimumTime)
            val maxTime = minOf(maxShiftMillis, dependency.maximumTime)

            schedule.activityBlocks?.filter { it.type == TimeBlockType.LUNCH }?.forEach {
                dependency.colorBlocks.add(ColorBlockView.ColorBlock(schedule.positionFromMills(it.timeStart, minTime, maxTime),
                        schedule.positionFromMills(it.timeEnd, minTime, maxTime), resources.getColor(getBlockColorByType(it))))
            }


        }
    }
}

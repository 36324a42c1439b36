package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Родительский класс для мапперов ответа из контроллера календаря.
 *
 * @param context - контекст
 */
abstract class ActivityDayMapperBase(context: Context) {

    /**
     * Each mapper is built on first use only. A list with no milestones never creates
     * MilestoneItemMapper.
     */
    private val milestoneItemMapper by lazy { MilestoneItemMapper(context) }
    private val regularActivityMapper by lazy { RegularActivityMapper(context) }

    /**
     * Возвращает true, если сервером передан milestone - событие без времени начала и окончания
     * Возвращает false, если сервером передано событие со временем начала и окончания
     */
    private fun ActivityItemDto.isMilestone(): Boolean {
        // A type not listed in milestoneScopeTypes is treated as a regular activity with start and
        // end time.
        return milestoneScopeTypes.contains(activityItemType)
    }

    /**
     * Преобразует DTO объект события в UI модель [BaseItem] для регулярного или milestone события
     *
     */
    fun ActivityItemDto.toActivityView(): BaseItem<CalendarActivityItemCell> =
        when {
            // Milestone types go to MilestoneItemMapper, and every other type goes to
            // RegularActivityMapper.
            isMilestone() -> milestoneItemMapper.map(this)

            else -> regularActivityMapper.map(this)
        }

    companion object {

        /**
         * Adding a type here moves its items from RegularActivityMapper to MilestoneItemMapper for
         * every subclass.
         */
        internal val milestoneScopeTypes = arrayOf(
            ActivityItemTypeDto.START_STOP_WORK_PLAN,
            ActivityItemTypeDto.START_STOP_WORK_FACT,
            ActivityItemTypeDto.START_STOP_WORK,
            ActivityItemTypeDto.TIME_OFF,
            ActivityItemTypeDto.PLANNED_TIME_OFF,
            ActivityItemTypeDto.TRUANCY,
            ActivityItemTypeDto.TELEPHONY,
            ActivityItemTypeDto.TASK_ORDER,
            ActivityItemTypeDto.DOWNTIME,
            ActivityItemTypeDto.FIELD_WORK,
            ActivityItemTypeDto.LUNCH
        )
    }
}

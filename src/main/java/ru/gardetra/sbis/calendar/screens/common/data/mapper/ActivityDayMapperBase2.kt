package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context

import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2

/**
 * Базовый класс для мапперов, преобразующих DTO события в формат UI.
 *
 * @param context [Context] для отображения
 */
abstract class ActivityDayMapperBase2(context: Context) {

    //region List
    /** Маппер для событий, отображающихся в формате микроэлемента */
    private val milestoneItemMapper by lazy { MilestoneItemMapper2(context) }

    /** Маппер для событий, отображающихся в полной ячейке */
    private val regularActivityMapper by lazy { RegularActivityMapper2(context) }

    /**
     * Only types listed in milestoneScopeTypes count as milestones. Every other type, GROUP_HEADER
     * included, is treated as regular.
     */
    private fun ActivityItemDto.isMilestone(): Boolean {
        return activityItemType in milestoneScopeTypes
    }
    //endregion

    /** Маппинг данных для отображения одной ячейки. */
    fun ActivityItemDto.toActivityView2(): CalendarActivityItemCell2 = when {
        // The milestone check comes first and everything else falls through to the regular mapper.
        // Adding a type to milestoneScopeTypes is therefore enough to reroute it. Each mapper is
        // created lazily on first use.
        isMilestone() -> milestoneItemMapper.map(this)
        else -> regularActivityMapper.map(this)
    }

    companion object {
        /** Типы событий для отображения в формате микроэлемента */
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

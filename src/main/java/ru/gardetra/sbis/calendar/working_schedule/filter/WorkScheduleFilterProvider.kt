package ru.gardetra.sbis.calendar.working_schedule.filter

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Провайдер фильтров экрана WorkSchedule
 *
 * @param listItems - Переданные фильтры для отображения чипса
 */
@Parcelize
internal class WorkScheduleFilterProvider(
    private val listItems: List<WorkingScheduleFilterType>,
    private val listFilterDepartmentType: List<WorkingScheduleFilterTypeDep>
) : SbisFilterDataSource.Provider {

    /**
     * Реализация функции, возвращающей источник параметров фильтрации для SbisFilter
     *
     * @param bridge - Handler бриджа
     *
     * @see HandlerComponentBridge
     * @see SbisFilterDataSource
     */
    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource {
        // Builds a new data source on every call, and bridge is not used. The passed lists only
        // set the initial selection. The chips offered always cover every enum entry.
        return WorkingScheduleFilterDataSource(
            listFilterType = listItems,
            listFilterDepartmentType = listFilterDepartmentType
        )
    }
}

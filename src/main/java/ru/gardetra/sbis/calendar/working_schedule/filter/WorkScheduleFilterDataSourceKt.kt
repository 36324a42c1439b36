/*
 * Subscribes a fragment to the results of the filter screen, through SbisFilterComponent on the
 * fragment's childFragmentManager. For each result bundle it reads two selector lists, stored
 * under the keys declared in WorkingScheduleFilterDataSource, and takes the first item of each. It
 * then casts that item's value to its enum, uses a default when the value is missing, and passes
 * both values to the callback.
 */
package ru.gardetra.sbis.calendar.working_schedule.filter

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.working_schedule.filter.WorkingScheduleFilterDataSource.Companion.WORKING_SCHEDULE_DEPARTMENT_FILTER
import ru.gardetra.sbis.calendar.working_schedule.filter.WorkingScheduleFilterDataSource.Companion.WORKING_SCHEDULE_FILTER
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Обработчик результата фильтрации
 *
 * @param callback - функция возврата результата фильтрации
 */
internal fun Fragment.subscribeToCatalogFilterResult(
    callback: (filterType: WorkingScheduleFilterType, typeDep: WorkingScheduleFilterTypeDep) -> Unit,
) = SbisFilterComponent.subscribeFilterFinished(this, childFragmentManager) { bundle: Bundle ->

    val listFilterType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 (TIRAMISU) the typed overload is used. Older versions fall back to the
        // deprecated untyped getter.
        bundle.getParcelableArrayList(WORKING_SCHEDULE_FILTER, SbisFilterSelectorItem::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList<SbisFilterSelectorItem<*>>(WORKING_SCHEDULE_FILTER)
    }.orEmpty().firstOrNull()

    // A missing list, an empty list or a null value all lead to ALL_COMPANY. This matches the
    // presetValue of the first selector.
    val localRequestCriteria = listFilterType?.value as WorkingScheduleFilterType?
        ?: WorkingScheduleFilterType.ALL_COMPANY

    val listFilterTypeDep = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelableArrayList(WORKING_SCHEDULE_DEPARTMENT_FILTER, SbisFilterSelectorItem::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList<SbisFilterSelectorItem<*>>(WORKING_SCHEDULE_DEPARTMENT_FILTER)
    }.orEmpty().firstOrNull()

    // The same fallback applies here: when nothing is selected for grouping, BY_DEPARTMENT is
    // used, which is that selector's presetValue.
    val localRequestCriteriaDep = listFilterTypeDep?.value as WorkingScheduleFilterTypeDep?
        ?: WorkingScheduleFilterTypeDep.BY_DEPARTMENT

    // The callback always receives two non-null values, even when the bundle held neither key.
    callback(
        localRequestCriteria,
        localRequestCriteriaDep
    )
}

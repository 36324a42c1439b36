/*
 * Builds the model shown by the filter screen for the work schedule. There are two chip selectors
 * with single selection: one for WorkingScheduleFilterType and one for
 * WorkingScheduleFilterTypeDep, and each offers every enum entry. Each selector's current value
 * comes from the lists passed to the constructor, and each has a fixed preset. The whole model is
 * built once, in property initializers, and itemsStream emits it unchanged.
 * subscribeToCatalogFilterResult reads the result back under the same two keys.
 */
package ru.gardetra.sbis.calendar.working_schedule.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.calendar.working_schedule.R
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Источник параметров фильтра экрана графика сотрудников
 *
 * @param listFilterType - Список передаваемых данных для создание фильтра
 */
internal class WorkingScheduleFilterDataSource(
    listFilterType: List<WorkingScheduleFilterType>,
    listFilterDepartmentType: List<WorkingScheduleFilterTypeDep>
) : SbisFilterDataSource {

    /**
     * Offers every filter type, in enum declaration order, whatever the constructor received.
     */
    private val defaultItemsChips: List<SbisFilterSelectorItem<WorkingScheduleFilterType>> =
        WorkingScheduleFilterType.entries.map {
            SbisFilterSelectorItem(
                title = SbisFilterStringProvider.Res(it.titleRes),
                value = it
            )
        }

    private val defaultItemsDepartment: List<SbisFilterSelectorItem<WorkingScheduleFilterTypeDep>> =
        WorkingScheduleFilterTypeDep.entries.map {
            SbisFilterSelectorItem(
                title = SbisFilterStringProvider.Res(it.titleRes),
                value = it
            )
        }

    /**
     * The filter walks the enum entries rather than the input, so selected items follow
     * declaration order. Duplicates in listFilterType collapse: ALL_COMPANY passed twice yields a
     * single item. An empty input yields no selection.
     */
    private val selectItemsChips: List<SbisFilterSelectorItem<WorkingScheduleFilterType>> =
        WorkingScheduleFilterType.entries
            .filter { it in listFilterType }
            .map {
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(it.titleRes),
                    value = it
                )
            }

    /**
     * Works the same way as selectItemsChips, for the department grouping list.
     */
    private val selectItemsDepartmentChips: List<SbisFilterSelectorItem<WorkingScheduleFilterTypeDep>> =
        WorkingScheduleFilterTypeDep.entries
            .filter { it in listFilterDepartmentType }
            .map {
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(it.titleRes),
                    value = it
                )
            }

    /**
     * Items appear in the order they are added: the filter type selector first, then the grouping
     * selector.
     */
    private val items: List<SbisFilterItemModel<*>> = buildList {
        // This selector has an empty title, so it shows no heading. Its key and preset must stay
        // in step with the key and fallback used in subscribeToCatalogFilterResult.
        add(
            SbisFilterSelectorModel(
                title = SbisFilterStringProvider.EMPTY,
                key = WORKING_SCHEDULE_FILTER,
                items = defaultItemsChips,
                displayMode = SbisFilterSelectorDisplayMode.Chips(),
                selectionType = SbisFilterSelectorSelectionType.SINGLE,
                value = selectItemsChips,
                presetValue = listOf(
                    SbisFilterSelectorItem(
                        title = SbisFilterStringProvider.Res(WorkingScheduleFilterType.ALL_COMPANY.titleRes),
                        value = WorkingScheduleFilterType.ALL_COMPANY
                    )
                )
            )
        )
        // This grouping selector shows a heading from
        // R.string.calendar_working_schedule_title_group. Its preset, BY_DEPARTMENT, is also the
        // value used when the result holds no selection.
        add(
            SbisFilterSelectorModel(
                title = SbisFilterStringProvider.Res(R.string.calendar_working_schedule_title_group),
                key = WORKING_SCHEDULE_DEPARTMENT_FILTER,
                items = defaultItemsDepartment,
                displayMode = SbisFilterSelectorDisplayMode.Chips(),
                selectionType = SbisFilterSelectorSelectionType.SINGLE,
                value = selectItemsDepartmentChips,
                presetValue = listOf(
                    SbisFilterSelectorItem(
                        title = SbisFilterStringProvider.Res(WorkingScheduleFilterTypeDep.BY_DEPARTMENT.titleRes),
                        value = WorkingScheduleFilterTypeDep.BY_DEPARTMENT
                    )
                )
            )
        )
    }

    /** @see SbisFilterDataSource.getItemsStream */
    // Emits one fixed list, built at construction, and never emits again.
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
        get() = flowOf(items)

    companion object {

        // These keys name the selectors and are also the bundle keys read in
        // subscribeToCatalogFilterResult. Renaming one side only would make the result fall back
        // to its defaults.
        const val WORKING_SCHEDULE_FILTER = "working_schedule_filter"
        const val WORKING_SCHEDULE_DEPARTMENT_FILTER = "working_schedule_department_filter"
    }
}

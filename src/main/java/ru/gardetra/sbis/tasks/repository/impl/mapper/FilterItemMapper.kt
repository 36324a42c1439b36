/*
 * Converts a generated BaseFilter into the declared FilterItem and back. The uuid, title and
 * selection flag are copied directly, while title color and counters go to TasksColorMapper and
 * TasksCountersMapper of the same direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterItem
import ru.gardetra.sbis.tasks.generated.BaseFilter

/**
 * Мапер [BaseFilter] → [FilterItem]
 */
internal class FilterItemMapper : BaseMapper<BaseFilter, FilterItem>() {

    private val mapTitleColor = TasksColorMapper()
    private val mapCounters = TasksCountersMapper()

    override fun map(filter: BaseFilter): FilterItem {
        return FilterItem(
            filter.uuid,
            filter.title,
            mapTitleColor(filter.titleColor),
            mapCounters(filter.counters),
            filter.isSelected
        )
    }

    class ToController : BaseMapper<FilterItem, BaseFilter>() {

        private val mapTitleColor = TasksColorMapper.ToController()
        private val mapCounters = TasksCountersMapper.ToController()

        override fun map(item: FilterItem): BaseFilter {
            // BaseFilter takes title before uuid, the reverse of FilterItem; the arguments are
            // positional, so this order follows each constructor's parameters.
            return BaseFilter(
                item.title,
                item.uuid,
                mapTitleColor(item.titleColor),
                mapCounters(item.counters),
                item.isSelected
            )
        }
    }

}

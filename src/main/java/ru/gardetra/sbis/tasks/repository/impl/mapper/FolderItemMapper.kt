/*
 * Converts a generated BaseFilter into the declared FolderItem and back, like FilterItemMapper but
 * requiring a uuid. The other values pass through, and title color and counters go through the
 * matching color and counters mappers.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FolderItem
import ru.gardetra.sbis.tasks.generated.BaseFilter

/**
 * Мапер [BaseFilter] → [FolderItem]
 */
internal class FolderItemMapper : BaseMapper<BaseFilter, FolderItem>() {

    private val mapTitleColor = TasksColorMapper()
    private val mapCounters = TasksCountersMapper()

    override fun map(filter: BaseFilter): FolderItem {
        return FolderItem(
            filter.uuid!!,
            filter.title,
            mapTitleColor(filter.titleColor),
            mapCounters(filter.counters),
            filter.isSelected
        )
    }

    class ToController : BaseMapper<FolderItem, BaseFilter>() {

        private val mapTitleColor = TasksColorMapper.ToController()
        private val mapCounters = TasksCountersMapper.ToController()

        override fun map(item: FolderItem): BaseFilter {
            // As in FilterItemMapper, title precedes uuid in this positional call.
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

/*
 * Converts a filter group item kind (group, load-more or normal) between the generated
 * GroupItemType and the domain FilterGroupItemType, one constant to its namesake in each
 * direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.generated.GroupItemType

class FilterGroupItemTypeMapper : BaseMapper<GroupItemType, FilterGroupItemType>() {
    /**
     * This when is exhaustive with no else, so a constant added to either enum must be mapped here
     * and in ToController below.
     */
    override fun map(type: GroupItemType): FilterGroupItemType {
        return when (type) {
            GroupItemType.GROUP -> FilterGroupItemType.GROUP
            GroupItemType.LOAD_MORE -> FilterGroupItemType.LOAD_MORE
            GroupItemType.NORMAL -> FilterGroupItemType.NORMAL
        }
    }

    class ToController : BaseMapper<FilterGroupItemType, GroupItemType>() {
        override fun map(type: FilterGroupItemType): GroupItemType {
            return when (type) {
                FilterGroupItemType.GROUP -> GroupItemType.GROUP
                FilterGroupItemType.LOAD_MORE -> GroupItemType.LOAD_MORE
                FilterGroupItemType.NORMAL -> GroupItemType.NORMAL
            }
        }
    }
}

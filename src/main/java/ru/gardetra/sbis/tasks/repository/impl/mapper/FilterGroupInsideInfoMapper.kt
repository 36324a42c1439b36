/*
 * Converts a group's inside info between the generated GroupInsideInfo and the domain
 * FilterGroupInsideInfo. The type and the overdue kind go through their own enum mappers, and date
 * and offset are copied unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupInsideInfo
import ru.gardetra.sbis.tasks.generated.GroupInsideInfo

class FilterGroupInsideInfoMapper : BaseMapper<GroupInsideInfo, FilterGroupInsideInfo>() {

    class ToController : BaseMapper<FilterGroupInsideInfo, GroupInsideInfo>() {

        private val mapGroupType = FilterGroupElementTypeMapper.ToController()
        private val mapOverdueType = FilterGroupOverdueTypeMapper.ToController()

        /**
         * The generated overdue field pairs with the domain overdueType field, so a rename on
         * either side must be mirrored in both map methods.
         */
        override fun map(from: FilterGroupInsideInfo): GroupInsideInfo = from.run {
            GroupInsideInfo(
                type = mapGroupType(type),
                overdue = mapOverdueType(overdueType),
                date = date,
                offset = offset
            )
        }
    }

    private val mapGroupType = FilterGroupElementTypeMapper()
    private val mapOverdueType = FilterGroupOverdueTypeMapper()

    override fun map(from: GroupInsideInfo): FilterGroupInsideInfo = from.run {
        FilterGroupInsideInfo(
            type = mapGroupType(type),
            overdueType = mapOverdueType(overdue),
            date = date,
            offset = offset
        )
    }
}

/*
 * Converts overdue filter values between the generated OverdueType and the declared
 * FilterGroupOverdueType. The outer class goes from generated to declared, and the nested
 * ToController goes back. Each direction pairs constants by identical name, so a round trip
 * returns the starting value.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupOverdueType
import ru.gardetra.sbis.tasks.generated.OverdueType

/**
 * Мапер [OverdueType] → [FilterGroupOverdueType]
 */
internal class FilterGroupOverdueTypeMapper : BaseMapper<OverdueType, FilterGroupOverdueType>() {

    /**
     * The when has no else branch, so a constant added to OverdueType stops this from compiling
     * until it gets a matching branch.
     */
    override fun map(type: OverdueType) : FilterGroupOverdueType = when (type) {
        OverdueType.OVERDUE_ALL -> FilterGroupOverdueType.OVERDUE_ALL
        OverdueType.OVERDUE_THIS_MONTH -> FilterGroupOverdueType.OVERDUE_THIS_MONTH
        OverdueType.OVERDUE_THIS_WEEK -> FilterGroupOverdueType.OVERDUE_THIS_WEEK
        OverdueType.OVERDUE_TODAY -> FilterGroupOverdueType.OVERDUE_TODAY
        OverdueType.OVERDUE_NONE -> FilterGroupOverdueType.OVERDUE_NONE
    }

    class ToController : BaseMapper<FilterGroupOverdueType, OverdueType>() {

        /**
         * Likewise, a new FilterGroupOverdueType constant must be paired here before this
         * compiles.
         */
        override fun map(type: FilterGroupOverdueType) : OverdueType = when (type) {
            FilterGroupOverdueType.OVERDUE_ALL -> OverdueType.OVERDUE_ALL
            FilterGroupOverdueType.OVERDUE_THIS_MONTH -> OverdueType.OVERDUE_THIS_MONTH
            FilterGroupOverdueType.OVERDUE_THIS_WEEK -> OverdueType.OVERDUE_THIS_WEEK
            FilterGroupOverdueType.OVERDUE_TODAY -> OverdueType.OVERDUE_TODAY
            FilterGroupOverdueType.OVERDUE_NONE -> OverdueType.OVERDUE_NONE
        }

    }

}

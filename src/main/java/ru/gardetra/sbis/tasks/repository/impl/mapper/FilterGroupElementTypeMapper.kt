/*
 * Converts a filter group element kind, such as important, unread, overdue, face or milestone,
 * between the generated enum and the domain filters enum. Each of the eight constants maps to its
 * namesake in both directions. The generated enum is imported under the bare name and the domain
 * one is always written fully qualified, so within this file the short name means the generated
 * type. FilterGroupInsideInfoMapper uses both directions for the type field of a group.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FilterGroupElementType

class FilterGroupElementTypeMapper : BaseMapper<FilterGroupElementType, ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType>() {
    class ToController : BaseMapper<ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType, FilterGroupElementType>() {
        /**
         * Domain to controller. The when is an expression with no else, so a constant added to the
         * domain enum breaks compilation until it is given a branch here.
         */
        override fun map(type: ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType): FilterGroupElementType {
            return when (type) {
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IMPORTANT -> FilterGroupElementType.IMPORTANT
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IS_UNREAD -> FilterGroupElementType.IS_UNREAD
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.LIMITATION_DATE -> FilterGroupElementType.LIMITATION_DATE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONE -> FilterGroupElementType.MILESTONE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.FACE -> FilterGroupElementType.FACE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.OVERDUE -> FilterGroupElementType.OVERDUE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.REGULATION -> FilterGroupElementType.REGULATION
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONES_AND_TIMING -> FilterGroupElementType.MILESTONES_AND_TIMING
            }
        }
    }

    /**
     * Controller to domain. This is also exhaustive, so a new generated constant needs a matching
     * domain constant and a branch.
     */
    override fun map(type: FilterGroupElementType): ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType {
        return when (type) {
            FilterGroupElementType.IMPORTANT -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IMPORTANT
            FilterGroupElementType.IS_UNREAD -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IS_UNREAD
            FilterGroupElementType.LIMITATION_DATE -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.LIMITATION_DATE
            FilterGroupElementType.MILESTONE -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONE
            FilterGroupElementType.FACE -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.FACE
            FilterGroupElementType.OVERDUE -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.OVERDUE
            FilterGroupElementType.REGULATION -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.REGULATION
            FilterGroupElementType.MILESTONES_AND_TIMING -> ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONES_AND_TIMING
        }
    }
}

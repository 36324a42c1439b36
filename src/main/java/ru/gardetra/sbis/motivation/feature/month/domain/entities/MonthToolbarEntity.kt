/*
 * Holds the toolbar state for a month screen: the period's long name and whether neighbouring
 * periods exist in the repository's month list. updateFields recomputes all three fields together
 * from a single period.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

@MonthFragmentScope
internal class MonthToolbarEntity @Inject constructor (
    private val monthRepository: MonthRepository
): BaseEntity() {

    var monthName: String = ""
    var hasNext: Boolean = false
    var hasPrevious: Boolean = false

    private fun hasNext(period: DatePeriod): Boolean {
        // Each helper fetches the list on its own, and a null list means no neighbour.
        val monthsList = monthRepository.allMonthsPeriod() ?: return false
        val index = monthsList.indexOf(period)
        // For example, in a list of three periods the period at index 2 is last, so hasNext is
        // false while hasPrevious is true; a period that indexOf cannot find gives -1 and makes
        // both false.
        return index != -1 && index != monthsList.lastIndex
    }

    private fun hasPrevious(period: DatePeriod): Boolean {
        val monthsList = monthRepository.allMonthsPeriod() ?: return false
        val index = monthsList.indexOf(period)
        return index != -1 && index != 0
    }

    fun updateFields(period: DatePeriod) {
        monthName = period.longFormat()
        hasNext = hasNext(period)
        hasPrevious = hasPrevious(period)
    }
}

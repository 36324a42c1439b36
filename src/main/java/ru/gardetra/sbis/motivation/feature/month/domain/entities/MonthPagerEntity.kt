/*
 * Maps pager positions to month periods. On construction it numbers the repository's month list
 * from 0 in order, and updateCurrentMonth records the position of a given period.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

@MonthFragmentScope
class MonthPagerEntity @Inject constructor(
    private val monthRepository: MonthRepository
) : BaseEntity() {

    var monthMap: MutableMap<Int, DatePeriod> = LinkedHashMap()

    var currentMonthKey: Int? = null

    /**
     * Runs once at construction, so the map reflects the repository only at that moment, and a
     * null list leaves it empty.
     */
    init {
        initMonthMap()
    }

    private fun initMonthMap() {
        val monthList = monthRepository.allMonthsPeriod() ?: return
        monthList.forEachIndexed { index, datePeriod ->
            monthMap[index] = datePeriod
        }
    }

    fun updateCurrentMonth(currentPeriod: DatePeriod) {
        // indexOfFirst yields -1 for an absent period, so after any call the key is -1 rather than
        // null; it is null only before the first call.
        currentMonthKey = monthMap.values.indexOfFirst { it == currentPeriod }
    }
}

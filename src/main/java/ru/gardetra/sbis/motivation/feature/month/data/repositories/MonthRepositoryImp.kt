/*
 * Returns whatever Storage.allPeriods yields as the list of month periods, null included.
 */
package ru.gardetra.sbis.motivation.feature.month.data.repositories

import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/** @SelfDocumented */
class MonthRepositoryImp(private val storage: Storage) : MonthRepository {
    override fun allMonthsPeriod(): List<DatePeriod>? = storage.allPeriods
}

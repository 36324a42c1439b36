package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem

/**
 * The returned flow can emit more than once before completing.
 */
interface AdditionalDaysRepository {

    fun getAdditionalDays(
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate,
    ) : Flow<List<AdditionalDaysItem>>
}

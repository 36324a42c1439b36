/*
 * Declares the source of additional-day rows and a shared mapper from server DTOs to unchecked
 * rows.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import timber.log.Timber

interface AdditionalDaysRepository {

    /**
     * Returns a Flow of rows for the given person and date; the chain id may be null.
     */
    fun getAdditionalDays(
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate,
    ) : Flow<List<AdditionalDaysItem>>
}

/**
 * Maps DTOs in order: the id is extDaysType's hash widened to Long, so equal types share an id; a
 * null title gives an empty name, and a null daysCnt gives 0.
 */
val mapper = object : MapperInterface<List<ExtDaysNodeDto>, List<AdditionalDaysItem>> {
    override fun map(items: List<ExtDaysNodeDto>): List<AdditionalDaysItem> {
        Timber.d("getAdditionalDays: mapper size: ${items.size} ${items.map { it.title to it.daysCnt }}")
        return items.map {
            AdditionalDaysItem(
                id = it.extDaysType.hashCode().toLong(),
                name = it.title ?: "",
                value = it.daysCnt?.toLong() ?: 0L,
                isSelected = SbisCheckboxValue.UNCHECKED
            )
        }
    }
}

package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import timber.log.Timber

val mapper = object : MapperInterface<List<ExtDaysNodeDto>, List<AdditionalDaysItem>> {
    override fun map(items: List<ExtDaysNodeDto>): List<AdditionalDaysItem> {
        Timber.d("getAdditionalDays: mapper size: ${items.size} ${items.map { it.title to it.daysCnt }}")
        return items.map {
            // id is the hash of extDaysType, so nodes of the same type share an id. A missing
            // title becomes empty, a missing count becomes 0, and every item starts unchecked.
            AdditionalDaysItem(
                id = it.extDaysType.hashCode(),
                title = it.title ?: "",
                days = it.daysCnt?.toLong() ?: 0L,
                checkState = SbisCheckboxValue.UNCHECKED
            )
        }
    }
}

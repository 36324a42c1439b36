/*
 * Copies hours and minutes between the controller's AdditionalFieldTimeItem and the document-side
 * AdditionalFieldTime, in both directions. There is no range check or conversion, so 25 hours
 * passes through as 25.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldTime
import ru.gardetra.sbis.regulation.generated.AdditionalFieldTimeItem

/** @SelfDocumented */
internal class AdditionalFieldTimeMapper : BaseMapper<AdditionalFieldTimeItem, AdditionalFieldTime>() {
    override fun map(
        it: AdditionalFieldTimeItem
    ) = AdditionalFieldTime(
        hours = it.hours,
        minutes = it.minutes
    )

    /** @SelfDocumented */
    internal class ToController : BaseMapper<AdditionalFieldTime, AdditionalFieldTimeItem>() {
        override fun map(
            it: AdditionalFieldTime
        ) = AdditionalFieldTimeItem(
            hours = it.hours,
            minutes = it.minutes
        )
    }
}

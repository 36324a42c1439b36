/*
 * Copies a person's first, last and middle name between the controller's
 * AdditionalFieldMaskFIOItem and the document-side AdditionalFieldMaskName. ToController handles
 * the reverse direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AdditionalFieldMaskFIOItem

/** @SelfDocumented */
internal class AdditionalFieldMaskNameMapper : BaseMapper<AdditionalFieldMaskFIOItem, ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldMaskName>() {
    override fun map(
        it: AdditionalFieldMaskFIOItem
    ) = ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldMaskName(
        firstName = it.firstName,
        lastName = it.lastName,
        middleName = it.middleName
    )

    /** @SelfDocumented */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldMaskName, AdditionalFieldMaskFIOItem>() {
        // Copies the same three name parts back unchanged, so each part keeps its value after a
        // trip in both directions.
        override fun map(
            it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldMaskName
        ) = AdditionalFieldMaskFIOItem(
            firstName = it.firstName,
            lastName = it.lastName,
            middleName = it.middleName
        )
    }
}

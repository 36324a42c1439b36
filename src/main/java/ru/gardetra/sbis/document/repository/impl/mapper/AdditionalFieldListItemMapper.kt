/*
 * Copies a list option's id, caption and checked flag between the controller's
 * AdditionalFieldListItem and the document-side type of the same name. The fully qualified name
 * selects the document side, and ToController goes back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem

/** @SelfDocumented */
internal class AdditionalFieldListItemMapper : BaseMapper<AdditionalFieldListItem, ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldListItem>() {
    override fun map(
        it: AdditionalFieldListItem
    ) = ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldListItem(
        id = it.id,
        caption = it.caption,
        checked = it.checked
    )

    /** @SelfDocumented */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldListItem, AdditionalFieldListItem>() {
        // Copies the same three fields back unchanged, with no filtering on checked.
        override fun map(
            it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldListItem
        ) = AdditionalFieldListItem(
            id = it.id,
            caption = it.caption,
            checked = it.checked
        )
    }
}

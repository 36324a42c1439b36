/*
 * Wraps an AdditionalFields value as a no-argument function that runs toUIModel on every call, so
 * callers get freshly converted AdditionalItemsModels each time they invoke it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

internal class AdditionalItemsProvider(
    private val newAdditionalFields: AdditionalFields
) : () -> AdditionalItemsModels {

    override fun invoke(): AdditionalItemsModels {
        return newAdditionalFields.toUIModel()
    }
}

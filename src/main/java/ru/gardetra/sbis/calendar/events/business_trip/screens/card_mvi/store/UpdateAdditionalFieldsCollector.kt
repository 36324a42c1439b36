/*
 * Routes each emitted pair of a business-trip DTO and an optional message to one of two callbacks.
 * Only the message decides the route; the DTO is ignored.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

internal class UpdateAdditionalFieldsCollector(
    private val actionOnSuccess: () -> Unit,
    private val actionOnError: (String?) -> Unit
) : FlowCollector<Pair<BusinessTripDto, String?>> {
    override suspend fun emit(value: Pair<BusinessTripDto, String?>) {
        // For example, (dto, null) and (dto, "") both run actionOnSuccess, and any non-empty text
        // goes to actionOnError.
        if (value.second.isNullOrEmpty()) {
            actionOnSuccess.invoke()
        } else {
            actionOnError.invoke(value.second)
        }
    }
}

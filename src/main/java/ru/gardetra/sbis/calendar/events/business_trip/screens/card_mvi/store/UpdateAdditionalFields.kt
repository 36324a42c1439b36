/*
 * Copies validated additional-field models into the stored trip's document, sends that document
 * through the mobile docflow update, and returns that call's result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel

internal suspend fun ExecutorImpl.updateAdditionalFields(
    getState: () -> State,
    additionalFieldsValidationResult: AdditionalFieldsGetModelsResult.Success
): RpDocument? {
    // Returns null without any update when there is no trip model or no document.
    return getState().businessTripModel?.rpDocument?.let {
        // Mutates the document object held in state; null models set the field to null.
        it.additionalFields = additionalFieldsValidationResult.models?.toControllerModel()
        docflowFactory.mobileDocflow().value.update(it)
    }
}

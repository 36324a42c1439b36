/*
 * Suspends to read the current additional field values as one string from the executor's
 * additional fields component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

/**
 * Получение значений дополнительных полей документа.
 */
internal class AdditionalFieldsValuesLambda(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl,
) {
    suspend operator fun invoke(): String {
        return executor.additionalFieldsComponent.getValues()
    }
}

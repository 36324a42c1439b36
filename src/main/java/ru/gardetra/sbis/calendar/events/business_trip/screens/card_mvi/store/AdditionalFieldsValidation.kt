package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult

/**
 * Получает модели дополнительных полей для валидации
 */
internal suspend fun getAdditionalFieldsModels(
    executor: BusinessTripCardStoreFactory.ExecutorImpl
): AdditionalFieldsGetModelsResult =
    executor.additionalFieldsComponent.getModels()

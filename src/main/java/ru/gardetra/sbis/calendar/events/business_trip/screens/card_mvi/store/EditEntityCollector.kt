/*
 * Handles the reply to an edit, a pair of the updated DTO and error text. When there is no error
 * text, the converted model is dispatched to the store as EditEntitySuccess. Otherwise the text is
 * shown as an error and the store is left as it was.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Получить результат после правки БП.
 */
internal class EditEntityCollector(private val impl: BusinessTripCardStoreFactory.ExecutorImpl) : FlowCollector<Pair<BusinessTripDto, String?>> {

    /**
     * Обновленный объект [BusinessTripDto] и текст ошибки.
     */
    override suspend fun emit(value: Pair<BusinessTripDto, String?>) {
        // Null and empty error text both count as success, so the DTO in the pair is used.
        if (value.second.isNullOrEmpty()) {
            val uiModel = value.first.toUiModel()
            impl.dispatch(BusinessTripCardStoreFactory.Message.EditEntitySuccess(uiModel))
        } else {
            // The non-null assertion holds because this branch runs only when the text is neither
            // null nor empty.
            impl.showError(PlatformSbisString.Value(value.second!!))
        }
    }
}

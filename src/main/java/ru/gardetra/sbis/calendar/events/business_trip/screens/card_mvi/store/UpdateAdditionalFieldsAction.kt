package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

/**
 * Сохранение доп. полей для приказа
 */
internal class UpdateAdditionalFieldsAction(
    private val getState: () -> BusinessTripCardStore.State,
    private val additionalFieldsValues: String,
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
) {
    /**
     * Returns the update call's result, or null without doing anything when the state has no
     * document. The document in the state is changed in place.
     */
    suspend operator fun invoke() = getState().businessTripModel?.rpDocument?.run {
        // An empty string is stored as null instead of an empty value.
        doc.addFields = additionalFieldsValues.ifEmpty { null }
        additionalFields = null
        executor.businessTripUsecaseWrapper.updateRpDocUseCase.invokeUpdateRpDoc(this)
    }
}

/*
 * Creates the card store's ExecutorImpl from the dependencies held by a
 * BusinessTripCardStoreFactory, exposed as a no-argument function so the store can request an
 * executor when it needs one. The factory's properties are read only inside invoke, so each call
 * builds a new executor from the values the factory holds at that moment.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

/**
 * Keeps a reference to the factory instead of copying its dependencies, so nothing is captured at
 * construction time.
 */
internal class ExecutorProvider(
    private val factory: BusinessTripCardStoreFactory
) : () -> Executor<BusinessTripCardStore.Intent, BusinessTripCardStoreFactory.Action, BusinessTripCardStore.State, BusinessTripCardStoreFactory.Message, BusinessTripCardStore.Label> {

    /**
     * Every argument is passed by name, so parameter order does not matter, but a new ExecutorImpl
     * parameter without a default must also be forwarded here.
     */
    override fun invoke():
        Executor<BusinessTripCardStore.Intent, BusinessTripCardStoreFactory.Action, BusinessTripCardStore.State, BusinessTripCardStoreFactory.Message, BusinessTripCardStore.Label> =
        BusinessTripCardStoreFactory.ExecutorImpl(
            openInEditMode = factory.openInEditMode,
            correctionParam = factory.correctionParam,
            businessTripUsecaseWrapper = factory.businessTripUsecaseWrapper,
            sharedViewModel = factory.sharedViewModel,
            cardModel = factory.cardModel,
            syncAndGetEmployeeByFaceIdUseCase = factory.syncAndGetEmployeeByFaceIdUseCase,
            syncAndGetEmployeeByProfileUuidUseCase = factory.syncAndGetEmployeeByProfileUuidUseCase,
            clipboardManager = factory.clipboardManager,
            recipientSelectionResultManager = factory.recipientSelectionResultManager,
            resourceProvider = factory.resourceProvider,
            additionalFieldsComponent = factory.additionalFieldsComponent,
            docflowFactory = factory.docflowFactory,
            passageDI = factory.passageDI,
            passageComponent = factory.passageComponent,
            businessTripDayOffListUsecase = factory.businessTripDayOffListUsecase,
            hostViewModel = factory.hostViewModel,
            linkedDocumentsComponent = factory.linkedDocumentsComponent,
            loadDaysDataUsecase = factory.loadDaysDataUsecase,
            loadEmployeePositionsUseCase = factory.loadEmployeePositionsUseCase
        )
}

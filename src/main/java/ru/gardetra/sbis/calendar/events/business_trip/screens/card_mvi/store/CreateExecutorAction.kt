/*
 * Builds a new ExecutorImpl for the business-trip card store on each call by passing along the
 * dependencies held on the factory. Every executor made this way shares the factory's
 * collaborators.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

internal class CreateExecutorAction(
    private val factory: BusinessTripCardStoreFactory
) : () -> Executor<BusinessTripCardStore.Intent, BusinessTripCardStoreFactory.Action, BusinessTripCardStore.State, BusinessTripCardStoreFactory.Message, BusinessTripCardStore.Label> {
    override fun invoke(): Executor<BusinessTripCardStore.Intent, BusinessTripCardStoreFactory.Action, BusinessTripCardStore.State, BusinessTripCardStoreFactory.Message, BusinessTripCardStore.Label> {
        // The arguments are positional, so their order must match ExecutorImpl's constructor.
        // Swapping two arguments of the same type would still compile but would connect the wrong
        // dependency.
        return BusinessTripCardStoreFactory.ExecutorImpl(
            factory.openInEditMode,
            factory.openCardParams,
            factory.correctionParam,
            factory.businessTripUsecaseWrapper,
            factory.expenseReportViewUsecaseWrapper,
            factory.sharedViewModel,
            factory.cardModel,
            factory.syncAndGetEmployeeByProfileUuidUseCase,
            factory.syncAndGetEmployeeProfileByUuidUseCase,
            factory.clipboardManager,
            factory.recipientSelectionResultManager,
            factory.additionalFieldsComponent,
            factory.docflowApi,
            factory.iPassageFactory,
            factory.passageComponent,
            factory.daysOffListUseCase,
            factory.linkedDocumentsComponent,
            factory.loadDaysDataInteractor,
            factory.loadEmployeePositionsUseCase,
            factory.linkedDocsDI,
            factory.docflowApiContainer,
            factory.listViewAttacher,
        )
    }
}

/*
 * Builds a new ExecutorImpl on every invocation from the dependencies held by the store factory,
 * so the factory can pass this object wherever MVIKotlin expects an executor supplier.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import com.arkivanov.mvikotlin.core.store.Executor

/**
 * Фабрика исполнителя для [BusinessTripDocumentStoreFactory].
 */
internal class ExecutorProvider(
    private val factory: BusinessTripDocumentStoreFactory
) : () -> Executor<BusinessTripDocumentStore.Intent, BusinessTripDocumentStoreFactory.Action.LoadData, BusinessTripDocumentStore.State, BusinessTripDocumentStoreFactory.Message, BusinessTripDocumentStore.Label> {

    /**
     * The arguments are positional, so their order must match the ExecutorImpl constructor
     * parameters; reordering one side alone can swap arguments of compatible types.
     */
    override fun invoke(): Executor<BusinessTripDocumentStore.Intent, BusinessTripDocumentStoreFactory.Action.LoadData, BusinessTripDocumentStore.State, BusinessTripDocumentStoreFactory.Message, BusinessTripDocumentStore.Label> =
        BusinessTripDocumentStoreFactory.ExecutorImpl(
            factory.clipboardManager,
            factory.businessTripDocumentRepository,
            factory.iPassageFactory,
            factory.passageComponent,
            factory.additionalFieldsComponent,
            factory.businessTripUseCaseWrapper,
            factory.expenseReportViewUsecaseWrapper,
            factory.cardModel,
            factory.ioDispatcher,
            factory.sharedViewModel
        )
}

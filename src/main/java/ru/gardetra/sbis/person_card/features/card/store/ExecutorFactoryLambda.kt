/*
 * Supplies MVIKotlin with a new ExecutorImpl each time it is invoked, wiring in the dependencies
 * held by PersonCardStoreFactory.
 */
package ru.gardetra.sbis.person_card.features.card.store

import com.arkivanov.mvikotlin.core.store.Executor

internal class ExecutorFactoryLambda(
    private val factory: PersonCardStoreFactory
) : () -> Executor<Intent, PersonCardStoreFactory.Action.LoadPersonData, PersonCardStore.State, PersonCardStoreFactory.Message, PersonCardStore.Label> {

    override fun invoke(): Executor<Intent, PersonCardStoreFactory.Action.LoadPersonData, PersonCardStore.State, PersonCardStoreFactory.Message, PersonCardStore.Label> {
        // Each call builds a separate executor from the factory's fields and none is cached.
        // Per-executor members such as loadDataJob are therefore not shared between invocations.
        return PersonCardStoreFactory.ExecutorImpl(
            personUUID = factory.personUUID,
            repository = factory.repository,
            permissionsHelper = factory.permissionsHelper,
            configuration = factory.configuration,
            stubFactory = factory.stubFactory,
            resourceProvider = factory.resourceProvider,
            networkUtils = factory.networkUtils
        )
    }
}

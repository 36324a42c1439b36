/*
 * Restarts loading by cancelling any running load job before LoadPersonData is executed again.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class ReloadLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl
) : () -> Unit {

    override fun invoke() {
        // A null job means there is nothing to cancel.
        impl.loadDataJob?.cancel()
        impl.executeAction(PersonCardStoreFactory.Action.LoadPersonData)
    }
}

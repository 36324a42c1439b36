/*
 * Wraps the executor's network-error publishing as a no-argument callback.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class PublishNetworkErrorLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl
) : () -> Unit {

    override fun invoke() {
        impl.publishNetworkErrorMsg()
    }
}

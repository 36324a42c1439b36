/*
 * On a network failure, it only publishes an error message if the current state already holds a
 * cached card. Otherwise it dispatches the network stub.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class NetworkErrorOrStubLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val getState: () -> PersonCardStore.State
) : () -> Unit {

    override fun invoke() {
        when {
            impl.hasCardInCache(getState().personCardState) -> impl.publishNetworkErrorMsg()
            else -> impl.dispatchNetworkStub()
        }
    }
}

/*
 * Dispatches the person's blocked flag as a message so the reducer can record it in state.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class SetUserBlockStatusLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val isBlocked: Boolean
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.SetUserBlockStatus(isBlocked))
    }
}

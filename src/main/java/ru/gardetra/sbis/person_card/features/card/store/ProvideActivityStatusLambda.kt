/*
 * Puts a loaded activity status into the store state by dispatching it as a message for the
 * reducer.
 */
package ru.gardetra.sbis.person_card.features.card.store

import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

internal class ProvideActivityStatusLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val status: ProfileActivityStatus
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.ProvideActivityStatus(status))
    }
}

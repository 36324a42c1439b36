/*
 * Dispatches whether the calendar menu should be shown, so the reducer can store the visibility
 * flag.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class SetCalendarMenuVisibilityLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val isVisible: Boolean
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.SetCalendarMenuVisibility(isVisible))
    }
}

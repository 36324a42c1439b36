/*
 * Stores in state whether the record book is accessible, then sends the same flag to the tablet
 * tabs as a label.
 */
package ru.gardetra.sbis.person_card.features.card.store

internal class ProvideAccessLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val isAccessGranted: Boolean
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.ProvideAccessToRecordBook(isAccessGranted))
        impl.publish(PersonCardStore.Label.TabletTabsLabel.PermissionsForCardGranted(isAccessGranted))
    }
}

/*
 * Handles a card the viewer may not open. It publishes the person's common data to the tablet tabs
 * with access denied, then replaces the card content with the no-permission stub.
 */
package ru.gardetra.sbis.person_card.features.card.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard

internal class CardWithoutAccessLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val personCard: PersonCard
) : () -> Unit {

    override fun invoke() {
        // isGranted is false here. ProvideCardLambda sends the same label with true.
        impl.publish(
            PersonCardStore.Label.TabletTabsLabel.CommonPersonDataUpdated(
                id = personCard.personId,
                personName = personCard.name,
                department = personCard.department,
                photoUrl = personCard.photoUrl,
                isDarkTheme = personCard.isDarkTheme,
                isGranted = false
            )
        )
        impl.dispatch(PersonCardStoreFactory.Message.ShowStub(impl.stubFactory.createNoPermissionStub()))
    }
}

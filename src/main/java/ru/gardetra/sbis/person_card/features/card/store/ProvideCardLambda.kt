/*
 * Applies a successfully loaded card. The card goes into state first, then the tablet tabs receive
 * its header fields with access granted.
 */
package ru.gardetra.sbis.person_card.features.card.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard

internal class ProvideCardLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val personCard: PersonCard
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.ProvideNewPersonData(personCard))
        // Same label as CardWithoutAccessLambda, but with isGranted true and sent after the state
        // update.
        impl.publish(
            PersonCardStore.Label.TabletTabsLabel.CommonPersonDataUpdated(
                id = personCard.personId,
                personName = personCard.name,
                department = personCard.department,
                photoUrl = personCard.photoUrl,
                isDarkTheme = personCard.isDarkTheme,
                isGranted = true
            )
        )
    }
}

/*
 * Maps each contacts-view event to a Person Card store intent. The when expression has no else
 * branch, so every event type needs its own case here.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.person_card.features.card.store.Intent
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView

internal object ContactsEventToIntentLambda
    : (ContactsView.Event) -> Intent {

    /**
     * Преобразует событие работы с контактами
     * компонента Person Card во внутреннее событие Person Card.
     */
    override fun invoke(event: ContactsView.Event): Intent =
        when (event) {
            is ContactsView.Event.GroupedContactsClick -> {
                Intent.ShowGroupedContactsChooseDialog(event.contacts)
            }
            is ContactsView.Event.ContactClick -> {
                // A plain click passes its single contact to an intent that chooses how to open
                // it.
                Intent.ChooseHowToOpenContact(event.contact)
            }
            is ContactsView.Event.ContactLongClick -> {
                Intent.ShowContactsCopyDialog(event.contacts)
            }
        }
}

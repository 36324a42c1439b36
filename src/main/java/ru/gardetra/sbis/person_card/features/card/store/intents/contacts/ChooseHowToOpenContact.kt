package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs

/**
 * Intent, обрабатывающий выбор действия при нажатии на контактную информацию сотрудника.
 *
 * @param contact контактная информация на сотруднике.
 */
internal class ChooseHowToOpenContact(val contact: Contact) : Intent {

    override fun handle(args: IntentArgs) {
        // Only publishes a label and leaves the store state untouched; the person UUID is sent
        // along with the contact.
        args.publish(PersonCardStore.Label.MakeActionWithSelectedContact(contact, args.personUUID))
    }
}

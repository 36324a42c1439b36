/*
 * Chooses what to show for a group of contacts based on the type of its first contact. For
 * internal work phones it asks the repository in a coroutine whether SIP telephony is available,
 * then publishes either the phones dialog or an unavailability message; any other type publishes
 * the general contacts dialog.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs

/**
 * Intent, оборабатывающий необходимость показа диалога возможного для множественных контактов действия.
 *
 * @param contacts группа контактной информации.
 */
internal class ShowGroupedContactsChooseDialog(val contacts: List<Contact>) : Intent {

    override fun handle(args: IntentArgs) {
        // An empty list, or a first contact without a type, publishes nothing.
        contacts.firstOrNull()?.type?.let { contactType ->
            if (contactType == ContactType.INTERNAL_WORK_PHONE) {
                args.scope.launch {
                    // The label is published only after this call returns, from inside the
                    // launched coroutine.
                    val sipTelephonyAvailability = args.repository.getSIPTelephonyAvailability()
                    args.publish(
                        if (sipTelephonyAvailability) {
                            PersonCardStore.Label.ShowInternalWorkPhonesDialog(contacts)
                        } else {
                            PersonCardStore.Label.ShowSipUnavailabilityMessage
                        }
                    )
                }
            } else {
                args.publish(PersonCardStore.Label.ShowContactsDialog(contacts))
            }
        }
    }
}

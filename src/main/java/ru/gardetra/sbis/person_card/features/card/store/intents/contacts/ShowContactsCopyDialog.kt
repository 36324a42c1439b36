package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.card.store.messages.ChangeContactsForCopy

/**
 * Intent, оборабатывающий необходимость копирования контактной информации сотрудника с последующей обработкой
 * в соответствии с типом контактной информации.
 *
 * @param contacts список контактной информации на сотруднике.
 * @param isPhone true - если переданный список являются телефонами.
 */
internal class ShowContactsCopyDialog(val contacts: List<String>, val isPhone: Boolean) : Intent {

    override fun handle(args: IntentArgs) {
        when {
            // The isPhone branches come first, so a non-phone list of any size, even an empty one,
            // reaches the dialog.
            isPhone && (contacts.size > 1) -> {
                args.publish(PersonCardStore.Label.ShowPhoneNumbersCopyPicker(contacts))
            }

            // A single phone number is copied at once, without a picker.
            isPhone && (contacts.size == 1) -> {
                args.publish(PersonCardStore.Label.CopyLink(contacts.first(), R.string.person_card_phone_copied))
            }

            // Пустой список телефонов не обрабатывается.
            isPhone -> Unit

            else -> {
                // The contacts are kept in state before the dialog label is published;
                // ClearSelectedContactsForCopy resets them.
                args.dispatch(ChangeContactsForCopy(contacts))
                args.publish(PersonCardStore.Label.ShowCopyContactsDialog(contacts))
            }
        }
    }
}

/*
 * Opens the phone contact context menu: inside the debounce wrapper, it stores the given context
 * in state, then publishes the label that shows the menu.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.card.store.messages.ChangePhoneContactMenuContext
import ru.gardetra.sbis.person_card.features.contacts.store.PhoneContactMenuContext

/**
 * Обработчик демонстрации контекстного меню телефонного контакта сотрудника.
 *
 * @param context контекст контекстного меню.
 */
internal class ShowPhoneContactActionsMenu(val context: PhoneContactMenuContext) : Intent {

    override fun handle(args: IntentArgs) {
        args.debounce.handle {
            // The context is stored before the menu label goes out, so
            // HandlePhoneContactMenuAction finds it when the user picks an action.
            args.dispatch(ChangePhoneContactMenuContext(context))
            args.publish(PersonCardStore.Label.ShowPhoneContactActionsMenu)
        }
    }
}

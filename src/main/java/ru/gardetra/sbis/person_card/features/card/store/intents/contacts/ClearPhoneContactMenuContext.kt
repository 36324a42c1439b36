/*
 * Clears the phone contact menu context in store state by dispatching a null context message.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.card.store.messages.ChangePhoneContactMenuContext

/**
 * Обработчик очистки информации для создания контекстного меню телефонного контакта.
 */
internal object ClearPhoneContactMenuContext : Intent {

    override fun handle(args: IntentArgs) {
        // While the context is null, HandlePhoneContactMenuAction ignores any incoming menu
        // action.
        args.dispatch(ChangePhoneContactMenuContext(null))
    }
}

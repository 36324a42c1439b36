/*
 * Turns a chosen menu action id into a PhoneContactMenuAction and runs it against the menu context
 * saved in state, clearing that context first.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.card.store.messages.ChangePhoneContactMenuContext

/**
 * Обработчик действий над контактной информацией сотрудника.
 *
 * @param actionId идентификатор действия.
 */
internal class HandlePhoneContactMenuAction(val actionId: String) : Intent {

    override fun handle(args: IntentArgs) {
        val menuContext = args.getState().contactsState.phoneContactMenuContext

        if (menuContext != null) {
            // The context is cleared before the action runs, even for an unknown id, which then
            // does nothing more.
            args.dispatch(ChangePhoneContactMenuContext(null))

            PhoneContactMenuAction.fromId(actionId)?.handle(args, menuContext)
        }
    }
}

/*
 * Empties the stored list of contacts offered for copying by dispatching a null list to the store.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.card.store.messages.ChangeContactsForCopy

/**
 * Intent, оборабатывающий очистку списка контактов, предоставляемых для копирования.
 */
internal object ClearSelectedContactsForCopy : Intent {

    override fun handle(args: IntentArgs) {
        // A later ShowContactsCopyDialog for non-phone contacts stores a fresh list.
        args.dispatch(ChangeContactsForCopy(null))
    }
}

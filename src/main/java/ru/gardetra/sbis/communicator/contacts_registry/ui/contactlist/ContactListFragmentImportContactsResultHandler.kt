/*
 * Function object for the contact-import request that passes each result, a pair of two Booleans,
 * unchanged to the fragment's handleRBResult.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import kotlin.Pair

/**
 * обработка результата запроса на импорт контактов
 */
private class ContactListFragmentImportContactsResultHandler(private val fragment: ContactListFragment) :
        (Pair<Boolean, Boolean>) -> Unit {

    override fun invoke(pair: Pair<Boolean, Boolean>) {
        fragment.handleRBResult(pair)
    }
}

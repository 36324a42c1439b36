/*
 * Passes the selected contacts to subscribers through a shared flow with no replay.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.clients_contact_list_feature.feature.SelectionContactsResultManager
import ru.gardetra.sbis.clients_feature.data.ContactItem

/**
 * Менеджер для передачи выбранных контактов во вне.
 */
internal class SelectionContactsResultManagerImpl : SelectionContactsResultManager {

    /**
     * With no replay or buffer, emit waits until every current subscriber has taken the list, and
     * a list emitted with no subscribers is lost.
     */
    private val _selectedContactsFlow = MutableSharedFlow<List<ContactItem>>()
    override val selectedContactsFlow: SharedFlow<List<ContactItem>> = _selectedContactsFlow.asSharedFlow()

    /**
     * Передать список выбранных контактов во вне фичи.
     */
    suspend fun onContactsSelected(contacts: List<ContactItem>) {
        _selectedContactsFlow.emit(contacts)
    }

}

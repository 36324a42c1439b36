/*
 * Supplies the store with a new executor on each call: the selection mode, filter config and
 * access mode are captured once at construction and forwarded to ExecutorImpl. ExecutorImpl is an
 * inner class of the factory, so it must be created through that factory instance.
 */
package ru.gardetra.sbis.clients_contact_list.store

import com.arkivanov.mvikotlin.core.store.Executor
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode

internal class ExecutorFactory(
    private val factory: ContactsStoreFactory,
    private val selectionMode: ContactSelectionMode,
    private val filterConfig: ContactFilterConfig,
    private val accessMode: ClientsAccessMode
) : () -> Executor<ContactsStore.Intent, ContactsStoreFactory.Action, ContactsStore.State, ContactsStoreFactory.Message, ContactsStore.Label> {

    /**
     * Creates a new ExecutorImpl on every invocation rather than caching one.
     */
    override fun invoke(): Executor<ContactsStore.Intent, ContactsStoreFactory.Action, ContactsStore.State, ContactsStoreFactory.Message, ContactsStore.Label> =
        factory.ExecutorImpl(selectionMode, filterConfig, accessMode)
}

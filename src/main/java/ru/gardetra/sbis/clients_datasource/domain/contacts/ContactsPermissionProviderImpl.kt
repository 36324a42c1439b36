package ru.gardetra.sbis.clients_datasource.domain.contacts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crm.generated.ContactService

/**
 * Реализация [ContactsPermissionProvider].
 *
 * @param contactService сервис контактов
 * @param dispatcher     таск диспатчер, выполняющий логику провайдера пермишенов
 */
internal class ContactsPermissionProviderImpl(
    private val contactService: ContactService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ContactsPermissionProvider {

    /**
     * Runs the service check on the dispatcher, IO by default, so callers on any thread, including
     * main, don't block on it.
     */
    override suspend fun canEditContacts(isLegalClient: Boolean): Boolean = withContext(dispatcher) {
        contactService.canEditContacts(isLegalClient)
    }
}

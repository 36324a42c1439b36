/*
 * Loads one page of contacts for an owner from ContactService and lets callers subscribe to its
 * data-refreshed event. Reading runs inside withContext on the injected dispatcher, so callers may
 * suspend from any thread. A SbisException thrown by the service propagates unchanged to the
 * caller.
 */
package ru.gardetra.sbis.clients_datasource.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.ContactDataSourceFilter
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ListResult

internal class ContactsLoader(
    private val contactService: ContactService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /** Получает список контактов. */
    @Throws(SbisException::class)
    suspend fun readContacts(
        ownerKey: OwnerKey,
        pageSize: Int = PAGE_SIZE,
        withSync: Boolean = true
    ): ListResult<ClientContactItem, HashMap<String, String>> = withContext(dispatcher) {
        // The owner key is converted to its native form, the type list is left empty, and the
        // direction is FORWARD. The page size falls back to PAGE_SIZE, which is 15 unless the
        // caller passes another value.
        val filter = ContactDataSourceFilter(
            ownerKey.asNative(),
            ArrayList<ContactDataType>(),
            null,
            null,
            null,
            DirectionType.FORWARD,
            pageSize,
            null,
            true
        )
        // The flag only chooses which service call is made with the same filter: true calls list
        // and false calls refresh.
        if (withSync) {
            contactService.list(filter)
        } else {
            contactService.refresh(filter)
        }
    }

    /** Производит подписку на событие изменения данных. */
    fun subscribeContactDataRefreshed(onEvent: () -> Unit): Subscription {
        // The Kotlin lambda is wrapped in the generated callback class. The returned Subscription
        // goes back to the caller, who decides how long it lives.
        return contactService.dataRefreshed().subscribe(object :
            ContactService.DataRefreshedCallback() {
            override fun onEvent() {
                onEvent.invoke()
            }
        })
    }

    companion object {
        /**
         * This is the default page size that readContacts uses when the caller gives no pageSize.
         */
        private const val PAGE_SIZE = 15
    }
}

package ru.gardetra.sbis.clients_contact_list.viewmodel

import androidx.lifecycle.ViewModel

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.crm.generated.ClientCardViewModel
import ru.gardetra.sbis.crm.generated.ClientService

/**
 * ViewModel для хранения информации о клиенте для фрагментов списка контактов
 */
internal class ContactsHostViewModel : ViewModel() {

    /** Сервис для получения данных клиента */
    private val clientService by lazy { ClientService.instance() }

    /** Идентификатор клиента */
    internal val clientId = MutableStateFlow<UUID?>(null)

    /** Получение данных о клиенте */
    internal val client: Flow<ClientCardViewModel> = clientId.filterNotNull().map { loadClientFromController(it) }

    /** Загрузка данных о клиенте */
    private suspend fun loadClientFromController(clientId: UUID) = withContext(Dispatchers.IO) {
        // The card is read on the IO dispatcher, so collecting from the main thread does not block
        // it. client is a cold flow: nothing loads while clientId is null, and each collector or
        // new id triggers a separate read.
        clientService.readCard(clientId)
    }
}

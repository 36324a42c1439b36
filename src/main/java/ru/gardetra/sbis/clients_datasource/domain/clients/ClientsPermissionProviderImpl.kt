package ru.gardetra.sbis.clients_datasource.domain.clients

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.clients_datasource.domain.toLevel
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

import timber.log.Timber

/**
 * Реализация проверки разрешения работы с CRM клиентами
 *
 * @property clientService сервис для работы с клиентами
 * @property dispatcher диспетчер, на котором выполняется запрос
 */
internal class ClientsPermissionProviderImpl(
    private val clientService: ClientService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ClientsPermissionProvider {

    /**
     * Проверка возможности работы с клиентами
     *
     * @return [PermissionLevel] для работы с контрагентом, при ошибке [PermissionLevel.NONE]
     */
    override suspend fun contractorAccess(): PermissionLevel = withContext(dispatcher) {
        try {
            // Runs on the injected dispatcher (Dispatchers.IO by default), so callers may invoke
            // this from any thread.
            clientService.contractorAccess().toLevel()
        } catch (ex: Exception) {
            Timber.e(ex)

            // Any failure yields NONE instead of an exception, so callers cannot tell a denied
            // permission from a failed check.
            PermissionLevel.NONE
        }
    }
}

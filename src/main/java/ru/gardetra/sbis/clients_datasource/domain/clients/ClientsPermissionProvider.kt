package ru.gardetra.sbis.clients_datasource.domain.clients

import androidx.annotation.AnyThread

import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Интерфейс для проверки разрешений на работу с CRM клиентами
 *
 */
interface ClientsPermissionProvider {

    /**
     * Проверка возможности работы с клиентами
     *
     * @return уровень доступа [PermissionLevel]
     */
    @AnyThread
    suspend fun contractorAccess(): PermissionLevel
}

package ru.gardetra.sbis.clients_datasource.domain.folders

import androidx.annotation.AnyThread

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crm.generated.NoAccessException

/**
 * Сервис для связывания клиентов с каталогами (папками).
 */
interface ClientFoldersLinker {

    /**
     * Добавить клиента в заданный каталог (папку).
     *
     * @param clientId Идентификатор клиента.
     * @param folderId Идентификатор каталога.
     */
    @AnyThread
    @Throws(NoAccessException::class, SbisException::class)
    suspend fun addClientToFolder(clientId: UUID, folderId: UUID)

    /**
     * Удалить клиента из заданного каталога (папки).
     *
     * @param clientId Идентификатор клиента.
     * @param folderId Идентификатор каталога.
     */
    @AnyThread
    @Throws(NoAccessException::class, SbisException::class)
    suspend fun removeClientFromFolder(clientId: UUID, folderId: UUID)

    /**
     * Получить список каталогов (папок), которыми владеет клиент.
     *
     * @param clientId Идентификатор клиента.
     * @param allowOnline
     *  - `true` - разрешено перейти в онлайн;
     *  - `false` - разрешено использовать только кэш;
     *
     * @return [UUID] папок этого клиента.
     */
    @AnyThread
    suspend fun getClientFolders(clientId: UUID, allowOnline: Boolean = false): Set<UUID>

    /**
     * Определить необходимость причины переноса клиентов из папок [folderIds].
     *
     * @return Строка с причиной, если она требуется. Null - если причина не нужна.
     */
    @AnyThread
    suspend fun isReasonRequired(folderIds: Collection<UUID>): String?

    /**
     * Сохранить новую привязку клиента к каталогам (папка).
     *
     * @param clientId Идентификатор клиента.
     * @param newFolders Новые привязки.
     * @param reason [String] с причиной, если требуется. См. [ClientFoldersLinker.isReasonRequired].
     */
    @AnyThread
    @Throws(NoAccessException::class, SbisException::class)
    suspend fun addClientToFolders(clientId: UUID, newFolders: Set<UUID>, reason: String? = null)
}

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель папки для клиента.
 */
@Keep
data class ClientFolderLinkModel(
    /**
     * клиент.
     */
    var clientId: UUID,
    /**
     * Идентификатор папки.
     */
    var folderUuid: UUID,
    /**
     * Состояние синхронизации. Признак локальных изменений.
     */
    var syncState: Short = 0,
    /**
     * Причина добавления клиента в папку.
     */
    var addReason: String? = null
)

package ru.gardetra.sbis.clients_datasource.domain.folders

import androidx.annotation.AnyThread
import java.util.UUID
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.crm.generated.FlatFolderModel
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind

/**
 * Читальщик данных о папках. */
interface FoldersReader {

    /**
     * Возвращает [UUID] папки по варианту системной по-умолчанию папки, например: пользовательская папка, потенциальные
     * клиенты и пр.
     */
    @AnyThread
    suspend fun getRootFolderByKey(folder: CrmRootFolder): UUID?

    @AnyThread
    suspend fun getCrmFolderId(folder: CrmFolder): UUID?

    suspend fun getFlatFolderList(parentId: UUID?, folderKinds: List<CrmFolderKind>,
                                  refresh: Boolean = true, level: Int = 3, size: Int = 25
    ): ArrayList<FlatFolderModel>?
}

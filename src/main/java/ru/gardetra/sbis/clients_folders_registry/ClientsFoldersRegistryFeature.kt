package ru.gardetra.sbis.clients_folders_registry

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Исполнительное API по созданию реестра папок для клиентов.
 */
interface ClientsFoldersRegistryFeature : Feature {

    /**
     * Получить Fragment реестра папок.
     *
     * @param foldersKinds список типов папок, которые доступны в реестре.
     * @param parentFolderId текущий родитель в реестре папок.
     * @param selectionMode параметры отбора папок.
     * @param showHiddenFolders флаг отображения скрытых папок.
     *
     * @return [Fragment] реестра папок.
     */
    fun getFoldersRegistryFragment(
        foldersKinds: Set<CrmFolderKind> = CrmFolderKind.entries.toSet(),
        parentFolderId: UUID? = null,
        selectionMode: FoldersSelectionMode,
        showHiddenFolders: Boolean
    ): Fragment

    /**
     * Менеджер передачи данных от реестра папок.
     */
    val foldersSelectionResultManager: FoldersSelectionResultManager
}

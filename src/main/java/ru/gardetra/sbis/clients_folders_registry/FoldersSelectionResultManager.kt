package ru.gardetra.sbis.clients_folders_registry

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.clients_folders_registry.data.FoldersSelectionResult
import ru.gardetra.sbis.clients_folders_registry.data.SingleFolderSelection

/**
 * Менеджер доставки результата работы реестра папок.
 */
interface FoldersSelectionResultManager {

    /**
     * Flow для получения результата для режима "Мульти".
     */
    val multipleFoldersSelectedFlow: Flow<FoldersSelectionResult>

    /**
     * Flow для получения результата для режима "Однократный".
     */
    val singleFolderSelectedFlow: Flow<SingleFolderSelection>
}

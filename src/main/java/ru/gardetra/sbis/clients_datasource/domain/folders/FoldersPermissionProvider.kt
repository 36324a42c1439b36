package ru.gardetra.sbis.clients_datasource.domain.folders

/**
 * Провайдер с разрешениями для работы с папками. */
interface FoldersPermissionProvider {

    /** Разрешения на изменение папок*/
    suspend fun canChangeFolders(): Boolean

    /** Разрешение на перемещение клиентов в папки*/
    suspend fun canMoveClientToFolder(): Boolean
}

package ru.gardetra.sbis.achievements.feature.selector.common.store

/**
 * Интерфейс для получения текущей папки.
 *
 */
interface CurrentFolderProvider {
    /**
     * Null has to be handled by callers, since no folder name may be available.
     */
    val currentFolderName: String?
}

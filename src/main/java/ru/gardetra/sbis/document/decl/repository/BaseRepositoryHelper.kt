package ru.gardetra.sbis.document.decl.repository

/**
 * Составная часть хелпера для удобной работы с интерфейсом [BaseRepository].
 */
object BaseRepositoryHelper {

    /** Значение по умолчанию для параметра [BaseRepository.OneTimeUpdatesArgs.isSyncForInitialEvent]. */
    const val DEFAULT_IS_SYNC_FOR_INITIAL_EVENT: Boolean = true
}

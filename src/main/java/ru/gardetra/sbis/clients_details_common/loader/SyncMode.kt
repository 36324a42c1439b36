package ru.gardetra.sbis.clients_details_common.loader

/**
 * Режим загрузки данных.
 */
enum class SyncMode {
    REMOTE,
    LOCAL;

    /** Флаг удаленного режима. */
    val isRemote: Boolean
        get() = this == REMOTE
}

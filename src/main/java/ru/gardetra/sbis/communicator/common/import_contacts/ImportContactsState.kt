package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Состояние импорта контактов.
 */
sealed class ImportContactsState {

    /** Импорт не запускался. */
    object Default : ImportContactsState()

    /** Импорт начат. */
    object OnStart : ImportContactsState()

    /** Ожидание выдачи разрешений. */
    object OnWaitingPermissions : ImportContactsState()

    /** Импорт завершён с результатом [result]. */
    data class OnFinish(val result: ImportContactsResult) : ImportContactsState()
}

package ru.gardetra.sbis.person_decl.status.model

/**
 * Влияние статуса на очередь звонков телефонии.
 *
 * @property isAffectedByTelephonyQueue статус меняет участие в очереди звонков
 */
enum class TelephonyQueueStatus(val isAffectedByTelephonyQueue: Boolean) {
    /** Звонки не затрагиваются. */
    CALLS_UNAFFECTED(false),

    /** Подключиться к очереди. */
    CONNECT_TO_QUEUE(true),

    /** Отключиться от очереди. */
    DISCONNECT_FROM_QUEUE(true)
}

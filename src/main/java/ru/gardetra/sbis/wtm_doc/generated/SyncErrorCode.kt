/*
 * Enumerates the possible error codes for synchronization, declared as constants with no stored
 * data.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Возможные коды ошибок синхронизации
 */
@Keep
enum class SyncErrorCode {
    NONE,
    SERVER_ERROR,
    NETWORK_UNAVAILABLE,
    SERVICE_BLOCKED,
    NOT_ENOUGH_RIGHTS
}

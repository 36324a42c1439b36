package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Все возможные статусы синхронизации, в которых может находиться документ
 */
@Keep
enum class SyncStatus {
    /** Данные синхронизированы с сервером */
    SYNCHRONIZED,
    /** Данные находятся в процессе синхронизации с сервером */
    SYNCHRONIZATION_IN_PROGRESS,
    /** Возникла ошибка с сервера в ответ на запрос данных */
    SERVER_ERROR,
    /** Данные обновлены локально, но не синхронизированы с сервером */
    SYNCHRONIZATION_EXPECTED
}

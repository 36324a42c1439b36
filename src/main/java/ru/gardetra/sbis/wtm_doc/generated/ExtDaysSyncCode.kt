package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Enum class for ExtDays sync code.
 */
@Keep
enum class ExtDaysSyncCode {
    /**
     * Пустой код или, когда есть сервис синхронизации отпуск с табелем говорит, что есть отклонения.
     */
    NONE,

    /**
     * Другие ошибки.
     */
    ERROR_OTHER,
}

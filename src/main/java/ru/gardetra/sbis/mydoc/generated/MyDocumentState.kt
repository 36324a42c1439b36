package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/**
 * Состояние документа
 */
@Keep
enum class MyDocumentState {
    /**
     * Не начат
     */
    NOT_STARTED,
    /**
     * На Исполнении Моём
     */
    EXECUTION_ON_ME,
    /**
     * На Исполнении Другого
     */
    EXECUTION_OTHER,
    /**
     * Завершён отрицательно
     */
    COMPLETED_NEGATIVE,
    /**
     * Завершён положительно
     */
    COMPLETED_POSITIVE;
}

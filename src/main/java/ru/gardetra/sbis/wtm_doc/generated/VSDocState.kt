package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class VSDocState {
    /**
     * UNKNOWN is declared first, so its ordinal is zero.
     */
    UNKNOWN,
    /**
     * Черновик
     */
    DRAFT,
    /**
     * Ошибка(удаляющий документ)
     */
    ERROR,
    /**
     * Согласован
     */
    APPROVED,
    /**
     * Отклонен
     */
    REJECTED,
    /**
     * В процессе
     */
    IN_PROGRESS,
}

package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Тип операции для кнопки в рейфе.
 */
@Keep
enum class ExecuteButtonOperationType {
    /**
     * Стандартный.
     */
    DEFAULT,
    /**
     * Крипто.
     */
    CRYPTO,
    /**
     * Дешифровка.
     */
    DECRYPT
}

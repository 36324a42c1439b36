package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Enum
 * Тип кнопки действия по участию в согласовании или ознакомлении
 */
@Keep
enum class TaskCardExecutionButtonType {
    /**
     * Тип кнопки для шифрования
     */
    CRYPTO,

    /**
     * Тип кнопки для дешифруемых сообщений
     */
    DECRYPT
}

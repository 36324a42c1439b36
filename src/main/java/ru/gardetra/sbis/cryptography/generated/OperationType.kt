package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Тип операции
 *
 * @property SIGNATURE Подпись
 * @property DECRYPTION Расшифровка
*/
@Keep
public enum class OperationType {
    /**
     * Подпись
     */
    SIGNATURE,
    /**
     * Расшифровка
     */
    DECRYPTION
}

/*
 * Six sign states, with ordinals 0 (NO_SIGNS) through 5 (PREVIOUS_REDACTION_SIGN) in declaration
 * order.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Состояние подписей файла.
 */
@Keep
enum class SignStateEnum {
    NO_SIGNS,
    MY_SIGN,
    FOREIGN_SIGN,
    BOTH_SIGNS,
    NOT_VALID_SIGN,
    PREVIOUS_REDACTION_SIGN
}

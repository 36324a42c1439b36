/*
 * Declares three levels, so ordinals run LOW 0, AVERAGE 1, HIGH 2.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Сложность пароля.
 */
@Keep
enum class PasswordComplexity {
    LOW,
    AVERAGE,
    HIGH
}

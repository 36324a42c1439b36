/*
 * Password strength levels; ordinals run from 0 for LOW to 2 for HIGH.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Уровень сложности пароля.
 */
@Keep
enum class PasswordLevel {
    LOW,
    MEDIUM,
    HIGH
}

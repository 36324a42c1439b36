/*
 * Two user genders; ordinals are 0 for MALE and 1 for FEMALE.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Пол пользователя.
 */
@Keep
enum class GenderType {
    MALE,
    FEMALE
}

/*
 * Three gender values, with UNKNOWN used where the gender is not set.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Пол.
 */
@Keep
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN,
}

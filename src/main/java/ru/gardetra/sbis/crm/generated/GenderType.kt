/*
 * Enum of the two gender values for a person.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Пол.
 */
@Keep
enum class GenderType {
    MALE,
    FEMALE
}

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Признаки физического лица.
 */
@Keep
enum class PersonFlagsFlags(override val value: Long) : EnumWithValue {
}

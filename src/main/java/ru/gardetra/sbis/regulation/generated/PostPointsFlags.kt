package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Доступные действия регламента.
 */
@Keep
enum class PostPointsFlags(override val value: Long) : EnumWithValue {
}

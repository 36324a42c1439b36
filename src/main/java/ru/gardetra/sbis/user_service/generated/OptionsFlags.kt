package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Опции запроса списка пользователей. No caller names a flag.
 */
@Keep
enum class OptionsFlags(override val value: Long) : EnumWithValue

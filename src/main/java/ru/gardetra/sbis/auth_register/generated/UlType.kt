package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Тип юридического лица для биллинга.
 */
@Keep
enum class UlType {
    INDIVIDUAL,
    COMPANY,
    PERSONAL
}

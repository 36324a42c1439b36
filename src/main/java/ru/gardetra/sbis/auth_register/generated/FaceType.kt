package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Тип лица для поиска организаций.
 */
@Keep
enum class FaceType {
    BUSINESSMAN,
    LEGAL_ENTITY
}

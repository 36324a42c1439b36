package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Права доступа пользователя.
 */
@Keep
enum class AccessType {
    USER
}

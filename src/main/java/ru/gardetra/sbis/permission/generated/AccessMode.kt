package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

/**
 * Уровень доступа к зоне, по возрастанию прав.
 */
@Keep
enum class AccessMode {
    NONE,
    READ,
    WRITE,
    ADMIN
}

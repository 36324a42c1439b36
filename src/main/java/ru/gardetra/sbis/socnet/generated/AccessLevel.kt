/*
 * Access level with two values, NONE and ADMIN, in declaration order.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Уровень доступа.
 */
@Keep
enum class AccessLevel {
    NONE,
    ADMIN
}

/*
 * Four permission levels: NONE, DISABLED, READ and READ_WRITE, in this order.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Уровень разрешения.
 */
@Keep
enum class Permission {
    NONE,
    DISABLED,
    READ,
    READ_WRITE
}

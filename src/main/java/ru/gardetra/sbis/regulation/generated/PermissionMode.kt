package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Режим доступа к регламентам.
 */
@Keep
enum class PermissionMode {
    WRITE,
    READ
}

/*
 * Two attachment states. @Keep stops shrinking from renaming or removing them.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Допустимое состояние вложений.
 */
@Keep
enum class AllowedAttachOther {
    FORBIDDEN,
    ALLOWED
}

package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Режим корня списка регламентов.
 */
@Keep
enum class RootMode {
    WITH_FAVOURITE,
    WITHOUT_FAVOURITE
}

/*
 * Three kinds of transition arrow, kept by @Keep under their names.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Стрелка перехода.
 */
@Keep
enum class ArrowType {
    NEXT_PHASE,
    NOT_PASSAGE,
    DEAD_END
}

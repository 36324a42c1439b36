/*
 * Creation modes. BOTH is its own constant, not a combination of flags.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Способ создания перехода.
 */
@Keep
enum class PassCreationMode {
    MANUAL,
    ELECTRO,
    BOTH
}

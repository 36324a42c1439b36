/*
 * Enum of the two editable fields of a representative.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поле представителя.
 */
@Keep
enum class RepresentativeField {
    FULL_NAME,
    POSITION
}

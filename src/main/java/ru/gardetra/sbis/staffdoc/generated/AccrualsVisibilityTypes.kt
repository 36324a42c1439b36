/*
 * Three visibility levels for accruals, ordered from not visible through visible to editable.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class AccrualsVisibilityTypes {
    TYPE_NOT_VISIBLE,
    TYPE_VISIBLE,
    TYPE_EDITABLE
}

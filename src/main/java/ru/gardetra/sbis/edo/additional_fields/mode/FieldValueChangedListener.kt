/*
 * Callback contract: implementers receive the UUID of a field whose value changed.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import java.util.UUID

interface FieldValueChangedListener {
    fun onFieldValueChanged(uuid: UUID)
    fun onFieldValueChangedFixed(uuid: UUID)
}

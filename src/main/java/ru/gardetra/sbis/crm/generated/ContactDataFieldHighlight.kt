/*
 * Holds a field and start and end offsets, defaulting to VALUE, 0 and 0.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ContactDataFieldHighlight(
    var field: ContactDataField = ContactDataField.VALUE,
    var start: Int = 0,
    var end: Int = 0
)

/*
 * Enum of the two editable contact data fields.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поле контактных данных.
 */
@Keep
enum class ContactDataField {
    VALUE,
    COMMENT
}

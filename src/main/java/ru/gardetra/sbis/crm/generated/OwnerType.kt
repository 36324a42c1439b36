/*
 * Enum of contact data owner kinds; OwnerKey defaults to UNKNOWN.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип владельца контактных данных.
 */
@Keep
enum class OwnerType {
    ASSIGNEE,
    PRIVATE_PERSON,
    CONTRACTOR,
    FICTITIOUS_PERSON,
    UNKNOWN
}

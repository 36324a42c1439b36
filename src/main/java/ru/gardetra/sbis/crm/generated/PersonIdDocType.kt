/*
 * Enum of identity document kinds, with UNKNOWN for anything else.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип документа, удостоверяющего личность.
 */
@Keep
enum class PersonIdDocType {
    PASSPORT_RU,
    PASSPORT_SU,
    INTERNATIONAL_PASSPORT_RU,
    MILITARY_IDENTITY_CARD,
    UNKNOWN
}

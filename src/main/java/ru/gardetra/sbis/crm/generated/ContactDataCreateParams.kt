package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Параметры создания контактных данных.
 *
 * @property owner владелец контактных данных
 * @property contactType тип контактных данных
 */
@Keep
data class ContactDataCreateParams(
    var owner: OwnerKey = OwnerKey(),
    var contactType: ContactDataType = ContactDataType.UNKNOWN
)

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Режим списка контактов клиента.
 */
@Keep
enum class ClientContactFilterMode {
    ALL,
    CONTACT_DATA,
    REPRESENTATIVE
}

package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля клиента, в которых подсвечивается найденное.
 */
@Keep
enum class ClientBaseModelSearchFields {
    NAME,
    ACTUAL_ADDRESS,
    LEGAL_ADDRESS,
    INN,
    KPP
}

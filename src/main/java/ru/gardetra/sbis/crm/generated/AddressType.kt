package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип адреса клиента.
 */
@Keep
enum class AddressType {
    ACTUAL_ADDRESS
}

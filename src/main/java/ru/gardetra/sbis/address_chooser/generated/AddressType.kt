package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Тип элемента списка выбора адреса.
 */
@Keep
enum class AddressType {
    HEADER,
    ADDRESS
}

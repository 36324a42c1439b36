package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Поля элемента списка адресов, в которых подсвечивается найденное.
 */
@Keep
enum class HAddressViewModelSearchFields {
    NAME
}

package ru.gardetra.sbis.calendar.events.select_address_map

/**
 * Интерфейс получения обьекта адреса.
 */
interface SelectAddressMapReceiver {

    /**
     * Получить адрес.
     */
    fun mapAddressSelected(addressString: String)
}

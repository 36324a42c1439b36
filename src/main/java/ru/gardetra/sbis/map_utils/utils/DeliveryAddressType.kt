package ru.gardetra.sbis.map_utils.utils

/**
 * Поддерживаемые типы адресов
 */
enum class DeliveryAddressType {
    /**
     * Every when over this type has no else, so each new value needs an icon and a color.
     */
    PICK_UP, // Откуда
    DROP // Куда
}

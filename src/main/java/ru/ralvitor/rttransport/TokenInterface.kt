package ru.ralvitor.rttransport

/**
 * Физические интерфейсы, по которым доступен Рутокен.
 */
enum class TokenInterface {
    USB,
    BLUETOOTH,
    NFC,
    SPI
}

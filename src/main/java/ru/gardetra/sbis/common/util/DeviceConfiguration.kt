package ru.gardetra.sbis.common.util

/**
 * Конфигурация устройства: телефон или планшет и ориентация экрана.
 */
enum class DeviceConfiguration {
    PHONE_PORTRAIT,
    PHONE_LANDSCAPE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE
}

package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Тип устройства (секция списка устройств пользователя).
 */
@Keep
enum class UserDeviceType {
    CURRENT_DEVICE,
    ACTIVE_DEVICE,
    BLOCKED_DEVICE,
    FAILED_AUTH
}

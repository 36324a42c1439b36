package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Элемент списка устройств пользователя.
 *
 * @property id идентификатор элемента
 * @property data устройство или разделитель списка
 */
@Keep
data class DeviceElement(
    var id: Long = 0L,
    var data: UserDeviceVariant = UserDeviceVariant()
)

package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Заголовок секции списка устройств.
 *
 * @property title заголовок
 * @property type тип устройств секции
 */
@Keep
data class ListSeparator(
    var title: String = "",
    var type: UserDeviceType = UserDeviceType.CURRENT_DEVICE
)

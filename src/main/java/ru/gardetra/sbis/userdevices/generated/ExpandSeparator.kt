package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Кнопка разворота секции списка устройств.
 *
 * @property type тип устройств секции
 * @property isExpanded признак развёрнутой секции
 */
@Keep
data class ExpandSeparator(
    var type: UserDeviceType = UserDeviceType.CURRENT_DEVICE,
    var isExpanded: Boolean = false
)

package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Фильтр списка устройств пользователя.
 *
 * @property userId идентификатор пользователя (вызывающие передают его позиционно, 0)
 */
@Keep
data class DeviceFilter(
    var userId: Long = 0L
)

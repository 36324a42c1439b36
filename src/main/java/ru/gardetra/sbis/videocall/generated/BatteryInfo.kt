package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Информация о батарее на устройстве
 */
@Keep
data class BatteryInfo (
    /**
     * Уровень заряда батареи в процентах от 0 до 1.
     */
    var level: Float = 0.0f,
    /**
     * Проиходит ли зарядка.
     */
    var isCharging: Boolean = false
)

package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Информация для запуска вибрации
 */
@Keep
data class StartVibrationCommand(
    val dummy: Unit? = null
)

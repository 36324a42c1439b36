package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// Событие выхода из PiP приложения
@Keep
data class PipStopEvent (
    val dummy: Unit? = null
)

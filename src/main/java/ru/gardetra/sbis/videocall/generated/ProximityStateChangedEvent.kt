package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// Событие подтверждения изменения состояния датчика приближения
// proximityState - состояние датчика приближения
@Keep
data class ProximityStateChangedEvent (
    var proximityState: Boolean = false
)

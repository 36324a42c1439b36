package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Данные об успешности входа мембера в рум
 */
@Keep
data class WebsocketChangeRoomInnerData(
    var accepted: Boolean? = null
)

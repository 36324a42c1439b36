package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
Событие показывается при входе в звонок.
 */
@Keep
data class OnJoinReceivedMessage (
        var data: ru.gardetra.sbis.videocall.generated.WebsocketOnJoinData? = null
)

package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Команда показа диалога */
@Keep
data class ShowAlertCommand(
        var alertInfo: ru.gardetra.sbis.videocall.generated.AlertInfo = ru.gardetra.sbis.videocall.generated.AlertInfo()
)

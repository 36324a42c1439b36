package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Сообщение о принудительном изменении аудиовыхода. Если тип выхода не задан - он выбирается автоматически.
 */
@Keep
data class ForceAudioRouteCommand(
    var audioOutputType: AudioOutputType? = null
)

package ru.gardetra.sbis.videocall.v2.data.audio

import ru.gardetra.sbis.videocall.generated.AudioOutputType
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute

/**
 * Тип аудио-выхода контроллера для маршрута, null - если подходящего типа нет.
 */
internal fun AudioRoute.toAudioOutputType(): AudioOutputType? = when (this) {
    AudioRoute.SPEAKER -> AudioOutputType.SPEAKER
    AudioRoute.EARPIECE -> AudioOutputType.EARPIECE
    AudioRoute.WIRED_HEADSET, AudioRoute.BLUETOOTH -> AudioOutputType.HEADPHONES
}

/**
 * Маршрут для типа аудио-выхода контроллера; наушники - проводная гарнитура.
 */
internal fun AudioOutputType.toAudioRoute(): AudioRoute = when (this) {
    AudioOutputType.SPEAKER -> AudioRoute.SPEAKER
    AudioOutputType.EARPIECE -> AudioRoute.EARPIECE
    AudioOutputType.HEADPHONES -> AudioRoute.WIRED_HEADSET
}

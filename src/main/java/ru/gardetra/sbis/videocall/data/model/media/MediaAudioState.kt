package ru.gardetra.sbis.videocall.data.model.media

import ru.gardetra.sbis.videocall.data.model.room.DevicePolicyState

/**
 * Read-only view of microphone and speaker state.
 */
interface MediaAudioState {

    /**
     * Возвращает признак включенности микрофона
     */
    val isAudioEnabled: Boolean

    /**
     * Возвращает признак доступности микрофона
     */
    val isMicAvailable: Boolean

    /**
     * Возвращает признак наличия разрешения на использование микрофона
     */
    val isMicPermissionsGranted: Boolean

    /**
     * Признак включенности динамиков
     */
    val isSpeakerOn: Boolean

    /**
     * Exposed as a function, so callers must invoke it to read the flag.
     */
    val isUseMicDisabledByModerator: () -> Boolean

    /**
     * Assigning this directly does not recheck the microphone state.
     */
    var currentPolicyState: DevicePolicyState
}

package ru.gardetra.sbis.videocall.camera.decl

/**
 * Состояние (жизненный цикл) захвата камеры.
 */
sealed interface CameraState {

    /** Неактивно. */
    data object Idle : CameraState

    /** Запуск захвата камеры [facing]. */
    data class Starting(val facing: CameraFacing) : CameraState

    /** Захват активен с камерой [facing] и конфигурацией [config]. */
    data class Running(val facing: CameraFacing, val config: CaptureConfig) : CameraState

    /** Захват приостановлен. */
    data object Suspended : CameraState

    /** Нет разрешения на камеру. */
    data object NoPermission : CameraState

    /** Нет подходящей камеры. */
    data object NoCamera : CameraState

    /** Не удалось начать/продолжить захват. */
    data class Error(val message: String?) : CameraState
}

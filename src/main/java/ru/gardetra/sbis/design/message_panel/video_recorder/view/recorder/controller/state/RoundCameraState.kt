package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state

/**
 * Состояние конечного автомата записи видео.
 *
 * @see RoundCameraStateController
 */
internal sealed class RoundCameraState {

    /**
     * Запись не идёт.
     *
     * @property isAttached вью прикреплена к окну.
     * @property isInitialized контроллер и рекордер инициализированы.
     */
    data class DefaultState(
        val isAttached: Boolean = false,
        val isInitialized: Boolean = false
    ) : RoundCameraState()

    /**
     * Открытие камеры.
     *
     * @property isFrontCamera открывается фронтальная камера.
     * @property isWaitingCamera камера запрошена, ожидается её открытие.
     * @property isWaitingSurface ожидается появление текстуры для превью.
     */
    data class CameraPreparingState(
        val isFrontCamera: Boolean,
        val isWaitingCamera: Boolean = false,
        val isWaitingSurface: Boolean = false
    ) : RoundCameraState()

    /**
     * Подготовка рекордера.
     *
     * @property isWaitingRecorder ожидается подготовка рекордера.
     * @property isWaitingCodec ожидается готовность поверхности кодека.
     */
    data class RecorderPreparingState(
        val isWaitingRecorder: Boolean = false,
        val isWaitingCodec: Boolean = false
    ) : RoundCameraState()

    /**
     * Запись.
     *
     * @property isWaitingRecorder ожидается старт рекордера.
     * @property isRecordRunning запись идёт.
     */
    data class RecordingState(
        val isWaitingRecorder: Boolean = false,
        val isRecordRunning: Boolean = false
    ) : RoundCameraState()

    /**
     * Остановка записи с сохранением результата.
     *
     * @property byTimeOut запись остановлена по достижении максимальной длительности.
     * @property isWaitingRecorder ожидается остановка рекордера.
     */
    data class StopRecordingState(
        val byTimeOut: Boolean = false,
        val isWaitingRecorder: Boolean = false
    ) : RoundCameraState()

    /**
     * Отмена записи.
     */
    class CancelRecordingState : RoundCameraState() {
        override fun toString(): String = "CancelRecordingState"
    }
}
